package copper.technologies.pc.procedures;

public class TvProcedureClearAllProcedure {
	public static void execute() {
	}
}
