/*
 * Carries a custom phone home-screen button press from client to server and carries it out there.
 * A message holds a button number and a block position as four ints. buffer writes them, and the
 * buffer constructor reads them back in the same order, so the two must change together. handler
 * moves the work to the main game thread with the sending player, then calls handleButtonAction.
 * registerMessage hands the codec and handler to CoptechMod.addNetworkMessage during common setup.
 */
package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModMenus;
import copper.technologies.pc.procedures.OpenPageProcedure;
import copper.technologies.pc.procedures.PhoneWidgetToggleProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustomPhoneDesktopButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Decodes a received message, reading buttonID, x, y, z in exactly the order buffer wrote
	 * them.
	 */
	public CustomPhoneDesktopButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CustomPhoneDesktopButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CustomPhoneDesktopButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CustomPhoneDesktopButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the body later on the main thread rather than the network thread, so
		// menus and item tags are changed there.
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

	/**
	 * Button 0 opens the custom phone options menu at the sent position. Buttons 1 to 4 toggle the
	 * time, weather, xyz and sms widgets on the held phone. Any other number matches no branch and
	 * does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.CUSTOM_PHONE_OPTIONS.get());
		}
		if (buttonID == 1) {
			PhoneWidgetToggleProcedure.execute(entity, "time");
		}
		if (buttonID == 2) {
			PhoneWidgetToggleProcedure.execute(entity, "weather");
		}
		if (buttonID == 3) {
			PhoneWidgetToggleProcedure.execute(entity, "xyz");
		}
		if (buttonID == 4) {
			PhoneWidgetToggleProcedure.execute(entity, "sms");
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CoptechMod.addNetworkMessage(CustomPhoneDesktopButtonMessage.class, CustomPhoneDesktopButtonMessage::buffer, CustomPhoneDesktopButtonMessage::new, CustomPhoneDesktopButtonMessage::handler);
	}
}
