/*
 * Carries a RadioControlPanelInterface button press to the handler as a button id and a block
 * position, sent as four ints. The handler queues handleButtonAction on the main thread. After a
 * world check on the position, ids either set radio_music in CoptechModVariables.MapVariables and
 * call syncData, or start a connection procedure. Id 0 swaps an active panel block back and calls
 * m_6915_ on the player.
 */
package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.procedures.PlayConnectionProcedure;
import copper.technologies.pc.procedures.RadioFunctionConnectionProcedure;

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
public class RadioControlPanelInterfaceButtonMessage {
	/**
	 * buffer and the buffer constructor both use the order buttonID, x, y, z.
	 */
	private final int buttonID, x, y, z;

	public RadioControlPanelInterfaceButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RadioControlPanelInterfaceButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RadioControlPanelInterfaceButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RadioControlPanelInterfaceButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is deferred to the main game thread; getSender is the player who pressed.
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
		// Every branch below is skipped when the world check on the sent position fails.
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			// Only a RADIO_CONTROL_PANEL_ON block is swapped, to the RADIO_CONTROL_PANEL state,
			// through TvButtonMessage.switchBlock. The m_6915_ call below runs whatever block is
			// there.
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.RADIO_CONTROL_PANEL_ON.get())
				TvButtonMessage.switchBlock(world, x, y, z, CoptechModBlocks.RADIO_CONTROL_PANEL.get().m_49966_());
			entity.m_6915_();
		}
		if (buttonID == 1) {
			// radio_music is set to -1 and synced before RadioFunctionConnectionProcedure runs, so
			// the procedure starts with the value already at -1.
			CoptechModVariables.MapVariables.get(world).radio_music = -1;
			CoptechModVariables.MapVariables.get(world).syncData(world);
			RadioFunctionConnectionProcedure.execute(world, x, y, z);
		}
		if (buttonID == 2) {
			// Id 2 stores 0, which sits between the -1 of id 1 and the 1 to 4 range of ids 4 to 7.
			CoptechModVariables.MapVariables.get(world).radio_music = 0;
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
		if (buttonID == 3) {
			PlayConnectionProcedure.execute(world, x, y, z);
		}
		if (buttonID == 4) {
			// Ids 4 to 7 store buttonID minus 3; for example, id 5 stores 2 and id 7 stores 4.
			// Each write is followed by syncData on the same world.
			CoptechModVariables.MapVariables.get(world).radio_music = 1;
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
		if (buttonID == 5) {
			CoptechModVariables.MapVariables.get(world).radio_music = 2;
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
		if (buttonID == 6) {
			CoptechModVariables.MapVariables.get(world).radio_music = 3;
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
		if (buttonID == 7) {
			CoptechModVariables.MapVariables.get(world).radio_music = 4;
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CoptechMod.addNetworkMessage(RadioControlPanelInterfaceButtonMessage.class, RadioControlPanelInterfaceButtonMessage::buffer, RadioControlPanelInterfaceButtonMessage::new, RadioControlPanelInterfaceButtonMessage::handler);
	}
}
