// Stand-in for Minecraft: a particle kind without options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	private final String name;

	public SimpleParticleType(String name, boolean overrideLimiter) {
		super(overrideLimiter);
		this.name = name;
	}

	@Override
	public SimpleParticleType m_6012_() {
		return this;
	}

	@Override
	public String m_5942_() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
