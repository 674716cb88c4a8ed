package copper.technologies.pc.entity;

import copper.technologies.pc.init.CoptechModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class CopperTurretTopEntityProjectile extends AbstractArrow implements ItemSupplier {
	public CopperTurretTopEntityProjectile(PlayMessages.SpawnEntity packet, Level world) {
		super(CoptechModEntities.COPPER_TURRET_TOP_PROJECTILE.get(), world);
	}

	public CopperTurretTopEntityProjectile(EntityType<? extends CopperTurretTopEntityProjectile> type, Level world) {
		super(type, world);
	}

	public CopperTurretTopEntityProjectile(EntityType<? extends CopperTurretTopEntityProjectile> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(Items.f_151052_);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}
}
