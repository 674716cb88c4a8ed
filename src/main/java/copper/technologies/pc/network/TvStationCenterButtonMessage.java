/*
 * Dispatches the TV station center screen's buttons on the server. A message is four ints,
 * buttonID then x, y, z, written by buffer and read back by the FriendlyByteBuf constructor in
 * that order, and handler queues handleButtonAction on the work queue. After the world check on
 * the position passes, each of IDs 0 to 13 calls one procedure. Four open pages, three select a
 * source, and the other seven run the play, turn-off, abort, exit and send-done procedures, some
 * with the menu's static guistate. registerMessage registers the message with CoptechMod at common
 * setup.
 */
package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModMenus;
import copper.technologies.pc.procedures.OpenPageProcedure;
import copper.technologies.pc.procedures.TvGUIAbortProcedure;
import copper.technologies.pc.procedures.TvGUIExitProcedure;
import copper.technologies.pc.procedures.TvGUIPlayRVDProcedure;
import copper.technologies.pc.procedures.TvGUIPlayTextProcedure;
import copper.technologies.pc.procedures.TvGUIPlayVinylProcedure;
import copper.technologies.pc.procedures.TvGUISelectMessageProcedure;
import copper.technologies.pc.procedures.TvGUISelectRVDProcedure;
import copper.technologies.pc.procedures.TvGUISelectVinylProcedure;
import copper.technologies.pc.procedures.TvGUITurnOffProcedure;
import copper.technologies.pc.procedures.TvGUIbuttonSendDoneProcedure;
import copper.technologies.pc.world.inventory.TvStationCenterMenu;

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
public class TvStationCenterButtonMessage {
	private final int buttonID, x, y, z;

	public TvStationCenterButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TvStationCenterButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TvStationCenterButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TvStationCenterButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		// Shared static map from TvStationCenterMenu. Only buttons 6 and 12 pass it on, and the
		// text play procedure also gets the position.
		HashMap guistate = TvStationCenterMenu.guistate;
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.TV_STATION_INFO.get());
		}
		if (buttonID == 1) {
			// Button 1 reopens this same center page at the same coordinates.
			OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.TV_STATION_CENTER.get());
		}
		if (buttonID == 2) {
			// The three select procedures (buttons 2 to 4) and exit (button 11) take only the
			// player. The play and turn-off procedures (buttons 7, 8, 10 and 12) also get the
			// world and position.
			TvGUISelectRVDProcedure.execute(entity);
		}
		if (buttonID == 3) {
			TvGUISelectMessageProcedure.execute(entity);
		}
		if (buttonID == 4) {
			TvGUISelectVinylProcedure.execute(entity);
		}
		if (buttonID == 5) {
			OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.TV_STATION_GUIDE.get());
		}
		if (buttonID == 6) {
			TvGUIbuttonSendDoneProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 7) {
			TvGUIPlayRVDProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			TvGUITurnOffProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			// Abort gets the world and the player but no position.
			TvGUIAbortProcedure.execute(world, entity);
		}
		if (buttonID == 10) {
			TvGUIPlayVinylProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 11) {
			TvGUIExitProcedure.execute(entity);
		}
		if (buttonID == 12) {
			TvGUIPlayTextProcedure.execute(world, x, y, z, entity, guistate);
		}
		// Highest handled ID; 14 or above, or a negative ID, matches no branch and does nothing.
		if (buttonID == 13) {
			OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.TV_STATION_CHANNELS.get());
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CoptechMod.addNetworkMessage(TvStationCenterButtonMessage.class, TvStationCenterButtonMessage::buffer, TvStationCenterButtonMessage::new, TvStationCenterButtonMessage::handler);
	}
}
