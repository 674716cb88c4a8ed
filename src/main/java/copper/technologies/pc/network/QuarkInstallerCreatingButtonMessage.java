/*
 * Handles the button presses of the operating-system installer screen on the server. The message
 * is four ints, button number and position, encoded by buffer and decoded by the buffer
 * constructor in the same order. handler queues handleButtonAction on the main thread for the
 * sending player. Button 0 goes to the starter page. Button 1 checks the inventory for three USB
 * items, then opens either the success or the failed page.
 */
package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.init.CoptechModMenus;
import copper.technologies.pc.procedures.CreateOSProcedure;
import copper.technologies.pc.procedures.OpenPageProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuarkInstallerCreatingButtonMessage {
	private final int buttonID, x, y, z;

	public QuarkInstallerCreatingButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public QuarkInstallerCreatingButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(QuarkInstallerCreatingButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(QuarkInstallerCreatingButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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

	/**
	 * Unlike the pharmacy pages, there is no level check on the position here, so buttons act
	 * wherever the menu was opened.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.QUARK_INSTALLER_STARTER.get());
		}
		if (buttonID == 1) {
			// All three items, USB_CLEAR, USB_IRON and USB_COPPER, must be in the inventory. If
			// any one is missing, only the failed page opens and CreateOSProcedure never runs.
			if (entity.m_150109_().m_36063_(new ItemStack(CoptechModItems.USB_CLEAR.get()))
					&& entity.m_150109_().m_36063_(new ItemStack(CoptechModItems.USB_IRON.get()))
					&& entity.m_150109_().m_36063_(new ItemStack(CoptechModItems.USB_COPPER.get()))) {
				// CreateOSProcedure runs first, and only after it does the success page open.
				CreateOSProcedure.execute(entity);
				OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.QUARK_INSTALLER_SUCCES.get());
			} else {
				OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.QUARK_INSTALLER_FAILED.get());
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CoptechMod.addNetworkMessage(QuarkInstallerCreatingButtonMessage.class, QuarkInstallerCreatingButtonMessage::buffer, QuarkInstallerCreatingButtonMessage::new, QuarkInstallerCreatingButtonMessage::handler);
	}
}
