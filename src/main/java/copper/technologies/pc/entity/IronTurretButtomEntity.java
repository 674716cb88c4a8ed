package copper.technologies.pc.entity;

import copper.technologies.pc.init.CoptechModEntities;
import copper.technologies.pc.procedures.TurretBreakButtomProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class IronTurretButtomEntity extends PathfinderMob {
	public IronTurretButtomEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CoptechModEntities.IRON_TURRET_BUTTOM.get(), world);
	}

	public IronTurretButtomEntity(EntityType<IronTurretButtomEntity> type, Level world) {
		super(type, world);
		m_21530_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		TurretBreakButtomProcedure.execute(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
