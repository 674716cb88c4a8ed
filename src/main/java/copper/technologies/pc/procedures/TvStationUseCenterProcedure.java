package copper.technologies.pc.procedures;

public class TvStationUseCenterProcedure {
    public static void execute() {
    }
}
