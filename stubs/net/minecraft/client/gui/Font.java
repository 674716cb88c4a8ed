// Stand-in for Minecraft: the font; it draws nothing and records each text it is asked to draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Font {
	/** Stand-in: the texts drawn so far, in order (the game clears it before it renders a screen or the HUD). */
	public final List<String> drawn = new ArrayList<>();

	/** draw(PoseStack, String, x, y, color): returns the x after the text (6 pixels a character here) */
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		drawn.add(text);
		return (int) x + text.length() * 6;
	}

	/** draw(PoseStack, Component, x, y, color) */
	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
		return m_92883_(poseStack, text.getString(), x, y, color);
	}
}
