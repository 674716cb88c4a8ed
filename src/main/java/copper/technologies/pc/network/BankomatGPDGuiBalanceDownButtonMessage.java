/*
 * Network message for the BankomatGPD balance-down screen's buttons: four ints, a button id and x,
 * y, z, written by buffer and read back by the buffer constructor in the same order. handler
 * queues handleButtonAction with the sending player, and registerMessage registers the message at
 * common setup. Button 0 reopens BANKOMAT_GPD_GUI at the sent position; buttons 1 to 4 run the
 * Down16, Down32, Down48 and Down64 procedures for the player.
 */
package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModMenus;
import copper.technologies.pc.procedures.BankomatGPDBalanceDown16Procedure;
import copper.technologies.pc.procedures.BankomatGPDBalanceDown32Procedure;
import copper.technologies.pc.procedures.BankomatGPDBalanceDown48Procedure;
import copper.technologies.pc.procedures.BankomatGPDBalanceDown64Procedure;
import copper.technologies.pc.procedures.OpenPageProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BankomatGPDGuiBalanceDownButtonMessage {
	/**
	 * All four are set once, either from a buffer or from the caller, and never changed.
	 */
	private final int buttonID, x, y, z;

	public BankomatGPDGuiBalanceDownButtonMessage(FriendlyByteBuf buffer) {
		// Read order must match buffer() exactly, or values shift: reading y before x would swap
		// the two coordinates.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BankomatGPDGuiBalanceDownButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BankomatGPDGuiBalanceDownButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(BankomatGPDGuiBalanceDownButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued rather than run at once, so the work runs on the main thread and not the network
		// thread; the sender is looked up inside the task.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Marked handled at once, before the queued task runs.
		context.setPacketHandled(true);
	}

	/**
	 * Each id is tested on its own, so an id outside 0 to 4 does nothing; only button 0 uses the
	 * position.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.BANKOMAT_GPD_GUI.get());
		}
		if (buttonID == 1) {
			BankomatGPDBalanceDown16Procedure.execute(entity);
		}
		if (buttonID == 2) {
			BankomatGPDBalanceDown32Procedure.execute(entity);
		}
		if (buttonID == 3) {
			BankomatGPDBalanceDown48Procedure.execute(entity);
		}
		if (buttonID == 4) {
			BankomatGPDBalanceDown64Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Hands the encoder, the decoding constructor and the handler to
		// CoptechMod.addNetworkMessage together, so the two directions stay paired.
		CoptechMod.addNetworkMessage(BankomatGPDGuiBalanceDownButtonMessage.class, BankomatGPDGuiBalanceDownButtonMessage::buffer, BankomatGPDGuiBalanceDownButtonMessage::new, BankomatGPDGuiBalanceDownButtonMessage::handler);
	}
}
