/*
 * Syringe crossbow item whose shoot hook fires a SyringeCrossbowNormalEntity with power 1f, damage
 * 5 and knockback 5, taking its random source from the level's m_213780_.
 */
package copper.technologies.pc.item;

import copper.technologies.pc.entity.SyringeCrossbowNormalEntity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class SyringeCrossbowNormalItem extends SyringeCrossbowItem {
	@Override
	protected AbstractArrow shoot(Level world, ServerPlayer entity) {
		return SyringeCrossbowNormalEntity.shoot(world, entity, world.m_213780_(), 1f, 5, 5);
	}
}
