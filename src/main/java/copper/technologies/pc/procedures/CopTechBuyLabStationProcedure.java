/*
 * Sells a portal station for 750 of the player's metallbalance, which is kept in the player
 * variables capability. With enough balance, it takes 750 and hands over one of two station items.
 * The world-wide research_end value picks which one. Without enough balance, it may post a
 * missing-funds chat notice, depending on which phone items the player carries and on their
 * Notification flag.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class CopTechBuyLabStationProcedure {
	/**
	 * A null entity returns at once. Example: a balance of 1000 with research_end 120 leaves 250
	 * and gives PORTAL_STATION; with research_end 40 it also leaves 250 but gives
	 * PORTAL_STATION_NONE; a balance of 749 gives nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables()).metallbalance >= 750) {
			if (CoptechModVariables.WorldVariables.get(world).research_end >= 100) {
				{
					// The new balance is computed outside the lambda, because the lambda can only
					// capture an effectively final local. If the capability is absent, orElse
					// reads from a fresh PlayerVariables and ifPresent writes nothing, but the
					// item below is still handed out.
					double _setval = entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables()).metallbalance - 750;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metallbalance = _setval;
						// The sync runs right after the write, so the value it sends is the
						// reduced balance.
						capability.syncPlayerVariables(entity);
					});
				}
				// Only a Player gets the item. Forge's giveItemToPlayer drops it into the world
				// when the inventory has no room.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CoptechModBlocks.PORTAL_STATION.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The balance is not checked again here. The threshold of 100 sends research_end
			// values of 100 and up to the branch above and lower values to this one.
			if (CoptechModVariables.WorldVariables.get(world).research_end < 100) {
				{
					double _setval = entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables()).metallbalance - 750;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metallbalance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CoptechModBlocks.PORTAL_STATION_NONE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} else {
			// The notice needs one of two things in the inventory, as tested by m_36063_. Either
			// it is ENOHPELET_TURNED_ON, which ignores Notification, or it is one of the two
			// custom-on variants with Notification true. A non-player entity gets no notice.
			if (((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())))
					|| ((entity instanceof Player _plr1 && _plr1.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get())))
							&& entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables()).Notification)
					|| ((entity instanceof Player _plr2 && _plr2.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())))
							&& entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables()).Notification)))
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(
							"\u00A7e\u2709\u00A7r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation"), (false));
		}
	}
}
