// Stand-in for Minecraft: a two-block door; a hand opens it unless it is metal, redstone power opens any.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class DoorBlock extends Block {
	/** FACING */
	public static final DirectionProperty f_52726_ = HorizontalDirectionalBlock.f_54117_;
	/** OPEN */
	public static final BooleanProperty f_52727_ = BlockStateProperties.f_61446_;
	/** HINGE */
	public static final EnumProperty<DoorHingeSide> f_52728_ = BlockStateProperties.f_61394_;
	/** POWERED */
	public static final BooleanProperty f_52729_ = BlockStateProperties.f_61448_;
	/** HALF */
	public static final EnumProperty<DoubleBlockHalf> f_52730_ = BlockStateProperties.f_61401_;

	public DoorBlock(BlockBehaviour.Properties properties) {
		super(properties);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_52726_, Direction.NORTH).m_61124_(f_52727_, false).m_61124_(f_52728_, DoorHingeSide.LEFT).m_61124_(f_52729_, false)
				.m_61124_(f_52730_, DoubleBlockHalf.LOWER));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_52730_, f_52726_, f_52727_, f_52728_, f_52729_);
	}

	@Override
	@Nullable
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockPos pos = context.m_8083_();
		Level level = context.m_43725_();
		// Only air above allows placement here; Minecraft accepts any replaceable block above and
		// also refuses the top of the build height.
		if (!level.m_8055_(pos.m_7494_()).m_60795_())
			return null;
		boolean powered = level.m_46753_(pos) || level.m_46753_(pos.m_7494_());
		// The hinge always stays left, whereas Minecraft picks it from the neighbouring blocks and
		// where the click landed.
		return this.m_49966_().m_61124_(f_52726_, context.m_8125_()).m_61124_(f_52729_, powered).m_61124_(f_52727_, powered).m_61124_(f_52730_, DoubleBlockHalf.LOWER);
	}

	@Override
	public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		level.m_7731_(pos.m_7494_(), state.m_61124_(f_52730_, DoubleBlockHalf.UPPER), 3);
	}

	private static BlockPos otherHalf(BlockState state, BlockPos pos) {
		return state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER ? pos.m_7494_() : pos.m_7495_();
	}

	private void setBothHalves(Level level, BlockState state, BlockPos pos, BlockState changed) {
		level.m_7731_(pos, changed, 10);
		BlockPos other = otherHalf(state, pos);
		BlockState otherState = level.m_8055_(other);
		if (otherState.m_60713_(this))
			level.m_7731_(other, otherState.m_61124_(f_52727_, changed.m_61143_(f_52727_)).m_61124_(f_52729_, changed.m_61143_(f_52729_)), 10);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (this.f_60442_ == Material.f_76279_)
			return InteractionResult.PASS;
		setBothHalves(level, state, pos, state.m_61122_(f_52727_));
		return InteractionResult.m_19078_(level.m_5776_());
	}

	@Override
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moving) {
		boolean powered = level.m_46753_(pos) || level.m_46753_(otherHalf(state, pos));
		if (powered != state.m_61143_(f_52729_))
			setBothHalves(level, state, pos, state.m_61124_(f_52729_, powered).m_61124_(f_52727_, powered));
	}

	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
		super.m_6810_(state, level, pos, newState, moving);
		// The other half is cleared right here on removal; in Minecraft that happens through its
		// neighbour shape update instead.
		if (!newState.m_60713_(this)) {
			BlockPos other = otherHalf(state, pos);
			if (level.m_8055_(other).m_60713_(this))
				level.m_7731_(other, Blocks.f_50016_.m_49966_(), 35);
		}
	}
}
