/*
 * A TurretButtomEntity with the registered IRON_TURRET_BUTTOM type whose attributes are built from
 * 30 and 4.
 */
package copper.technologies.pc.entity;

import copper.technologies.pc.init.CoptechModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class IronTurretButtomEntity extends TurretButtomEntity {
	public IronTurretButtomEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored; the registered type is used.
		this(CoptechModEntities.IRON_TURRET_BUTTOM.get(), world);
	}

	public IronTurretButtomEntity(EntityType<IronTurretButtomEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Delegates to the inherited two-argument builder with 30 and 4.
		return createAttributes(30, 4);
	}
}
