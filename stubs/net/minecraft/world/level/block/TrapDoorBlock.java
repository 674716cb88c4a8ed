// Stand-in for Minecraft: a trapdoor; a hand opens it unless it is metal, redstone power opens any.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class TrapDoorBlock extends HorizontalDirectionalBlock {
	/** OPEN */
	public static final BooleanProperty f_57514_ = BlockStateProperties.f_61446_;
	/** HALF */
	public static final EnumProperty<Half> f_57515_ = BlockStateProperties.f_61402_;
	/** POWERED */
	public static final BooleanProperty f_57516_ = BlockStateProperties.f_61448_;
	/** WATERLOGGED */
	public static final BooleanProperty f_57517_ = BlockStateProperties.f_61362_;

	public TrapDoorBlock(BlockBehaviour.Properties properties) {
		super(properties);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(f_57514_, false).m_61124_(f_57515_, Half.BOTTOM).m_61124_(f_57516_, false).m_61124_(f_57517_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_54117_, f_57514_, f_57515_, f_57516_, f_57517_);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Facing here is always the opposite of the placer's direction and the half stays bottom,
		// while Minecraft also uses the clicked face and height.
		boolean powered = context.m_43725_().m_46753_(context.m_8083_());
		return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_()).m_61124_(f_57516_, powered).m_61124_(f_57514_, powered);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (this.f_60442_ == Material.f_76279_)
			return InteractionResult.PASS;
		// Unlike Minecraft, no open or close sound is played here.
		level.m_7731_(pos, state.m_61122_(f_57514_), 2);
		return InteractionResult.m_19078_(level.m_5776_());
	}

	@Override
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moving) {
		// As in Minecraft, a change in power sets open to match, but no sound is played here.
		boolean powered = level.m_46753_(pos);
		if (powered != state.m_61143_(f_57516_))
			level.m_7731_(pos, state.m_61124_(f_57516_, powered).m_61124_(f_57514_, powered), 2);
	}
}
