/*
 * Swaps the held items when a player holding a phone item in the main hand and a USB item in the
 * off hand activates the USB controller, then opens a confirmation menu. The swap depends on the
 * phone material and the USB mode stored in the player-variables capability. With "Import", a
 * turned-off phone and a clear USB become an empty phone and a material-tagged USB. With "Export",
 * those become a turned-off phone and a clear USB again. Copper and iron each have one import and
 * one export branch, and each successful swap opens the same menu at the given position.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.world.inventory.TRMUSBcontrollerSuccesMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class USBCPrunProcedure {
	/**
	 * The four checks run one after another, not as an else-if chain. This procedure never changes
	 * trm_phone or rtm_usbmode. So after one swap, any later branch that matches the new hands
	 * needs the opposite mode or the other material, and while those fields hold, at most one swap
	 * happens per call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity that is not living is tested as holding an empty stack in each hand. The
		// capability is read anew for each test. If it is absent, a fresh PlayerVariables instance
		// is used, so its default field values decide the match. Example: turned-off phone in the
		// main hand, clear USB in the off hand, "Copper" and "Import" gives the copper import
		// swap.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.ENOHPELET_TURNED_OFF.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.USB_CLEAR.get()
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).trm_phone.equals("Copper")
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).rtm_usbmode.equals("Import"))) {
			if (entity instanceof LivingEntity _entity) {
				// The whole main-hand stack is replaced by a new stack of exactly one item,
				// whatever count was held. The player's inventory is then marked as changed.
				ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_ENOHPELET_EMPTY.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity) {
				// The off hand is overwritten the same way, always with a single copper USB.
				ItemStack _setstack = new ItemStack(CoptechModItems.USB_COPPER.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// Only a server-side player gets the menu. If a client-side entity passes the checks,
			// its hands are swapped but no screen opens.
			if (entity instanceof ServerPlayer _ent) {
				// The double coordinates are floored to block coordinates, e.g. (10.7, 64.0, -3.2)
				// becomes (10, 64, -4).
				BlockPos _bpos = new BlockPos(x, y, z);
				// The position is passed as extra data so the client-side menu receives it. The
				// server-side menu gets its own buffer holding the same position, written in the
				// provider.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// The title is a literal string, not a translation key, so it shows
						// exactly as written.
						return Component.m_237113_("TRMUSBcontrollerSucces");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new TRMUSBcontrollerSuccesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Reverses the copper import. It needs the empty copper phone and copper USB, with mode
		// "Export", and gives back the turned-off phone and a clear USB.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_ENOHPELET_EMPTY.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.USB_COPPER.get()
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).trm_phone.equals("Copper")
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).rtm_usbmode.equals("Export"))) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(CoptechModItems.ENOHPELET_TURNED_OFF.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(CoptechModItems.USB_CLEAR.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("TRMUSBcontrollerSucces");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new TRMUSBcontrollerSuccesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Iron counterpart of the first branch. It needs phone material "Iron" and the iron
		// turned-off phone, and gives the empty iron phone and iron USB.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.IRON_ENOHPELET_TURNED_OFF.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.USB_CLEAR.get()
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).trm_phone.equals("Iron")
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).rtm_usbmode.equals("Import"))) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(CoptechModItems.IRON_ENOHPELET_EMPTY.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(CoptechModItems.USB_IRON.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("TRMUSBcontrollerSucces");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new TRMUSBcontrollerSuccesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Reverses the iron import. It needs mode "Export" and restores the turned-off iron phone
		// with a clear USB in the off hand.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.IRON_ENOHPELET_EMPTY.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.USB_IRON.get()
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).trm_phone.equals("Iron")
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).rtm_usbmode.equals("Export"))) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(CoptechModItems.IRON_ENOHPELET_TURNED_OFF.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(CoptechModItems.USB_CLEAR.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("TRMUSBcontrollerSucces");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new TRMUSBcontrollerSuccesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
