/*
 * Returns true only for a player whose inventory check against a new deep gauge stack succeeds; a
 * null entity or a non-player yields false.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DeepometerprocedureProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.DEEP_GAUGE.get())) : false) {
			return true;
		}
		return false;
	}
}
