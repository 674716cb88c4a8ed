/*
 * Sells a syringe for 20 EMERDOLLAR from the stack given by m_21205_, and warns about missing
 * funds when that stack is too small. SYRINGE_1, SYRINGE_2 or SYRINGE_3 is chosen from the world's
 * charity_infect value. The three purchase ranges do not overlap (at most 25, above 25 up to 75,
 * above 75), and none of them changes charity_infect, so one call makes at most one sale.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class InfectLabBuyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The warning depends only on the stack's count, not its item. Java's && binds before ||,
		// so ENOHPELET_TURNED_ON alone is enough, while either custom ENOHPELET also needs
		// Notification set.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() < 20)
				&& ((entity instanceof Player _plrCldCheck6 && _plrCldCheck6.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) == (true))
						|| (entity instanceof Player _plrCldCheck8 && _plrCldCheck8.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get())) == (true))
								&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == (true)
						|| (entity instanceof Player _plrCldCheck10 && _plrCldCheck10.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) == (true))
								&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == (true))) {
			// The message goes out only when m_5776_ on the player's level is false.
			if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A7e\u2709\u00A7r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation"), (false));
		}
		// A stack of 20 or more that is not EMERDOLLAR passes no guard here or above, so it gets
		// neither a warning nor a sale.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 20
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.EMERDOLLAR.get())) {
			// A charity_infect of exactly 25 still lands here and gives SYRINGE_1.
			if (CoptechModVariables.MapVariables.get(world).charity_infect <= 25) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(CoptechModItems.EMERDOLLAR.get());
					// Removal matches EMERDOLLAR by item, with 20, the same amount the guard
					// required, as the count argument.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (20), _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CoptechModItems.SYRINGE_1.get());
					_setstack.m_41764_(1);
					// giveItemToPlayer drops the syringe at the player when the inventory has no
					// room.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 20 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == CoptechModItems.EMERDOLLAR.get() && CoptechModVariables.MapVariables.get(world).charity_infect > 25 && CoptechModVariables.MapVariables.get(world).charity_infect <= 75) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (20), _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.SYRINGE_2.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 20
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.EMERDOLLAR.get())) {
			// Only values above 75 reach SYRINGE_3.
			if (CoptechModVariables.MapVariables.get(world).charity_infect > 75) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(CoptechModItems.EMERDOLLAR.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (20), _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CoptechModItems.SYRINGE_3.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
