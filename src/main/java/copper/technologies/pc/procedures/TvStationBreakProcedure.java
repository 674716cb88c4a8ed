package copper.technologies.pc.procedures;

public class TvStationBreakProcedure {
    public static void execute() {
    }
}
