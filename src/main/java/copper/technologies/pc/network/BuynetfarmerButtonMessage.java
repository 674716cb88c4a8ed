/*
 * Carries a press on its menu's buttons, as a button ID and a block position in four ints, and on
 * receipt runs a search or one of six Cell procedures. buffer and the FriendlyByteBuf constructor
 * write and read those ints in one fixed order, and registerMessage registers them with handler
 * through CoptechMod at common setup. handler queues handleButtonAction on the main thread. If
 * m_46749_ is false for the position, nothing runs. Otherwise ID 0 searches with the menu's static
 * guistate map, and IDs 1 to 6 call the apple, bread, carrot, cooked potato, pie and seeds
 * procedures with the sender.
 */
package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.procedures.CellappleProcedure;
import copper.technologies.pc.procedures.CellbreadProcedure;
import copper.technologies.pc.procedures.CellcarrotProcedure;
import copper.technologies.pc.procedures.CellcookedpotatoProcedure;
import copper.technologies.pc.procedures.CellpieProcedure;
import copper.technologies.pc.procedures.CellseedsProcedure;
import copper.technologies.pc.procedures.SearchProcedure;
import copper.technologies.pc.world.inventory.BuynetfarmerMenu;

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
public class BuynetfarmerButtonMessage {
	private final int buttonID, x, y, z;

	public BuynetfarmerButtonMessage(FriendlyByteBuf buffer) {
		// Example: button 4 at (100, 65, -40) arrives as 4, 100, 65, -40 and leads to
		// CellcookedpotatoProcedure.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BuynetfarmerButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BuynetfarmerButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(BuynetfarmerButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The queued work runs on the main thread, and setPacketHandled below runs before it.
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
		HashMap guistate = BuynetfarmerMenu.guistate;
		// A failed check here blocks all seven buttons, not only the search.
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			SearchProcedure.execute(world, x, y, z, entity, guistate);
		}
		if (buttonID == 1) {
			CellappleProcedure.execute(entity);
		}
		if (buttonID == 2) {
			CellbreadProcedure.execute(entity);
		}
		if (buttonID == 3) {
			CellcarrotProcedure.execute(entity);
		}
		if (buttonID == 4) {
			CellcookedpotatoProcedure.execute(entity);
		}
		if (buttonID == 5) {
			CellpieProcedure.execute(entity);
		}
		if (buttonID == 6) {
			// No branch covers IDs outside 0 to 6, so such presses are ignored.
			CellseedsProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CoptechMod.addNetworkMessage(BuynetfarmerButtonMessage.class, BuynetfarmerButtonMessage::buffer, BuynetfarmerButtonMessage::new, BuynetfarmerButtonMessage::handler);
	}
}
