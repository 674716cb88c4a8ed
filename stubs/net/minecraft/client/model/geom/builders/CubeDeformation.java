// Stand-in for Minecraft: how much a model box grows (nothing is drawn, so it is not kept).
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public CubeDeformation(float grow) {
	}
}
