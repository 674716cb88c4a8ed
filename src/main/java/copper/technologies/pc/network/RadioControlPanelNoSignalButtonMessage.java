package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.world.inventory.RadioControlPanelNoSignalMenu;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RadioControlPanelNoSignalButtonMessage {
	private final int buttonID, x, y, z;

	public RadioControlPanelNoSignalButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RadioControlPanelNoSignalButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RadioControlPanelNoSignalButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RadioControlPanelNoSignalButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		HashMap guistate = RadioControlPanelNoSignalMenu.guistate;
		if (buttonID == 0) {
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.RADIO_CONTROL_PANEL_ON.get())
				switchBlock(world, x, y, z, CoptechModBlocks.RADIO_CONTROL_PANEL.get().m_49966_());
			entity.m_6915_();
		}
	}

	private static void switchBlock(Level world, int x, int y, int z, BlockState _bs) {
		if (world.m_5776_())
			return;
		BlockPos _pos = new BlockPos(x, y, z);
		BlockState _bso = world.m_8055_(_pos);
		for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
			Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
			if (_property != null && _bs.m_61143_(_property) != null)
				try {
					_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
				} catch (Exception e) {
				}
		}
		world.m_7731_(_pos, _bs, 3);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CoptechMod.addNetworkMessage(RadioControlPanelNoSignalButtonMessage.class, RadioControlPanelNoSignalButtonMessage::buffer, RadioControlPanelNoSignalButtonMessage::new, RadioControlPanelNoSignalButtonMessage::handler);
	}
}
