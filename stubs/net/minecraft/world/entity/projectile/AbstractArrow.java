// Stand-in for Minecraft: an arrow-like projectile. Flight is a straight line at its motion (no gravity or drag); the first
// living entity on its path is hit (damage = speed x base damage) and the arrow goes; a solid block stops it.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public AbstractArrow.Pickup f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	private double baseDamage = 2.0D;
	private int knockback;
	protected boolean f_36703_;
	private int life;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
		m_5602_(shooter);
		if (shooter instanceof Player)
			f_36705_ = AbstractArrow.Pickup.ALLOWED;
	}

	protected abstract ItemStack m_7941_();

	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	/**
	 * The knockback is kept but never read here, unlike Minecraft, where an arrow that hits pushes
	 * its target back by this amount.
	 */
	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	/** setCritArrow: only drawn, so not kept */
	public void m_36762_(boolean crit) {
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_) {
			if (++life >= 1200)
				m_146870_();
			return;
		}
		Vec3 motion = m_20184_();
		double speed = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_);
		int steps = Math.max(1, (int) Math.ceil(speed / 0.5D));
		for (int i = 0; i < steps && !m_213877_(); i++) {
			m_6034_(m_20185_() + motion.f_82479_ / steps, m_20186_() + motion.f_82480_ / steps, m_20189_() + motion.f_82481_ / steps);
			AABB box = m_20191_().m_82400_(0.3D);
			List<LivingEntity> hit = f_19853_.m_6443_(LivingEntity.class, box, e -> e.m_6084_() && m_5603_(e));
			if (!hit.isEmpty()) {
				m_5790_(new EntityHitResult(hit.get(0)));
				return;
			}
			BlockPos pos = new BlockPos(m_20185_(), m_20186_(), m_20189_());
			if (!f_19853_.m_8055_(pos).m_60795_()) {
				f_36703_ = true;
				m_20256_(Vec3.f_82478_);
				return;
			}
		}
		// A flying arrow also ages here and goes after 1200 ticks, unlike Minecraft, where an
		// arrow's life only counts while it is stuck in a block.
		if (++life >= 1200)
			m_146870_();
	}

	/** onHitEntity: the target takes speed x base damage; the arrow goes. */
	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		Vec3 motion = m_20184_();
		double speed = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_);
		int damage = (int) Math.ceil(Math.max(speed * baseDamage, 0.0D));
		if (m_6060_())
			target.m_20254_(5);
		target.m_6469_(DamageSource.f_19318_, (float) damage);
		m_146870_();
	}
}
