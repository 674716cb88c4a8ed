/*
 * Adds to a player's metallbalance field in the PlayerVariables capability, then syncs it. A
 * successful run credits the player with 64 EMERDOLLAR items and lowers metallbalance by 64. The
 * player must carry a CARD_RED item and have a metallbalance of at least 64. If either test fails,
 * a chat notice may be shown instead.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class BalanceDOWN64Procedure {

	/**
	 * Entities that are not a Player fail both branches, so nothing happens. In the notice branch,
	 * ENOHPELET_TURNED_ON alone is enough, while the two custom phones also need Notification to
	 * be true. The message is sent only when the player's f_19853_ returns false from m_5776_.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, a fresh default PlayerVariables is read. Example: a
		// balance of 100 passes and ends at 36. A balance of 63 fails and falls to the notice
		// branch.
		if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_RED.get()))) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).metallbalance >= 64) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				_setstack.m_41764_(64);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Worked out before the lambda because a local captured by a lambda must be
			// effectively final. With no capability present, the default instance is read and
			// ifPresent writes nothing.
			double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).metallbalance - 64;
			entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.metallbalance = _setval;
				capability.syncPlayerVariables(entity);
			});
		// failure notice only reaches players carrying a phone that shows notifications
		} else if ((((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get()))) || ((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification)) || ((entity instanceof Player _plrCldCheck5 && _plrCldCheck5.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification))
				&& entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.metallbank.craft: " + ("Using ATM. Funds could not be debited. Insufficient funds for the operation"))), false);
	}
}
