/*
 * Handles a click on the CopTechINC screen block. It plays a click sound and opens the CopTechINC
 * screen. When the player holds one of three USB lab items, it exchanges that item for
 * USB_LAB_CLEAR and credits a matching research counter kept in world data. Each of the three
 * branches swaps the held item, opens the success screen, increments and syncs its own counter,
 * then may post a chat message once that counter reaches 100. Each branch leaves USB_LAB_CLEAR in
 * the main hand, so at most one branch runs per call.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.world.inventory.CopTechINCMenu;
import copper.technologies.pc.world.inventory.CopTechINCUploadSuccesMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class CopTechUploadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-Level accessor plays no sound. On the server the sound is broadcast from the block
		// position with no player excluded, so the clicking player hears it too. On the client it
		// plays locally only, at volume and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_mouseclick")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_mouseclick")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Only server players get screens. The hook sends the position to the client, and a fresh
		// buffer carries the same position to the server-side menu, so both menus know their
		// block.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("CopTechINC");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Called by the hook to build the server-side menu. The buffer holds nothing
					// but the block position.
					return new CopTechINCMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// Non-living entities are compared through the empty stack, which never matches any lab
		// item, so they skip this branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.USB_LAB_END.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(CoptechModItems.USB_LAB_CLEAR.get());
				_setstack.m_41764_(1);
				// The whole held stack, whatever its count, is replaced by one USB_LAB_CLEAR.
				// Marking the inventory changed lets the swap reach the client.
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				// Opened after the CopTechINC screen, so a successful upload leaves the player on
				// the success screen.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CopTechINCUploadSucces");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CopTechINCUploadSuccesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			// The counter sits in world data, so uploads from any player in the same world add to
			// one total. syncData is called after every increment.
			CoptechModVariables.WorldVariables.get(world).research_end = CoptechModVariables.WorldVariables.get(world).research_end + 1;
			CoptechModVariables.WorldVariables.get(world).syncData(world);
			// Tested after the increment, so a counter at 99 becomes 100 and triggers the message
			// on that upload, and every later upload repeats it. ENOHPELET_TURNED_ON always
			// qualifies, while the copper and iron custom variants also need the Notification
			// flag. The capability falls back to a fresh PlayerVariables when absent. The side
			// test limits the message to the server.
			if (CoptechModVariables.WorldVariables.get(world).research_end >= 100
					&& ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
							|| ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get())) : false)
									&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CoptechModVariables.PlayerVariables())).Notification)
							|| ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) : false)
									&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CoptechModVariables.PlayerVariables())).Notification))
					&& (entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				_player.m_5661_(Component.m_237113_(
						"§e✉§r Automatic message, CopTech INK: At the moment we have enough research in this area, thanks for the materials, maybe we will find something new it."),
						(false));
		}
		// Same sequence as the end branch, crediting research_skulk. It is reached only when the
		// held item was not already swapped above.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.USB_LAB_SCULK.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(CoptechModItems.USB_LAB_CLEAR.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CopTechINCUploadSucces");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CopTechINCUploadSuccesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			CoptechModVariables.WorldVariables.get(world).research_skulk = CoptechModVariables.WorldVariables.get(world).research_skulk + 1;
			CoptechModVariables.WorldVariables.get(world).syncData(world);
			// Same threshold of 100 and same recipients as for research_end.
			if (CoptechModVariables.WorldVariables.get(world).research_skulk >= 100
					&& ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
							|| ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get())) : false)
									&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CoptechModVariables.PlayerVariables())).Notification)
							|| ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) : false)
									&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CoptechModVariables.PlayerVariables())).Notification))
					&& (entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				_player.m_5661_(Component.m_237113_(
						"§e✉§r Automatic message, CopTech INK: At the moment we have enough research in this area, thanks for the materials, maybe we will find something new it."),
						(false));
		}
		// Same sequence again for US_BLAB_PRISMARINE, crediting research_prisma.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.US_BLAB_PRISMARINE.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(CoptechModItems.USB_LAB_CLEAR.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CopTechINCUploadSucces");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CopTechINCUploadSuccesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			CoptechModVariables.WorldVariables.get(world).research_prisma = CoptechModVariables.WorldVariables.get(world).research_prisma + 1;
			CoptechModVariables.WorldVariables.get(world).syncData(world);
			// As before, the message repeats on every upload once research_prisma is 100 or more.
			if (CoptechModVariables.WorldVariables.get(world).research_prisma >= 100
					&& ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
							|| ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get())) : false)
									&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CoptechModVariables.PlayerVariables())).Notification)
							|| ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) : false)
									&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CoptechModVariables.PlayerVariables())).Notification))
					&& (entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				_player.m_5661_(Component.m_237113_(
						"§e✉§r Automatic message, CopTech INK: At the moment we have enough research in this area, thanks for the materials, maybe we will find something new it."),
						(false));
		}
	}
}
