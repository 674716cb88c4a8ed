/*
 * Handles button presses from the history book's contents screen and holds openPage, the
 * page-to-menu table that the HistoryLore4, 5 and 6 messages use too. A message is a button id and
 * a block position, written by buffer and read by the FriendlyByteBuf constructor as four ints in
 * one order. handler queues handleButtonAction on the main thread. Button 0 searches, and buttons
 * 1 to 6 become page numbers for openPage, which picks a menu from CoptechModMenus and opens it
 * through OpenPageProcedure.
 */
package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModMenus;
import copper.technologies.pc.procedures.HistoryLoreButton6Procedure;
import copper.technologies.pc.procedures.OpenPageProcedure;
import copper.technologies.pc.procedures.SearchProcedure;
import copper.technologies.pc.world.inventory.HistoryLoreMainMenu;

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
public class HistoryLoreMainButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads four ints in the same order buffer writes them.
	 */
	public HistoryLoreMainButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public HistoryLoreMainButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(HistoryLoreMainButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Gets the context once, then queues the button action with the sender and marks the packet
	 * handled.
	 */
	public static void handler(HistoryLoreMainButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		HashMap guistate = HistoryLoreMainMenu.guistate;
		// The position check lives here, not in openPage, so each caller of openPage checks
		// m_46749_ before calling it.
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			SearchProcedure.execute(world, x, y, z, entity, guistate);
		}
		// No shift here: button 2 opens page 2, HISTORY_LORE_2, and ids outside 0 to 6 do nothing.
		if (buttonID >= 1 && buttonID <= 6) {
			openPage(entity, buttonID, x, y, z);
		}
	}

	/** Opens a page of the history book: 0 the contents, 1 to 6 the chapters (the sixth only when HistoryLoreButton6 allows it). */
	public static void openPage(Player entity, int page, int x, int y, int z) {
		// Only page 6 is gated, and the gate is checked first; if HistoryLoreButton6Procedure
		// returns false, nothing opens and OpenPageProcedure is never called.
		if (page == 6 && !HistoryLoreButton6Procedure.execute(entity.f_19853_))
			return;
		// A switch expression evaluates only the chosen arm, so one menu type is fetched. Page 0,
		// and any value outside 1 to 6 such as -1 or 7, falls to the default and opens
		// HISTORY_LORE_MAIN.
		OpenPageProcedure.execute(entity, x, y, z, switch (page) {
			case 1 -> CoptechModMenus.HISTORY_LORE_1.get();
			case 2 -> CoptechModMenus.HISTORY_LORE_2.get();
			case 3 -> CoptechModMenus.HISTORY_LORE_3.get();
			case 4 -> CoptechModMenus.HISTORY_LORE_4.get();
			case 5 -> CoptechModMenus.HISTORY_LORE_5.get();
			case 6 -> CoptechModMenus.HISTORY_LORE_6.get();
			default -> CoptechModMenus.HISTORY_LORE_MAIN.get();
		});
	}

	/**
	 * Registers the encoder, the decoding constructor and the handler once, during common setup on
	 * the mod bus.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CoptechMod.addNetworkMessage(HistoryLoreMainButtonMessage.class, HistoryLoreMainButtonMessage::buffer, HistoryLoreMainButtonMessage::new, HistoryLoreMainButtonMessage::handler);
	}
}
