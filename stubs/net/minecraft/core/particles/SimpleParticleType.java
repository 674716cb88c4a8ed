// Stand-in for Minecraft: a particle kind without options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	private final String name;

	public SimpleParticleType(String name) {
		this.name = name;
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
