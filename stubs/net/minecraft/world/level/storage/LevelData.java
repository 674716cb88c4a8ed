// Stand-in for Minecraft: the time and weather of a level.
package net.minecraft.world.level.storage;

public interface LevelData {
	/** getGameTime */
	long m_6793_();

	/** getDayTime */
	long m_6792_();

	/** isThundering */
	boolean m_6534_();

	/** isRaining */
	boolean m_6533_();
}
