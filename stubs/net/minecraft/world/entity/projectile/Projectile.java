// Stand-in for Minecraft: a projectile with an owner; shoot sets its motion; hitting an entity or block calls its hooks.
package net.minecraft.world.entity.projectile;


import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	@Nullable
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(@Nullable Entity owner) {
		this.cachedOwner = owner;
	}

	/** shoot: sets the motion along (x, y, z) at the given speed (inaccuracy is not rebuilt). */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		if (len == 0)
			return;
		Vec3 motion = new Vec3(x / len * velocity, y / len * velocity, z / len * velocity);
		m_20256_(motion);
		double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
		m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180F / Math.PI)));
		m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * (180F / Math.PI)));
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected boolean m_5603_(Entity target) {
		return target != cachedOwner && !target.m_213877_() && (cachedOwner == null || !cachedOwner.m_20365_(target));
	}
}
