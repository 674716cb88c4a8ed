// Stand-in for Minecraft: the client (its player, level, open screen, font and keyboard).
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static Minecraft instance;
	/** player */
	public LocalPlayer f_91074_;
	/** level */
	public ClientLevel f_91073_;
	/** screen */
	public Screen f_91080_;
	/** keyboardHandler */
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	/** font */
	public final Font f_91062_ = new Font();
	private final Window window = new Window(854, 480, 2);
	private final ClientPacketListener connection = new ClientPacketListener();

	public Minecraft() {
		instance = this;
	}

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}

	/** setScreen: the old screen is removed, the new one initialised at the window's GUI size */
	public void m_91152_(Screen screen) {
		Screen old = f_91080_;
		if (old != null && old != screen)
			old.m_7861_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	/** getWindow */
	public Window m_91268_() {
		return window;
	}

	/** getConnection */
	public ClientPacketListener m_91403_() {
		return f_91074_ == null ? null : connection;
	}

}
