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

public class IronTurretTopEntityProjectile extends AbstractArrow implements ItemSupplier {
	public IronTurretTopEntityProjectile(PlayMessages.SpawnEntity packet, Level world) {
		super(CoptechModEntities.IRON_TURRET_TOP_PROJECTILE.get(), world);
	}

	public IronTurretTopEntityProjectile(EntityType<? extends IronTurretTopEntityProjectile> type, Level world) {
		super(type, world);
	}

	public IronTurretTopEntityProjectile(EntityType<? extends IronTurretTopEntityProjectile> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(Items.f_42416_);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}
}
