/*
 * Handles server-side clicks on the phone's send-message screen. The decoded ints give a button ID
 * and a position, and handler queues handleButtonAction for the sending player. That method takes
 * the static guistate map of CustomPhoneSendMesageMenu, a map with entries keyed by strings such
 * as "text:sms", and stops if world.m_46749_ is false for the position. Otherwise it returns to
 * the SMS menu, passes world, player and guistate to SendSMSProcedure, or calls m_94144_ with an
 * empty string on the EditBox stored under "text:sms".
 */
package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModMenus;
import copper.technologies.pc.procedures.OpenPageProcedure;
import copper.technologies.pc.procedures.SendSMSProcedure;
import copper.technologies.pc.world.inventory.CustomPhoneSendMesageMenu;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustomPhoneSendMesageButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Field order on the wire is button ID, x, y, z, matching buffer.
	 */
	public CustomPhoneSendMesageButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CustomPhoneSendMesageButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CustomPhoneSendMesageButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Work is queued to the main thread instead of running here; the handled flag is set right
	 * away.
	 */
	public static void handler(CustomPhoneSendMesageButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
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
		// guistate is read through the class, so every call gets the same static map rather than
		// one per player or screen.
		HashMap guistate = CustomPhoneSendMesageMenu.guistate;
		// The check happens after guistate is fetched, but it still runs before any button acts.
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.CUSTOM_PHONE_SMS.get());
		}
		if (buttonID == 1) {
			// SendSMSProcedure receives the whole map, so it reads whatever the map holds when the
			// click is processed.
			SendSMSProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 2) {
			// The pattern match checks and binds in one step; a missing key or a value of another
			// type skips the call.
			if (guistate.get("text:sms") instanceof EditBox _tf)
				_tf.m_94144_("");
		}
	}

	/**
	 * Registration at common setup ties buffer, the decoding constructor and handler to this
	 * class.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CoptechMod.addNetworkMessage(CustomPhoneSendMesageButtonMessage.class, CustomPhoneSendMesageButtonMessage::buffer, CustomPhoneSendMesageButtonMessage::new, CustomPhoneSendMesageButtonMessage::handler);
	}
}
