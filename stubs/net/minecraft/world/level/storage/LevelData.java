// Stand-in for Minecraft: the data of a level that the mod reads (the weather).
package net.minecraft.world.level.storage;

public interface LevelData {
	/** isRaining */
	boolean m_6533_();
}
