// Stand-in for Minecraft: the integrated server's level, which holds the truth of the world.
package net.minecraft.server.level;


import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(@Nullable MinecraftServer server) {
		this(server, Level.f_46428_);
	}

	public ServerLevel(@Nullable MinecraftServer server, ResourceKey<Level> dimension) {
		super(false);
		this.server = server;
		this.dimension = dimension;
	}

	@Override
	@Nullable
	public MinecraftServer m_7654_() {
		return server;
	}

	/** getDataStorage */
	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/** sendParticles: recorded by name */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Minecraft sends this to players, returning how many got it; this returns count.
		particles.add(particle.m_5942_());
		return count;
	}

	/** setDayTime */
	public void m_8615_(long time) {
		this.dayTime = time;
	}

	/** setWeatherParameters(clearTime, rainTime, raining, thundering) */
	public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) {
		// clearTime and rainTime are dropped here; Minecraft stores both.
		this.raining = raining;
		this.thundering = thundering;
	}
}
