/*
 * Abstract AbstractArrow for turret shots that also implements ItemSupplier, returning a new stack
 * of the item its subclass supplies. One constructor takes just type and level, the other also a
 * shooting LivingEntity.
 */
package copper.technologies.pc.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A turret's shot, shown as the ingot of its turret. */
public abstract class TurretTopEntityProjectile extends AbstractArrow implements ItemSupplier {
	/**
	 * Set once by either constructor and never changed; m_7846_ wraps it in a new stack each time
	 * it is called.
	 */
	private final Item item;

	protected TurretTopEntityProjectile(EntityType<? extends TurretTopEntityProjectile> type, Level world, Item item) {
		super(type, world);
		this.item = item;
	}

	protected TurretTopEntityProjectile(EntityType<? extends TurretTopEntityProjectile> type, LivingEntity entity, Level world, Item item) {
		super(type, entity, world);
		this.item = item;
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(item);
	}

	@Override
	protected ItemStack m_7941_() {
		// Returns ItemStack.f_41583_ rather than a stack of the item field.
		return ItemStack.f_41583_;
	}
}
