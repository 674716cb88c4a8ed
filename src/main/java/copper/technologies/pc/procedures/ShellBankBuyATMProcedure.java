/*
 * Handles an ATM order paid in GUNPOLLAR. When the m_21205_ stack holds at least 48 of them, 48
 * are taken, the player's mail variable becomes "gpdatm", the done screen opens at the given
 * position and a chat notice may follow. Otherwise only the fail screen opens, and each screen
 * opens only for a ServerPlayer.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.world.inventory.ShellbankOrderATMDoneMenu;
import copper.technologies.pc.world.inventory.ShellbankOrderATMFailMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class ShellBankBuyATMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Count and item are both checked on the m_21205_ stack. For example, 50 GUNPOLLAR passes,
		// while 47 GUNPOLLAR or 48 of another item goes to the fail branch. A non-living entity is
		// tested against f_41583_ instead.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 48)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.GUNPOLLAR.get()))) {
			// This if has no braces, so only the removal call depends on Player. The mail block
			// below runs for any entity that has the capability. m_36022_ receives a GUNPOLLAR
			// match, the count 48 and _player.f_36095_.m_39730_().
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(CoptechModItems.GUNPOLLAR.get()).m_41720_() == p.m_41720_(), 48, _player.f_36095_.m_39730_());
			{
				String _setval = "gpdatm";
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mail = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The BlockPos is written into a fresh buffer through m_130064_ so that
			// ShellbankOrderATMDoneMenu receives the position.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("ShellbankOrderATMDone");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ShellbankOrderATMDoneMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			// Notice rule: ENOHPELET_TURNED_ON in the inventory is enough on its own. The copper
			// and iron custom ON items count only while Notification is true. A missing capability
			// falls back to a new PlayerVariables.
			if ((entity instanceof Player _plrHasItem && _plrHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())))
					|| entity instanceof Player _plrHasItem2 && ((_plrHasItem2.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get())) && (entity
							.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CoptechModVariables.PlayerVariables()).Notification))
							|| (_plrHasItem2.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) && (entity
									.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables()).Notification)))) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§e✉§r mmm.shellbank.gold: Банкомат был доставлен вам на почту. Спасибо что выбрали нас!"), false);
			}
		} else {
			// The failure path removes nothing and leaves mail unchanged.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("ShellbankOrderATMFail");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ShellbankOrderATMFailMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
