// Stand-in for Minecraft: the vanilla zombie horse (the mod only tells it apart; its behaviour is not rebuilt).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * This extends PathfinderMob here; in vanilla it is an AbstractHorse, so instanceof Animal checks
 * differ.
 */
public class ZombieHorse extends PathfinderMob {
	public ZombieHorse(EntityType<? extends ZombieHorse> type, Level level) {
		super(type, level);
	}
}
