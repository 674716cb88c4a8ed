/*
 * Syringe crossbow projectile that, on an entity hit, first lets SyringeCrossbowEntity handle it,
 * then passes the hit result's m_82443_() to SyringeDamageAddNormalProcedure. The static shoot
 * builds one tied to the shooter and forwards power, damage and knockback unchanged to the
 * parent's shoot.
 */
package copper.technologies.pc.entity;

import copper.technologies.pc.init.CoptechModEntities;
import copper.technologies.pc.procedures.SyringeDamageAddNormalProcedure;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class SyringeCrossbowNormalEntity extends SyringeCrossbowEntity {
	public SyringeCrossbowNormalEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(CoptechModEntities.SYRINGE_CROSSBOW_NORMAL.get(), world);
	}

	public SyringeCrossbowNormalEntity(EntityType<? extends SyringeCrossbowNormalEntity> type, Level world) {
		super(type, world);
	}

	public SyringeCrossbowNormalEntity(EntityType<? extends SyringeCrossbowNormalEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		// Parent handling runs first, so the procedure sees whatever state the parent's hit
		// handling leaves behind.
		super.m_5790_(entityHitResult);
		SyringeDamageAddNormalProcedure.execute(entityHitResult.m_82443_());
	}

	public static SyringeCrossbowNormalEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		// SyringeCrossbowNormalItem calls this with power 1f, damage 5 and knockback 5; the new
		// entity is built with the shooter before the parent's shoot receives it.
		return shoot(new SyringeCrossbowNormalEntity(CoptechModEntities.SYRINGE_CROSSBOW_NORMAL.get(), entity, world), world, entity, random, power, damage, knockback);
	}
}
