/*
 * A TurretTopEntity configured with the label "Copper Turret" and the value 2. It fires
 * CopperTurretTopEntityProjectile arrows and builds its attributes from 20 and 2.
 */
package copper.technologies.pc.entity;

import copper.technologies.pc.init.CoptechModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class CopperTurretTopEntity extends TurretTopEntity {
	public CopperTurretTopEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored; the registered COPPER_TURRET_TOP type is used.
		this(CoptechModEntities.COPPER_TURRET_TOP.get(), world);
	}

	public CopperTurretTopEntity(EntityType<CopperTurretTopEntity> type, Level world) {
		super(type, world, "Copper Turret", 2);
	}

	@Override
	protected AbstractArrow projectile() {
		// Each shot is a new projectile owned by this turret, in the turret's level.
		return new CopperTurretTopEntityProjectile(CoptechModEntities.COPPER_TURRET_TOP_PROJECTILE.get(), this, this.f_19853_);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Delegates to the inherited two-argument builder with 20 and 2.
		return createAttributes(20, 2);
	}
}
