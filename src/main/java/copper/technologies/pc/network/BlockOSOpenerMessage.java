/*
 * Carries a key press as a type and a pressedms value and, where received, acts at the sending
 * player's own position. The int constructor builds the message, and buffer writes type then
 * pressedms for the FriendlyByteBuf constructor to read back in that order. handler queues
 * pressAction on the main game thread with the sender, and registerMessage registers encoder,
 * decoder and handler through CoptechMod.addNetworkMessage during common setup.
 */
package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.procedures.KeyGoBackBrowserProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlockOSOpenerMessage {
	/**
	 * Two ints (8 bytes) on the wire, and encoding and decoding must keep type first.
	 */
	int type, pressedms;

	public BlockOSOpenerMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public BlockOSOpenerMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(BlockOSOpenerMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(BlockOSOpenerMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * No coordinates travel in the packet. The position comes from the player as doubles read
	 * through m_20185_, m_20186_ and m_20189_, and the level comes from f_19853_.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Only type 1 runs KeyGoBackBrowserProcedure, and any other type ends with nothing done.
		if (type == 1) {
			KeyGoBackBrowserProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CoptechMod.addNetworkMessage(BlockOSOpenerMessage.class, BlockOSOpenerMessage::buffer, BlockOSOpenerMessage::new, BlockOSOpenerMessage::handler);
	}
}
