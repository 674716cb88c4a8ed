/*
 * Projectile for the iron turret: every constructor hands Items.f_42416_ to
 * TurretTopEntityProjectile, which returns it as the stack it reports through ItemSupplier. The
 * shooter constructor is the one IronTurretTopEntity.projectile calls.
 */
package copper.technologies.pc.entity;

import copper.technologies.pc.init.CoptechModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class IronTurretTopEntityProjectile extends TurretTopEntityProjectile {
	public IronTurretTopEntityProjectile(PlayMessages.SpawnEntity packet, Level world) {
		// The packet itself is not read; the entity type comes from the IRON_TURRET_TOP_PROJECTILE
		// registry object.
		this(CoptechModEntities.IRON_TURRET_TOP_PROJECTILE.get(), world);
	}

	public IronTurretTopEntityProjectile(EntityType<? extends IronTurretTopEntityProjectile> type, Level world) {
		super(type, world, Items.f_42416_);
	}

	public IronTurretTopEntityProjectile(EntityType<? extends IronTurretTopEntityProjectile> type, LivingEntity entity, Level world) {
		super(type, entity, world, Items.f_42416_);
	}
}
