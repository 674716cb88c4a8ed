/*
 * Takes no arguments and does nothing when called.
 */
package copper.technologies.pc.procedures;

public class ScientHudPoisonAntidoteProcedure {
	public static void execute() {
	}
}
