/*
 * Network message for the main BankomatGPD screen's buttons, with the same four-int layout,
 * queuing and registration as the balance-down message. Button 0 opens BANKOMAT_GPD_GUI only when
 * the player's stored shellbank_password passes the check against the "text:gpdpass" entry of
 * BankomatGPDGuiMainMenu.guistate; button 1 calls m_6915_ on the player.
 */
package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModMenus;
import copper.technologies.pc.procedures.OpenPageProcedure;
import copper.technologies.pc.world.inventory.BankomatGPDGuiMainMenu;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BankomatGPDGuiMainButtonMessage {
	private final int buttonID, x, y, z;

	public BankomatGPDGuiMainButtonMessage(FriendlyByteBuf buffer) {
		// Must read buttonID, x, y, z in the order buffer() writes them.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BankomatGPDGuiMainButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BankomatGPDGuiMainButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(BankomatGPDGuiMainButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so the check and the page change run on the main thread; the sender is read
		// inside the task.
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
		// Static map taken from BankomatGPDGuiMainMenu; this method only reads it.
		HashMap guistate = BankomatGPDGuiMainMenu.guistate;
		if (buttonID == 0) {
			// Both tests must pass: the stored password must differ from "" and must equal the
			// field text, where a missing key counts as "". With stored "abc" and field "abc" the
			// page opens; with field "ab" nothing happens. A missing capability falls back to a
			// new PlayerVariables.
			if (!(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).shellbank_password.equals("")
					&& (guistate.containsKey("text:gpdpass") ? ((EditBox) guistate.get("text:gpdpass")).m_94155_() : "").equals((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).shellbank_password)) {
				OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.BANKOMAT_GPD_GUI.get());
			}
		}
		if (buttonID == 1) {
			// Called on the sender with no other condition; the position is ignored for this
			// button.
			entity.m_6915_();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers encoder, decoder and handler as a set, as the balance-down message does.
		CoptechMod.addNetworkMessage(BankomatGPDGuiMainButtonMessage.class, BankomatGPDGuiMainButtonMessage::buffer, BankomatGPDGuiMainButtonMessage::new, BankomatGPDGuiMainButtonMessage::handler);
	}
}
