/*
 * Sells health glue through the bandage purchase overload, so the price, card bonus and refusal
 * are all shared.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.world.entity.Entity;

public class PharmacyBuyHealthGlueProcedure {
	public static void execute(Entity entity) {
		PharmacyBuyBandageProcedure.execute(entity, CoptechModItems.HEALTH_GLUE.get());
	}
}
