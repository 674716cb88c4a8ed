/*
 * Turns one andesite alloy in a player's inventory into two dropped stacks at (x, y, z). It acts
 * only when the world's saved servertype is not "shellcraft". The drops are a vanilla block stack
 * and a vanilla item stack, each of one.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class AndersiteAlloyRemoveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// servertype comes from the saved map variables, so this rule holds world-wide. equals is
		// called on it, so it must not be null.
		if (!((CoptechModVariables.MapVariables.get(world).servertype).equals("shellcraft"))) {
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ANDESITE_ALLOY.get())) : false) {
				if (entity instanceof Player _player) {
					final ItemStack _tempToRemove = new ItemStack(CoptechModItems.ANDESITE_ALLOY.get());
					// Clears at most one alloy, matched by item type alone, from the inventory and
					// the crafting grid.
					_player.m_150109_().m_36022_(_e -> _tempToRemove.m_41720_() == _e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Only the server side of a Level spawns the drops. The removal above has no side
				// check.
				if (world instanceof Level && !world.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity((Level) world, x, y, z, new ItemStack(Blocks.f_50334_));
					// A 10-tick pickup delay stops the drops from being collected the moment they
					// appear.
					entityToSpawn.m_32010_(10);
					world.m_7967_(entityToSpawn);
				}
				if (world instanceof Level && !world.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity((Level) world, x, y, z, new ItemStack(Items.f_42416_));
					entityToSpawn.m_32010_(10);
					world.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
