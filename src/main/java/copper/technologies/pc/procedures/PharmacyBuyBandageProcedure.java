/*
 * Sells a pharmacy item for 5 EMD. The public execute passes the bandage, and
 * PharmacyBuyHealthGlueProcedure uses the overload with health glue. Payment is checked on the
 * main-hand stack and then taken from the whole inventory. Holding both the blue and red cards
 * gives a chance of a metallbalance bonus. On failure, a message appears only for a player
 * carrying a phone that can receive it.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class PharmacyBuyBandageProcedure {
	public static void execute(Entity entity) {
		execute(entity, CoptechModItems.BANDAGE.get());
	}

	/** The pharmacy's purchase, as PharmacyBuyAntirad: 5 EMD held gives one of the item, else the refusal. */
	static void execute(Entity entity, Item item) {
		if (entity == null)
			return;
		// The main-hand stack must be EMERDOLLAR with a count of at least 5. For example, 4 in
		// hand and 60 elsewhere fails.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
				: ItemStack.f_41583_).m_41613_() >= 5)
				&& ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_()
						: ItemStack.f_41583_).m_41720_() == CoptechModItems.EMERDOLLAR.get())) {
			if (entity instanceof Player) {
				// Removes 5 EMD by item type from anywhere in the inventory and crafting grid, not
				// necessarily from the held stack.
				ItemStack _stktoremove = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				((Player) entity).m_150109_()
						.m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 5,
								((Player) entity).f_36095_.m_39730_());
			}
			if (entity instanceof Player) {
				ItemStack _setstack = new ItemStack(item);
				_setstack.m_41764_(1);
				// giveItemToPlayer puts the item into the inventory, or drops it near the player
				// when there is no room.
				ItemHandlerHelper.giveItemToPlayer((Player) entity, _setstack);
			}
			if ((entity instanceof Player _plrCldRem8
					? _plrCldRem8.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_BLUE.get()))
					: false)) {
				if ((entity instanceof Player _plrCldRem9
						? _plrCldRem9.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_RED.get()))
						: false)) {
					// nextInt(1, 100) is inclusive, so 25 of the 100 possible values pass. That
					// makes a 25 percent chance to add 0.7 to metallbalance and sync.
					if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
						{
							// The read falls back to a default PlayerVariables, but the write
							// happens only when the capability is present, so without it nothing
							// changes.
							double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables())).metallbalance + 0.7;
							entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.metallbalance = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
				}
			}
		} else if (((entity instanceof Player _plrCldRem11
				? _plrCldRem11.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get()))
				: false)
				|| ((entity instanceof Player _plrCldRem12
						? _plrCldRem12.m_150109_()
								.m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
						: false)
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CoptechModVariables.PlayerVariables())).Notification == true)
				|| ((entity instanceof Player _plrCldRem13
						? _plrCldRem13.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
						: false)
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CoptechModVariables.PlayerVariables())).Notification == true))) {
			// && binds tighter than ||, so Notification gates only the two custom phones; the
			// turned-on phone always gets the refusal. The message is sent only on the server side
			// and goes to chat, not the action bar.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player
						.m_5661_(Component.m_237113_(
								"\u00A7e\u2709\u00A7r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation"),
								false);
		}
	}
}
