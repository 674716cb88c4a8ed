// Stand-in for Minecraft: the base of things drawn on the GUI; the blit calls draw nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
	/** blit(PoseStack, x, y, u, v, width, height, textureWidth, textureHeight) */
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	/** blit(PoseStack, x, y, u, v, width, height) */
	public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
	}

	/** drawString: the font records the text */
	public static void m_93236_(PoseStack poseStack, Font font, String text, int x, int y, int color) {
		font.m_92750_(poseStack, text, x, y, color);
	}

	/** drawCenteredString: the font records the text */
	public static void m_93208_(PoseStack poseStack, Font font, String text, int x, int y, int color) {
		font.m_92750_(poseStack, text, x - font.m_92895_(text) / 2, y, color);
	}
}
