/*
 * Returns true only for a player whose inventory holds FULL_GPS but neither GPS nor DEEP_GAUGE.
 * Null entities and entities that are not players give false.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class FullGPSProcedureProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// All three tests check the whole inventory, so the slot an item sits in does not matter.
		// Carrying a GPS or DEEP_GAUGE makes the result false even when FULL_GPS is present.
		return (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.FULL_GPS.get())) : false)
				&& (!(entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.GPS.get())) : false))
				&& ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.DEEP_GAUGE.get()))
				: false) == false);
	}
}
