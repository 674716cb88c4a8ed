// Stand-in for Minecraft: the client's level. Made over the server's level it mirrors it (reads see the server's
// blocks, block entities, entities, time and weather, as the game syncs them; the client's own block and entity
// changes are predictions that the server overrules, so they are dropped). Sounds and particles stay the client's.
package net.minecraft.client.multiplayer;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
	@Nullable
	private final Level server;

	/** A client level with its own state. */
	public ClientLevel() {
		super(true);
		this.server = null;
	}

	/** A client level that mirrors the given server level. */
	public ClientLevel(Level server) {
		super(true);
		this.server = server;
		this.dimension = server.m_46472_();
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return server != null ? server.m_8055_(pos) : super.m_8055_(pos);
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return server != null ? server.m_7702_(pos) : super.m_7702_(pos);
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		return server == null && super.m_7731_(pos, state, flags);
	}

	@Override
	public boolean m_7740_(BlockPos pos, boolean drop, @Nullable Entity breaker, int maxUpdateDepth) {
		return server == null && super.m_7740_(pos, drop, breaker, maxUpdateDepth);
	}

	@Override
	public boolean m_7967_(Entity entity) {
		return server == null && super.m_7967_(entity);
	}

	@Override
	public List<Entity> entityList() {
		return server != null ? server.entityList() : super.entityList();
	}

	@Override
	public boolean m_46861_(BlockPos pos) {
		return server != null ? server.m_46861_(pos) : super.m_46861_(pos);
	}

	@Override
	public java.util.Set<BlockPos> blockPositions() {
		return server != null ? server.blockPositions() : super.blockPositions();
	}

	@Override
	public long m_46467_() {
		return server != null ? server.m_46467_() : super.m_46467_();
	}

	@Override
	public long m_46468_() {
		return server != null ? server.m_46468_() : super.m_46468_();
	}

	@Override
	public boolean m_46471_() {
		return server != null ? server.m_46471_() : super.m_46471_();
	}

	@Override
	public boolean m_46470_() {
		return server != null ? server.m_46470_() : super.m_46470_();
	}

	@Override
	public void tick() {
		if (server == null)
			super.tick();
	}
}
