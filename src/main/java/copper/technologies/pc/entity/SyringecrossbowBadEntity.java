/*
 * Syringe crossbow projectile with no hit hook of its own, so an entity hit gets only
 * SyringeCrossbowEntity's handling. The static shoot builds one tied to the shooter and forwards
 * power, damage and knockback unchanged to the parent's shoot.
 */
package copper.technologies.pc.entity;

import copper.technologies.pc.init.CoptechModEntities;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SyringecrossbowBadEntity extends SyringeCrossbowEntity {
	public SyringecrossbowBadEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is not read; the type comes from the SYRINGE_CROSSBOW_BAD registry object.
		super(CoptechModEntities.SYRINGE_CROSSBOW_BAD.get(), world);
	}

	public SyringecrossbowBadEntity(EntityType<? extends SyringecrossbowBadEntity> type, Level world) {
		super(type, world);
	}

	public SyringecrossbowBadEntity(EntityType<? extends SyringecrossbowBadEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	public static SyringecrossbowBadEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		// Unlike the normal and medium variants, this class adds no extra procedure after a hit.
		return shoot(new SyringecrossbowBadEntity(CoptechModEntities.SYRINGE_CROSSBOW_BAD.get(), entity, world), world, entity, random, power, damage, knockback);
	}
}
