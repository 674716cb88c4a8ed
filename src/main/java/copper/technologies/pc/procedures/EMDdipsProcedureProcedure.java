/*
 * Runs an emerald-dollar bet for an entity holding at least three EMERDOLLAR items in its main
 * hand. It takes three of them from the player's inventory and may send a confirmation chat line.
 * It then reads the world-wide deposit value and, for the values 1 to 7, schedules a delayed
 * outcome through CoptechMod.queueServerWork: 4 and 7 pay out, while the others only report a
 * loss. Every chat line uses the same phone test: a turned-on ENOHPELET item anywhere in the
 * inventory, or a copper or iron custom-on variant together with the player's Notification flag.
 * Any other deposit value takes the stake and schedules nothing.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class EMDdipsProcedureProcedure {
	/**
	 * The world is used only to look up the shared map variables. The entity is captured by every
	 * scheduled task, so those tasks see the player's inventory as it is when they run, not as it
	 * was when the bet was placed.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both halves read the main-hand stack, falling back to the empty stack for entities that
		// are not living, so those entities never pass. The count applies to that one stack only:
		// 2 in hand plus 30 elsewhere goes to the else branch.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)).m_41613_() >= 3
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.EMERDOLLAR.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				// Removes up to three matching items from the whole inventory, crafting grid slots
				// included, so the stake may come from slots other than the hand. A living entity
				// that is not a player passes the hand check but loses nothing and is never paid.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (3), _player.f_36095_.m_39730_());
			}
			// The first phone item alone enables messages, while the copper and iron custom-on
			// items also need Notification to be true. The capability lookup falls back to a fresh
			// PlayerVariables when the capability is absent. The same three-way test is repeated
			// in every scheduled task and in the else branch, so changing which items enable
			// messages means editing each copy.
			if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false) || (entity instanceof Player _plr
					? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
							&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification
									== true)
					: false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) ? ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CoptechModVariables.PlayerVariables())).Notification == true) : false : false))) {
				// Only the server side sends the line, and the false argument puts it in chat
				// rather than the action bar.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.metallbank.craft: You have placed a bet, expect the results of the currency market")), false);
			}
			// The world-wide deposit value decides the outcome of the bet
			if ((CoptechModVariables.MapVariables.get(world).deposit) == (1.0)) {
				// Deposit 1 is a loss: nothing is given back, so the player ends three items down.
				// The rate-drop line is sent only if the phone test still passes when the task
				// runs.
				CoptechMod.queueServerWork(20, () -> {
					if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
									&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true)
									: false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
									&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true) : false)))
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.metallbank.craft: Currency rate has been reduced. You Funds canceled")), false);
				});
			}
			// Deposit 2 behaves exactly like 1. The seven comparisons are separate ifs on one
			// stored value, so at most one of them schedules work per call.
			if ((CoptechModVariables.MapVariables.get(world).deposit) == (2.0)) {
				CoptechMod.queueServerWork(20, () -> {
					if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
									&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true)
									: false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
									&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true) : false)))
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.metallbank.craft: Currency rate has been reduced. You Funds canceled")), false);
				});
			}
			// Deposit 3 is another loss with the same message.
			if ((CoptechModVariables.MapVariables.get(world).deposit) == (3.0)) {
				CoptechMod.queueServerWork(20, () -> {
					if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
									&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true)
									: false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
									&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true) : false)))
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.metallbank.craft: Currency rate has been reduced. You Funds canceled")), false);
				});
			}
			// Deposit 4 is a win: six items come back for the three taken, a net gain of three.
			if ((CoptechModVariables.MapVariables.get(world).deposit) == (4.0)) {
				CoptechMod.queueServerWork(20, () -> {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(CoptechModItems.EMERDOLLAR.get());
						_setstack.m_41764_(6);
						// giveItemToPlayer inserts the stack into the inventory and drops any part
						// that does not fit at the player, so a full inventory still receives the
						// payout.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// The test runs after the payout, so it sees the inventory with the new items
					// in it.
					if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
									&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true)
									: false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
									&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true) : false)))
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.metallbank.craft: Your bet has been increased, you have been given 6 EMD in your hands.")), false);
				});
			}
			// Deposit 5 is a loss, like 1 to 3.
			if ((CoptechModVariables.MapVariables.get(world).deposit) == (5.0)) {
				CoptechMod.queueServerWork(20, () -> {
					if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
									&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true)
									: false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
									&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true) : false)))
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.metallbank.craft: Currency rate has been reduced. You Funds canceled")), false);
				});
			}
			// Deposit 6 is likewise a loss.
			if ((CoptechModVariables.MapVariables.get(world).deposit) == (6.0)) {
				CoptechMod.queueServerWork(20, () -> {
					if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
									&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true)
									: false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
									&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true) : false)))
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.metallbank.craft: Currency rate has been reduced. You Funds canceled")), false);
				});
			}
			// Deposit 7 pays five items, a net gain of two over the three-item stake. The message
			// states the same count, so change the two together.
			if ((CoptechModVariables.MapVariables.get(world).deposit) == (7.0)) {
				CoptechMod.queueServerWork(20, () -> {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(CoptechModItems.EMERDOLLAR.get());
						_setstack.m_41764_(5);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
									&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true)
									: false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
									&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true) : false)))
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.metallbank.craft: Your bet has been increased, you have been given 5 EMD in your hands.")), false);
				});
			}
		} else if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false) || (entity instanceof Player _plr
				? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
						&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true)
				: false) || (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
						&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true) : false)) {
			// Reached when the main-hand stack is not EMERDOLLAR or holds fewer than three.
			// Nothing is removed, and the line is sent only if the phone test above passed.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation")), false);
		}
	}
}
