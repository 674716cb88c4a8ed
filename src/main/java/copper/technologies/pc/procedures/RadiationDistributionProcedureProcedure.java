/*
 * Holds a no-argument entry point whose body is empty, so calling it changes nothing.
 */
package copper.technologies.pc.procedures;

public class RadiationDistributionProcedureProcedure {
	public static void execute() {
	}
}
