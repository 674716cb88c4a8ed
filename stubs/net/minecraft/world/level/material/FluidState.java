// Stand-in for Minecraft: the fluid at a position (fluids do not flow here: always empty).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
	public static final FluidState EMPTY = new FluidState();

	private FluidState() {
	}

	/** createLegacyBlock: the block left when a block holding this fluid goes */
	public BlockState m_76188_() {
		return Blocks.f_50016_.m_49966_();
	}
}
