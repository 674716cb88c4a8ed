/*
 * Sends the reset-failure screen's button presses, as a button number and block position, to the
 * server and acts on them there. Both codec halves use the same four-int order: buffer() writes
 * and the buffer constructor reads. handler() defers handleButtonAction() to the main thread.
 * After the position check, button 0 searches with MetallBankReseterFailedMenu's state map and
 * button 1 opens the bank service menu.
 */
package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModMenus;
import copper.technologies.pc.procedures.OpenPageProcedure;
import copper.technologies.pc.procedures.SearchProcedure;
import copper.technologies.pc.world.inventory.MetallBankReseterFailedMenu;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MetallBankReseterFailedButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * For button 1 at (7, 65, 7) the stream read here is 1, 7, 65, 7.
	 */
	public MetallBankReseterFailedButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MetallBankReseterFailedButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(MetallBankReseterFailedButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MetallBankReseterFailedButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred so the player and world are used only on the main thread.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		HashMap guistate = MetallBankReseterFailedMenu.guistate;
		// If the world check on the sent position fails, neither button runs.
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			SearchProcedure.execute(world, x, y, z, entity, guistate);
		}
		if (buttonID == 1) {
			// The menu type comes from its registry object on each press; numbers other than 0 and
			// 1 are ignored.
			OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.METALL_BANK_SERVICE.get());
		}
	}

	/**
	 * Registration in common setup pairs the encoder, decoder and handler under this class.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CoptechMod.addNetworkMessage(MetallBankReseterFailedButtonMessage.class, MetallBankReseterFailedButtonMessage::buffer, MetallBankReseterFailedButtonMessage::new, MetallBankReseterFailedButtonMessage::handler);
	}
}
