// Stand-in for Minecraft: the vanilla ZombifiedPiglin mob type (the mod only tells it apart; its behaviour is not rebuilt).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ZombifiedPiglin extends Zombie {
	public ZombifiedPiglin(EntityType<? extends ZombifiedPiglin> type, Level level) {
		super(type, level);
	}
}
