/*
 * Iron variant of the turret top: it fixes the title and damage handed to TurretTopEntity, builds
 * an IronTurretTopEntityProjectile for each shot that parent fires, and picks its own health and
 * armor figures.
 */
package copper.technologies.pc.entity;

import copper.technologies.pc.init.CoptechModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class IronTurretTopEntity extends TurretTopEntity {
	public IronTurretTopEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CoptechModEntities.IRON_TURRET_TOP.get(), world);
	}

	public IronTurretTopEntity(EntityType<IronTurretTopEntity> type, Level world) {
		// "Iron Turret" becomes the menu title, and 3 is the damage value set on every shot this
		// turret fires.
		super(type, world, "Iron Turret", 3);
	}

	@Override
	protected AbstractArrow projectile() {
		// Each call builds a fresh projectile with this turret as shooter, as performRangedAttack
		// aims it and adds it to the level.
		return new IronTurretTopEntityProjectile(CoptechModEntities.IRON_TURRET_TOP_PROJECTILE.get(), this, this.f_19853_);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Passes 30 as health and 4 as armor to the parent's attribute builder.
		return createAttributes(30, 4);
	}
}
