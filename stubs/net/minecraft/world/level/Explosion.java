// Stand-in for Minecraft: an explosion (recorded on the Level; it clears the blocks it is strong enough to break).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class Explosion {
	private final Level level;
	@Nullable
	private final Entity source;
	private final double x;
	private final double y;
	private final double z;
	private final float radius;
	private final boolean fire;
	private final BlockInteraction blockInteraction;
	private final List<BlockPos> toBlow = new ArrayList<>();

	public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.fire = fire;
		this.blockInteraction = blockInteraction;
	}

	/** explode: picks the blocks to break, by distance and explosion resistance (no rays, no damage to entities) */
	public void m_46061_() {
		if (blockInteraction == BlockInteraction.NONE)
			return;
		for (BlockPos pos : level.blockPositions()) {
			double dx = pos.m_123341_() + 0.5 - x, dy = pos.m_123342_() + 0.5 - y, dz = pos.m_123343_() + 0.5 - z;
			double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
			BlockState state = level.m_8055_(pos);
			if (state.m_60795_())
				continue;
			double strength = radius * 1.0 - distance * 0.75 - (state.m_60734_().m_7325_() + 0.3F) * 0.3F;
			if (strength > 0)
				toBlow.add(pos);
		}
	}

	/** finalizeExplosion: breaks the picked blocks */
	public void m_46075_(boolean spawnParticles) {
		for (BlockPos pos : toBlow) {
			BlockState state = level.m_8055_(pos);
			if (!state.m_60795_()) {
				level.m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3);
				state.m_60734_().m_7592_(level, pos, this);
			}
		}
	}

	@Override
	public String toString() {
		return "explosion " + x + " " + y + " " + z + " radius " + radius + " " + blockInteraction;
	}

	public enum BlockInteraction {
		NONE, BREAK, DESTROY
	}
}
