// Stand-in for Minecraft: what a particle is (particles are recorded by name on the Level, not drawn).
package net.minecraft.core.particles;

public interface ParticleOptions {
	/** writeToString: the particle's name */
	String m_5942_();
}
