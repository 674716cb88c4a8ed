// Stand-in for Minecraft: a block that connects to its four horizontal neighbours (bars, panes, fences).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Unlike Minecraft, this stub builds no collision shapes and computes no connections, so north,
 * east, south and west stay false.
 */
public class CrossCollisionBlock extends Block {
	/** NORTH */
	public static final BooleanProperty f_52309_ = BlockStateProperties.f_61368_;
	/** EAST */
	public static final BooleanProperty f_52310_ = BlockStateProperties.f_61369_;
	/** SOUTH */
	public static final BooleanProperty f_52311_ = BlockStateProperties.f_61370_;
	/** WEST */
	public static final BooleanProperty f_52312_ = BlockStateProperties.f_61371_;
	/** WATERLOGGED */
	public static final BooleanProperty f_52313_ = BlockStateProperties.f_61362_;

	protected CrossCollisionBlock(BlockBehaviour.Properties properties) {
		super(properties);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_52309_, false).m_61124_(f_52310_, false).m_61124_(f_52311_, false).m_61124_(f_52312_, false).m_61124_(f_52313_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_52309_, f_52310_, f_52311_, f_52312_, f_52313_);
	}
}
