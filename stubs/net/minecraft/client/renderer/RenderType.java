// Stand-in for Minecraft: how a model is drawn (nothing is drawn).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	/** entityCutout */
	public static RenderType m_110452_(ResourceLocation texture) {
		// Each call gives a new object; Minecraft keeps one render type per texture.
		return new RenderType();
	}
}
