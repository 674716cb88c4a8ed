/*
 * Abstract turret-stand mob: the constructor calls m_21530_, each m_6075_ call runs the parent's
 * work and then TurretBreakButtomProcedure with this stand, and createAttributes gives subclasses
 * a builder with fixed health and armor.
 */
package copper.technologies.pc.entity;

import copper.technologies.pc.procedures.TurretBreakButtomProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** The stand of a copper or iron turret. */
public abstract class TurretButtomEntity extends PathfinderMob {
	protected TurretButtomEntity(EntityType<? extends TurretButtomEntity> type, Level world) {
		super(type, world);
		m_21530_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs on every m_6075_ call, after the parent's work, with no side or state check.
		TurretBreakButtomProcedure.execute(this);
	}

	/**
	 * Starts from Mob.m_21552_ and overrides four attributes; unlike TurretTopEntity's builder it
	 * sets no f_22277_ value.
	 */
	protected static AttributeSupplier.Builder createAttributes(double health, double armor) {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, health);
		builder = builder.m_22268_(Attributes.f_22284_, armor);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
