// Stand-in for Minecraft: the grass tint (no biomes here: the temperate default).
package net.minecraft.world.level;

public class GrassColor {
	/** get(temperature, downfall) */
	public static int m_46415_(double temperature, double downfall) {
		return 0x91BD59;
	}
}
