// Stand-in for Minecraft: whether tooltips are shown in advanced mode.
package net.minecraft.world.item;

public interface TooltipFlag {
	boolean m_7050_();
}
