// Stand-in for Forge: opens a menu on the server and its screen on the client, carrying extra data between them.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.server.ServerLifecycleHooks;

public class NetworkHooks {
	private static int containerCounter;
	private static AbstractContainerMenu serverMenuOfScreen;

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	/** Server: closes the open menu, makes the new one; client of that player (when the packet arrives; a player of a world that was left has no client): builds its menu from the extra data and opens the registered screen. */
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.f_19853_.m_5776_())
			return;
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		containerCounter = containerCounter % 100 + 1;
		int windowId = containerCounter;
		AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.m_150109_(), player);
		if (menu == null)
			return;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		player.f_36096_ = menu;
		Component title = containerSupplier.m_5446_();
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server != null && server.m_6846_().m_11314_().contains(player))
			Connection.sendToClient(() -> openOnClient(menu, menu.m_6772_(), windowId, title, extraData));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static <M extends AbstractContainerMenu> void openOnClient(AbstractContainerMenu serverMenu, MenuType<M> type, int windowId, Component title, FriendlyByteBuf extraData) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc == null || mc.f_91074_ == null)
			return;
		MenuScreens.ScreenConstructor<M, ?> factory = MenuScreens.getScreenFactory(type);
		if (factory == null)
			throw new IllegalStateException("no screen registered for menu type " + type);
		LocalPlayer clientPlayer = mc.f_91074_;
		M clientMenu = type.create(windowId, clientPlayer.m_150109_(), extraData);
		Screen screen = (Screen) ((MenuScreens.ScreenConstructor) factory).m_96214_(clientMenu, clientPlayer.m_150109_(), title);
		mc.m_91152_(screen);
		clientPlayer.f_36096_ = clientMenu;
		serverMenuOfScreen = serverMenu;
	}

	/** Stand-in: the server menu that the client's open container screen shows (null when none was opened). */
	public static AbstractContainerMenu serverMenuOfScreen() {
		return serverMenuOfScreen;
	}

	/** Stand-in: the link ends when either side closes. */
	public static void forgetScreen() {
		serverMenuOfScreen = null;
	}
}
