// Stand-in for Minecraft: the client's level. It mirrors the server's level (reads see the server's blocks, block
// entities, entities, time and weather, as the game syncs them; the client's own block and entity changes are
// predictions that the server overrules, so they are dropped). Sounds and particles stay the client's.
package net.minecraft.client.multiplayer;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
	private final Level server;

	public ClientLevel(Level server) {
		super(true);
		this.server = server;
		this.dimension = server.m_46472_();
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return server.m_8055_(pos);
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return server.m_7702_(pos);
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		return false;
	}

	@Override
	public boolean m_7740_(BlockPos pos, boolean drop, @Nullable Entity breaker, int maxUpdateDepth) {
		return false;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		return false;
	}

	@Override
	public List<Entity> entityList() {
		return server.entityList();
	}

	@Override
	public boolean m_46861_(BlockPos pos) {
		return server.m_46861_(pos);
	}

	@Override
	public Set<BlockPos> blockPositions() {
		return server.blockPositions();
	}

	@Override
	public long m_46467_() {
		return server.m_46467_();
	}

	@Override
	public long m_46468_() {
		return server.m_46468_();
	}

	@Override
	public boolean m_46471_() {
		return server.m_46471_();
	}

	@Override
	public boolean m_46470_() {
		return server.m_46470_();
	}

	/** The server ticks the level that this one mirrors. */
	@Override
	public void tick() {
	}
}
