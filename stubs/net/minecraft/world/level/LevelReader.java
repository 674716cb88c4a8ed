// Stand-in for Minecraft: read access to a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockAndTintGetter {
	/** isClientSide */
	boolean m_5776_();

	/** canSeeSkyFromBelowWater */
	boolean m_46861_(BlockPos pos);
}
