// Stand-in for Minecraft: a block that falls when nothing holds it (it drops at once to the first support below).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlock extends Block {
	public FallingBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
		level.m_186460_(pos, this, 2);
	}

	@Override
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moving) {
		level.m_186460_(pos, this, 2);
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// The floor is fixed at y -64 here, where Minecraft uses the level's own minimum build
		// height.
		if (!m_53241_(level.m_8055_(pos.m_7495_())) || pos.m_123342_() <= -64)
			return;
		BlockPos to = pos;
		while (to.m_123342_() > -64 && m_53241_(level.m_8055_(to.m_7495_())))
			to = to.m_7495_();
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		level.m_7731_(to, state, 3);
	}

	/** isFree: what a falling block falls through */
	public static boolean m_53241_(BlockState state) {
		return state.m_60795_() || state.m_60734_() instanceof LiquidBlock || state.m_60734_() == Blocks.f_50083_ || state.m_60734_() == Blocks.f_50084_;
	}
}
