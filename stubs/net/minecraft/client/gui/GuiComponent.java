// Stand-in for Minecraft: the base of things drawn on the GUI; blit draws nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
	/** blit(PoseStack, x, y, u, v, width, height, textureWidth, textureHeight) */
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}
}
