// Stand-in for Minecraft: a block type, with its state definition and the static helpers the mod calls.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	private static final List<BlockState> STATE_IDS = new ArrayList<>();
	private static final Map<BlockState, Integer> IDS_BY_STATE = new IdentityHashMap<>();

	/** stateDefinition */
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		this.m_7926_(builder);
		this.f_49792_ = builder.create(BlockState::new);
		this.m_49959_(this.f_49792_.m_61090_());
	}

	/** createBlockStateDefinition: a block adds its properties here */
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	/** getStateDefinition */
	public StateDefinition<Block, BlockState> m_49965_() {
		return f_49792_;
	}

	/** registerDefaultState */
	protected final void m_49959_(BlockState state) {
		this.defaultBlockState = state;
	}

	/** defaultBlockState */
	public final BlockState m_49966_() {
		return defaultBlockState;
	}

	/** getStateForPlacement */
	@Nullable
	public BlockState m_5573_(BlockPlaceContext context) {
		return m_49966_();
	}

	/** setPlacedBy */
	public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
	}

	/** playerWillDestroy */
	public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
	}

	/** playerDestroy: after a player broke the block, its drops fall */
	public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
		// In Minecraft this also awards the mined-block stat and food exhaustion and passes the
		// player and tool on to the drops; here only the drops fall.
		m_49892_(state, level, pos, blockEntity);
	}

	/** Forge: a player breaks the block; returns whether it was removed. */
	public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		m_5707_(level, pos, state, player);
		return level.m_7731_(pos, fluid.m_76188_(), level.m_5776_() ? 11 : 3);
	}

	/** wasExploded */
	public void m_7592_(Level level, BlockPos pos, Explosion explosion) {
	}

	/** getExplosionResistance */
	public float m_7325_() {
		return f_60444_;
	}

	/** asItem */
	@Override
	public Item m_5456_() {
		return Item.m_41439_(this);
	}

	/** getDescriptionId */
	public String m_7705_() {
		ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
		return key == null ? "block.unregistered" : "block." + key.m_135827_() + "." + key.m_135815_();
	}

	/** Stand-in: whether this is air (the state absent from a Level). */
	public boolean isAir() {
		return this == Blocks.f_50016_;
	}

	/** getId: a number for the state (block break effects) */
	public static synchronized int m_49956_(@Nullable BlockState state) {
		if (state == null)
			return 0;
		// Ids go out lazily in the order states are first asked for, so they differ from
		// Minecraft's fixed registry ids; the first state asked gets 0, the same as null.
		Integer id = IDS_BY_STATE.get(state);
		if (id == null) {
			id = STATE_IDS.size();
			STATE_IDS.add(state);
			IDS_BY_STATE.put(state, id);
		}
		return id;
	}

	/** dropResources: the block's drops fall as item entities (server side) */
	public static void m_49892_(BlockState state, LevelAccessor level, BlockPos pos, @Nullable BlockEntity blockEntity) {
		if (level instanceof ServerLevel server) {
			// No position, tool or block entity goes into the loot context, and no after-break
			// step follows, unlike Minecraft.
			for (ItemStack stack : state.m_60734_().m_7381_(state, new LootContext.Builder(server)))
				m_49840_(server, pos, stack);
		}
	}

	/** popResource: an item entity at the block */
	public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
		if (!level.m_5776_() && !stack.m_41619_()) {
			// Minecraft jitters the spot inside the block and checks the block-drop game rule;
			// here neither happens.
			ItemEntity entity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
			entity.m_32010_(10);
			level.m_7967_(entity);
		}
	}

	@Override
	public String toString() {
		ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
		return "Block{" + (key == null ? getClass().getSimpleName() : key.toString()) + "}";
	}
}
