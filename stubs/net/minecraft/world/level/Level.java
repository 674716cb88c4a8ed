// Stand-in for Minecraft: a world: blocks by position, block entities, entities, time, weather, and what was played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	/** OVERWORLD */
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));
	/** NETHER */
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_nether"));
	/** END */
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_end"));

	public final boolean clientSide;
	/** random */
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	/** Block states by position; a position that is absent holds air. */
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public long gameTime;
	public long dayTime;
	public boolean raining;
	public boolean thundering;
	/** What was played, by name ("coptech:pc_mouseclick"), in order. */
	public final List<String> sounds = new ArrayList<>();
	/** Particles, by name ("minecraft:flame"), in order. */
	public final List<String> particles = new ArrayList<>();
	/** Commands run in this level, by their text. */
	public final List<String> commands = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	/** Level events ("2001 x y z data": block break effects...). */
	public final List<String> events = new ArrayList<>();
	protected ResourceKey<Level> dimension = f_46428_;
	private final Map<String, ScheduledTick> scheduledTicks = new LinkedHashMap<>();
	private long tickCounter;
	private int updateDepth;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	/** isClientSide */
	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	/** dimension */
	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	/** Stand-in: the game calls this once a game tick: time passes and due scheduled block ticks run. */
	public void tick() {
		gameTime++;
		dayTime++;
		if (this instanceof ServerLevel server)
			runScheduledTicks(server);
	}

	// ---- blocks

	/** hasChunkAt: there are no chunks here, the whole level is loaded */
	public boolean m_46749_(BlockPos pos) {
		return true;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	/** Stand-in: the positions that hold a block other than air. */
	public Set<BlockPos> blockPositions() {
		return new java.util.HashSet<>(blocks.keySet());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// The flags argument is ignored, so on the server the neighbours are always told of the
		// change, while Minecraft skips that when bit 1 of the flags is clear.
		BlockPos p = pos.m_7949_();
		BlockState old = m_8055_(p);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(p);
		else
			blocks.put(p, state);
		Block oldBlock = old.m_60734_();
		Block newBlock = state.m_60734_();
		if (!clientSide)
			old.m_60753_(this, p, state, false);
		if (oldBlock != newBlock && blockEntities.containsKey(p)) {
			BlockEntity be = blockEntities.remove(p);
			if (be != null && !be.m_58901_())
				be.m_7651_();
		}
		if (!clientSide)
			state.m_60696_(this, p, old, false);
		if (newBlock instanceof EntityBlock entityBlock) {
			BlockEntity be = m_7702_(p);
			if (be == null) {
				be = entityBlock.m_142194_(p, state);
				if (be != null)
					m_151523_(be);
			} else {
				be.m_155250_(state);
			}
		}
		if (!clientSide && updateDepth < 64) {
			updateDepth++;
			try {
				for (Direction d : Direction.values()) {
					BlockPos n = p.m_121945_(d);
					BlockState ns = m_8055_(n);
					if (!ns.m_60795_())
						ns.m_60734_().m_6861_(ns, this, n, newBlock, p, false);
				}
			} finally {
				updateDepth--;
			}
		}
		return true;
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		return m_7740_(pos, drop, null, 512);
	}

	/** destroyBlock(pos, drop, breaker, maxUpdateDepth) */
	public boolean m_7740_(BlockPos pos, boolean drop, @Nullable Entity breaker, int maxUpdateDepth) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		// The break event is logged for every block, fire included, which Minecraft leaves out,
		// and the breaker and update depth are not used.
		m_46796_(2001, pos, Block.m_49956_(state));
		if (drop)
			Block.m_49892_(state, this, pos, m_7702_(pos));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** getFluidState: no fluids here */
	public FluidState m_6425_(BlockPos pos) {
		return FluidState.EMPTY;
	}

	// ---- block entities

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		BlockEntity be = blockEntities.get(pos);
		if (be != null && be.m_58901_()) {
			blockEntities.remove(pos);
			return null;
		}
		// as the chunk does (IMMEDIATE): a block that should have a block entity and has none gets a new one
		if (be == null && m_8055_(pos).m_60734_() instanceof EntityBlock entityBlock && (be = entityBlock.m_142194_(pos.m_7949_(), m_8055_(pos))) != null)
			m_151523_(be);
		return be;
	}

	/** setBlockEntity */
	public void m_151523_(BlockEntity be) {
		BlockPos pos = be.m_58899_();
		if (!be.m_58900_().m_155947_())
			return;
		be.m_142339_(this);
		be.m_6339_();
		BlockEntity old = blockEntities.put(pos, be);
		if (old != null && old != be)
			old.m_7651_();
		be.onLoad();
	}

	/** removeBlockEntity */
	public void m_46747_(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null)
			be.m_7651_();
	}

	// ---- redstone

	/** getSignal: the signal that the block at pos sends towards direction */
	public int m_46681_(BlockPos pos, Direction direction) {
		// Only the block's own signal counts here, while Minecraft also lets a redstone-conducting
		// block pass on the strong power it receives.
		return m_8055_(pos).m_60746_(this, pos, direction);
	}

	/** hasNeighborSignal */
	public boolean m_46753_(BlockPos pos) {
		return m_46755_(pos) > 0;
	}

	/** getBestNeighborSignal */
	public int m_46755_(BlockPos pos) {
		int best = 0;
		for (Direction d : Direction.values())
			best = Math.max(best, m_46681_(pos.m_121945_(d), d));
		return best;
	}

	// ---- sky

	@Override
	public boolean m_46861_(BlockPos pos) {
		// Any block above other than air and liquids hides the sky, glass too, while Minecraft
		// decides by the sky light level at the position.
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			BlockPos p = e.getKey();
			if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() > pos.m_123342_()
					&& !(e.getValue().m_60734_() instanceof net.minecraft.world.level.block.LiquidBlock) && !e.getValue().m_60795_())
				return false;
		}
		return true;
	}

	// ---- entities

	@Override
	public boolean m_7967_(Entity entity) {
		// This always returns true here, while in Forge a cancelled join event makes the add fail.
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	/** Stand-in: the entities that are still in the level. */
	public List<Entity> entityList() {
		List<Entity> out = new ArrayList<>();
		for (Entity e : entities)
			if (!e.m_213877_())
				out.add(e);
		return out;
	}

	/** getEntity(id) */
	@Nullable
	public Entity m_6815_(int id) {
		for (Entity e : entityList())
			if (e.m_19879_() == id)
				return e;
		return null;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : entityList())
			if (type.isInstance(e) && (box.m_82393_(e.m_20185_(), e.m_20186_(), e.m_20189_()) || e.m_6095_() != null && box.m_82381_(e.m_20191_())) && filter.test(type.cast(e)))
				out.add(type.cast(e));
		return out;
	}

	// ---- sounds, particles, events

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound.m_11660_().toString());
	}

	/** playLocalSound */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound.m_11660_().toString());
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		events.add(type + " " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_() + " " + data);
	}

	// ---- explosions

	/** explode */
	public Explosion m_46511_(@Nullable Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
		return m_46518_(source, x, y, z, radius, false, interaction);
	}

	/** explode with fire */
	public Explosion m_46518_(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, Explosion.BlockInteraction interaction) {
		Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, interaction);
		explosions.add(explosion);
		if (!clientSide) {
			explosion.m_46061_();
			explosion.m_46075_(true);
		}
		return explosion;
	}

	// ---- scheduled ticks

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		String key = pos.m_121878_() + "/" + System.identityHashCode(block);
		if (!scheduledTicks.containsKey(key))
			scheduledTicks.put(key, new ScheduledTick(pos.m_7949_(), block, gameTime + Math.max(delay, 0), tickCounter++));
	}

	private void runScheduledTicks(ServerLevel server) {
		List<Map.Entry<String, ScheduledTick>> due = new ArrayList<>();
		for (Map.Entry<String, ScheduledTick> e : scheduledTicks.entrySet())
			if (e.getValue().triggerTime <= gameTime)
				due.add(e);
		// Due ticks run by trigger time, then by scheduling order, while Minecraft also sorts by a
		// tick priority, which is not kept here.
		due.sort(Comparator.comparingLong((Map.Entry<String, ScheduledTick> e) -> e.getValue().triggerTime).thenComparingLong(e -> e.getValue().order));
		for (Map.Entry<String, ScheduledTick> e : due)
			scheduledTicks.remove(e.getKey());
		for (Map.Entry<String, ScheduledTick> e : due) {
			ScheduledTick t = e.getValue();
			BlockState state = m_8055_(t.pos);
			if (state.m_60713_(t.block))
				t.block.m_213897_(state, server, t.pos, f_46441_);
		}
	}

	private record ScheduledTick(BlockPos pos, Block block, long triggerTime, long order) {
	}

	// ---- time and weather

	/** getGameTime */
	public long m_46467_() {
		return gameTime;
	}

	/** getDayTime */
	public long m_46468_() {
		return dayTime;
	}

	@Override
	public long m_8044_() {
		return m_46468_();
	}

	/** isRaining */
	public boolean m_46471_() {
		return raining;
	}

	/** isThundering */
	public boolean m_46470_() {
		// Weather is two plain flags here rather than the rain and thunder levels that Minecraft
		// fades between.
		return raining && thundering;
	}

	@Override
	public LevelData m_6106_() {
		return this::m_46471_;
	}

	@Override
	@Nullable
	public MinecraftServer m_7654_() {
		// This gives null here, while Minecraft's server-side level returns its server.
		return null;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public String toString() {
		return (clientSide ? "ClientLevel" : "ServerLevel") + "[" + dimension.m_135782_() + "]";
	}
}
