// Stand-in for Blaze3D: the game window, with a fixed size (854x480 at GUI scale 2).
package com.mojang.blaze3d.platform;

public class Window {
	private final int width;
	private final int height;
	private final int guiScale;

	public Window(int width, int height, int guiScale) {
		this.width = width;
		this.height = height;
		this.guiScale = guiScale;
	}

	/** getGuiScaledWidth */
	public int m_85445_() {
		return width / guiScale;
	}

	/** getGuiScaledHeight */
	public int m_85446_() {
		return height / guiScale;
	}
}
