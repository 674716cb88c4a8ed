// Stand-in for Minecraft: the vanilla particles that the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
	/** FLAME */
	public static final SimpleParticleType f_123744_ = new SimpleParticleType("minecraft:flame");
	/** SMOKE */
	public static final SimpleParticleType f_123762_ = new SimpleParticleType("minecraft:smoke");
	/** CRIT */
	public static final SimpleParticleType f_123797_ = new SimpleParticleType("minecraft:crit");
	/** EXPLOSION */
	public static final SimpleParticleType f_123813_ = new SimpleParticleType("minecraft:explosion");
}
