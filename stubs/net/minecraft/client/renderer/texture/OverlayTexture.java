// Stand-in for Minecraft: the overlay (hurt flash) coordinates passed to drawing calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** NO_OVERLAY */
	public static final int f_118083_ = 655360;
}
