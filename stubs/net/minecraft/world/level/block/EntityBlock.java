// Stand-in for Minecraft: a block that has a block entity (made when the block is set in a Level).
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface EntityBlock {
	/** newBlockEntity */
	@Nullable
	BlockEntity m_142194_(BlockPos pos, BlockState state);
}
