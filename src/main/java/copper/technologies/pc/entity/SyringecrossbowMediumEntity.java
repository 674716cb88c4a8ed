/*
 * Syringe crossbow projectile that, on an entity hit, first lets SyringeCrossbowEntity handle it,
 * then passes the hit result's m_82443_() to SyringeDamageAddMediumProcedure. The static shoot
 * builds one tied to the shooter and forwards power, damage and knockback unchanged to the
 * parent's shoot.
 */
package copper.technologies.pc.entity;

import copper.technologies.pc.init.CoptechModEntities;
import copper.technologies.pc.procedures.SyringeDamageAddMediumProcedure;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class SyringecrossbowMediumEntity extends SyringeCrossbowEntity {
	public SyringecrossbowMediumEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(CoptechModEntities.SYRINGE_CROSSBOW_MEDIUM.get(), world);
	}

	public SyringecrossbowMediumEntity(EntityType<? extends SyringecrossbowMediumEntity> type, Level world) {
		super(type, world);
	}

	public SyringecrossbowMediumEntity(EntityType<? extends SyringecrossbowMediumEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		// Parent handling runs first, so the medium procedure sees whatever state the parent's hit
		// handling leaves behind.
		super.m_5790_(entityHitResult);
		SyringeDamageAddMediumProcedure.execute(entityHitResult.m_82443_());
	}

	public static SyringecrossbowMediumEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		// Builds the entity with the shooter, then forwards every argument to the parent's shoot,
		// which returns the projectile it launched.
		return shoot(new SyringecrossbowMediumEntity(CoptechModEntities.SYRINGE_CROSSBOW_MEDIUM.get(), entity, world), world, entity, random, power, damage, knockback);
	}
}
