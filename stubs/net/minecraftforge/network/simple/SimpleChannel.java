// Stand-in for Forge: a channel of indexed messages, each encoded into a FriendlyByteBuf and decoded on the other side.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Keeps one handler per message type and per index byte; sending writes the index byte and then
 * the message, and the receiving side reads that byte back to pick the decoder and consumer, all
 * within one process.
 */
public class SimpleChannel {
	private record MessageHandler<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, MessageHandler<?>> byType = new HashMap<>();
	private final Map<Integer, MessageHandler<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byIndex.containsKey(index) || byType.containsKey(messageType))
			throw new IllegalStateException("message " + messageType.getName() + " (index " + index + ") registered twice on " + name);
		MessageHandler<M> h = new MessageHandler<>(index, messageType, encoder, decoder, messageConsumer);
		byType.put(messageType, h);
		byIndex.put(index, h);
	}

	/** From the client to the server: the message is encoded now; the server decodes it and runs the handler, with the server player as sender, when the packet arrives. */
	public <M> void sendToServer(M message) {
		// When the server has no player, nothing is sent, whereas Forge sends over the client's
		// own connection.
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		ServerPlayer sender = server == null || server.m_6846_().m_11314_().isEmpty() ? null : server.m_6846_().m_11314_().get(0);
		if (sender == null)
			return;
		FriendlyByteBuf buf = encode(message);
		Connection.sendToServer(() -> receive(buf, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender)));
	}

	/** From the server to the clients that the target names; the one client here is linked to the first server player. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null || server.m_6846_().m_11314_().isEmpty() || Minecraft.m_91087_() == null || Minecraft.m_91087_().f_91074_ == null)
			return;
		if (target.reaches(server.m_6846_().m_11314_().get(0))) {
			FriendlyByteBuf buf = encode(message);
			Connection.sendToClient(() -> receive(buf, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null)));
		}
	}

	@SuppressWarnings("unchecked")
	private <M> FriendlyByteBuf encode(M message) {
		MessageHandler<M> h = (MessageHandler<M>) byType.get(message.getClass());
		if (h == null)
			throw new IllegalArgumentException("message " + message.getClass().getName() + " is not registered on " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.writeByte(h.index());
		h.encoder().accept(message, buf);
		return buf;
	}

	@SuppressWarnings("unchecked")
	private <M> void receive(FriendlyByteBuf buf, NetworkEvent.Context context) {
		MessageHandler<M> h = (MessageHandler<M>) byIndex.get((int) buf.readUnsignedByte());
		M decoded = h.decoder().apply(buf);
		h.consumer().accept(decoded, () -> context);
	}
}
