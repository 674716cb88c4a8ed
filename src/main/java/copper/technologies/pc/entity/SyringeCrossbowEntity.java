/*
 * Base for syringe projectiles. Subclasses supply their entity type. The static shoot helper aims,
 * configures, spawns and plays a sound for a newly built projectile in one call, and returns it
 * typed as the subclass.
 */
package copper.technologies.pc.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/** A syringe that a syringe crossbow shoots. */
public abstract class SyringeCrossbowEntity extends AbstractArrow {
	protected SyringeCrossbowEntity(EntityType<? extends SyringeCrossbowEntity> type, Level world) {
		super(type, world);
	}

	protected SyringeCrossbowEntity(EntityType<? extends SyringeCrossbowEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected ItemStack m_7941_() {
		// The stack this override supplies is the constant ItemStack.f_41583_, not a syringe.
		return ItemStack.f_41583_;
	}

	protected static <T extends SyringeCrossbowEntity> T shoot(T entityarrow, Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		// Direction comes from the three components of the shooter's m_20252_(1) vector, speed is
		// power times 2, and the final 0 adds no spread.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// The projectile is added to the world before the sound plays, and the same instance is
		// returned for chaining.
		world.m_7967_(entityarrow);
		// Pitch is 1/(r*0.5+1) + power/2, where r is the random float. With r = 0.5 and power = 1
		// that gives 0.8 + 0.5 = 1.3.
		world.m_5594_(null, entity.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1,
				1f / (random.m_188501_() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
}
