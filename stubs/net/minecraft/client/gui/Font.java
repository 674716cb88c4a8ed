// Stand-in for Minecraft: the font; it draws nothing and records each text it is asked to draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Font {
	/** lineHeight */
	public final int f_92710_ = 9;
	/** Stand-in: the texts drawn so far, in order (the game clears it before it renders a screen). */
	public final List<String> drawn = new ArrayList<>();

	/** draw(PoseStack, String, x, y, color) */
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		drawn.add(text);
		return (int) x + m_92895_(text);
	}

	/** draw(PoseStack, Component, x, y, color) */
	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
		return m_92883_(poseStack, text.getString(), x, y, color);
	}

	/** drawShadow(PoseStack, String, x, y, color) */
	public int m_92750_(PoseStack poseStack, String text, float x, float y, int color) {
		return m_92883_(poseStack, text, x, y, color);
	}

	/** width(String): 6 pixels a character, as a plain stand-in */
	public int m_92895_(String text) {
		return text == null ? 0 : text.length() * 6;
	}
}
