/*
 * Relays a menu button press to the server as a button id and block position, and opens another
 * menu page for the sender. buffer and the FriendlyByteBuf constructor encode and decode the four
 * ints in one order. handler queues handleButtonAction on the main thread, and registerMessage
 * registers everything with CoptechMod.addNetworkMessage during common setup. Button 0 opens
 * NOTEPLAYERPAGE_10 and button 1 opens NOTEPLAYERPAGE_12.
 */
package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModMenus;
import copper.technologies.pc.procedures.OpenPageProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Noteplayerpage11ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y, z exactly as buffer writes them; the two must change together.
	 */
	public Noteplayerpage11ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Noteplayerpage11ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(Noteplayerpage11ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Noteplayerpage11ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the main thread; setPacketHandled runs first.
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
		// No m_46749_ check guards these branches, unlike the handlers that search.
		if (buttonID == 0) {
			OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.NOTEPLAYERPAGE_10.get());
		}
		// A buttonID outside 0 and 1 falls through without effect.
		if (buttonID == 1) {
			OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.NOTEPLAYERPAGE_12.get());
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CoptechMod.addNetworkMessage(Noteplayerpage11ButtonMessage.class, Noteplayerpage11ButtonMessage::buffer, Noteplayerpage11ButtonMessage::new, Noteplayerpage11ButtonMessage::handler);
	}
}
