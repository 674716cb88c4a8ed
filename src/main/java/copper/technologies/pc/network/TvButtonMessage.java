/*
 * Turns a TV block on and off, and switches its channel, when the TV screen's buttons are pressed.
 * A message is four ints (buttonID, x, y, z), encoded by buffer and decoded in that order by the
 * FriendlyByteBuf constructor, and handler queues handleButtonAction. Button 0 toggles between the
 * off block and the on block, playing a matching sound. Buttons 1 to 6 replace an on TV with the
 * channel 0 to 5 block. isTurnedOn decides which blocks count as on, switchBlock makes every
 * replacement, and registerMessage registers the message with CoptechMod at common setup.
 */
package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModBlocks;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TvButtonMessage {
	private final int buttonID, x, y, z;

	public TvButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TvButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TvButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TvButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		// do not let a packet load or generate chunks that are not already loaded
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			// The off test comes first. A block that is neither TV_TURNED_OFF nor in isTurnedOn's
			// set matches neither branch, so nothing changes and no sound plays. Any on block,
			// channels included, goes straight back to TV_TURNED_OFF.
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.TV_TURNED_OFF.get()) {
				switchBlock(world, x, y, z, CoptechModBlocks.TV_TURNED_ON.get().m_49966_());
				playSound(world, x, y, z, "coptech:tv_button_on");
			} else if (isTurnedOn(world, x, y, z)) {
				switchBlock(world, x, y, z, CoptechModBlocks.TV_TURNED_OFF.get().m_49966_());
				playSound(world, x, y, z, "coptech:tv_button_off");
			}
		}
		if (buttonID == 1) {
			// The channel buttons act only on an on TV and map buttonID n to TV_CHANNEL_(n-1). For
			// example, buttonID 4 turns any on block into TV_CHANNEL_3 and does nothing to an off
			// TV.
			if (isTurnedOn(world, x, y, z))
				switchBlock(world, x, y, z, CoptechModBlocks.TV_CHANNEL_0.get().m_49966_());
		}
		if (buttonID == 2) {
			if (isTurnedOn(world, x, y, z))
				switchBlock(world, x, y, z, CoptechModBlocks.TV_CHANNEL_1.get().m_49966_());
		}
		if (buttonID == 3) {
			if (isTurnedOn(world, x, y, z))
				switchBlock(world, x, y, z, CoptechModBlocks.TV_CHANNEL_2.get().m_49966_());
		}
		if (buttonID == 4) {
			if (isTurnedOn(world, x, y, z))
				switchBlock(world, x, y, z, CoptechModBlocks.TV_CHANNEL_3.get().m_49966_());
		}
		if (buttonID == 5) {
			if (isTurnedOn(world, x, y, z))
				switchBlock(world, x, y, z, CoptechModBlocks.TV_CHANNEL_4.get().m_49966_());
		}
		if (buttonID == 6) {
			if (isTurnedOn(world, x, y, z))
				switchBlock(world, x, y, z, CoptechModBlocks.TV_CHANNEL_5.get().m_49966_());
		}
	}

	private static boolean isTurnedOn(Level world, int x, int y, int z) {
		// Sixteen blocks count as on: TV_TURNED_ON, the six numbered channels, two custom-message
		// blocks, music and six RVD blocks. A block left out of this list is ignored by both the
		// off toggle and the channel buttons.
		Block _b = world.m_8055_(new BlockPos(x, y, z)).m_60734_();
		return _b == CoptechModBlocks.TV_TURNED_ON.get()
				|| _b == CoptechModBlocks.TV_CHANNEL_0.get()
				|| _b == CoptechModBlocks.TV_CHANNEL_1.get()
				|| _b == CoptechModBlocks.TV_CHANNEL_2.get()
				|| _b == CoptechModBlocks.TV_CHANNEL_3.get()
				|| _b == CoptechModBlocks.TV_CHANNEL_4.get()
				|| _b == CoptechModBlocks.TV_CHANNEL_5.get()
				|| _b == CoptechModBlocks.TV_CHANNEL_CUSTOM_MESSAGE_NR.get()
				|| _b == CoptechModBlocks.TV_CHANNEL_CUSTOM_MESSAGE_HD.get()
				|| _b == CoptechModBlocks.TV_MUSIC.get()
				|| _b == CoptechModBlocks.TV_RVD_CHANNEL_1.get()
				|| _b == CoptechModBlocks.TV_RVD_CHANNEL_1HD.get()
				|| _b == CoptechModBlocks.TV_RVD_CHANNEL_2.get()
				|| _b == CoptechModBlocks.TV_RVD_CHANNEL_2HD.get()
				|| _b == CoptechModBlocks.TV_RVD_CHANNEL_3.get()
				|| _b == CoptechModBlocks.TV_RVD_CHANNEL_3HD.get();
	}

	/** Sets the block at the position to _bs, keeping the properties the two share. */
	static void switchBlock(Level world, int x, int y, int z, BlockState _bs) {
		// Returns without change when m_5776_ is true, the same condition under which playSound
		// stays silent.
		if (world.m_5776_())
			return;
		BlockPos _pos = new BlockPos(x, y, z);
		BlockState _bso = world.m_8055_(_pos);
		// Carries each property of the old state over when the target block has one under the same
		// key. Properties only the old block has are dropped, and the rest keep the target's
		// defaults.
		for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
			Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
			if (_property != null && _bs.m_61143_(_property) != null)
				try {
					// The raw casts get past the wildcard generics. A value the target rejects
					// throws, is caught, and leaves that property as it was.
					_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
				} catch (Exception e) {
				}
		}
		world.m_7731_(_pos, _bs, 3);
	}

	private static void playSound(Level world, int x, int y, int z, String sound) {
		if (!world.m_5776_())
			world.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(sound)), SoundSource.NEUTRAL, 1, 1);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CoptechMod.addNetworkMessage(TvButtonMessage.class, TvButtonMessage::buffer, TvButtonMessage::new, TvButtonMessage::handler);
	}
}
