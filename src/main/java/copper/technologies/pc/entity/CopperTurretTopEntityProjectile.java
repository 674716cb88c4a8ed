/*
 * An arrow type for the copper turret that passes Items.f_151052_ to TurretTopEntityProjectile
 * from each of its three constructors.
 */
package copper.technologies.pc.entity;

import copper.technologies.pc.init.CoptechModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class CopperTurretTopEntityProjectile extends TurretTopEntityProjectile {
	public CopperTurretTopEntityProjectile(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored; the registered projectile type is used.
		this(CoptechModEntities.COPPER_TURRET_TOP_PROJECTILE.get(), world);
	}

	public CopperTurretTopEntityProjectile(EntityType<? extends CopperTurretTopEntityProjectile> type, Level world) {
		super(type, world, Items.f_151052_);
	}

	/**
	 * Used by CopperTurretTopEntity when firing, with the turret as the entity.
	 */
	public CopperTurretTopEntityProjectile(EntityType<? extends CopperTurretTopEntityProjectile> type, LivingEntity entity, Level world) {
		super(type, entity, world, Items.f_151052_);
	}
}
