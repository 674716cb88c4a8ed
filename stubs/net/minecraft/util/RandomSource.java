// Stand-in for Minecraft: a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/** create */
	static RandomSource m_216327_() {
		return new JavaRandom(new Random());
	}

	/** nextInt */
	int m_188502_();

	/** nextInt(bound) */
	int m_188503_(int bound);

	/** nextBoolean */
	boolean m_188499_();

	/** nextFloat */
	float m_188501_();

	/** nextDouble */
	double m_188500_();

	/** The plain implementation over java.util.Random. */
	final class JavaRandom implements RandomSource {
		private final Random random;

		JavaRandom(Random random) {
			this.random = random;
		}

		@Override
		public int m_188502_() {
			return random.nextInt();
		}

		@Override
		public int m_188503_(int bound) {
			return random.nextInt(bound);
		}

		@Override
		public boolean m_188499_() {
			return random.nextBoolean();
		}

		@Override
		public float m_188501_() {
			return random.nextFloat();
		}

		@Override
		public double m_188500_() {
			return random.nextDouble();
		}
	}
}
