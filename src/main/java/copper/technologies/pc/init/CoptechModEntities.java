/*
 * Registers the mod's entity types in a deferred register under "coptech" and hooks two mod-bus
 * events. The types are two turret base and top pairs, copper and iron, plus two turret
 * projectiles and three syringe crossbow projectiles. Each constant passes a configured
 * EntityType.Builder to the private register helper, which delays the final builder call until
 * registration. Common setup queues each turret class's init, and attribute creation supplies an
 * attribute set for the four turret types; the five projectile types get none.
 */
package copper.technologies.pc.init;

import copper.technologies.pc.entity.CopperTurretButtomEntity;
import copper.technologies.pc.entity.CopperTurretTopEntity;
import copper.technologies.pc.entity.CopperTurretTopEntityProjectile;
import copper.technologies.pc.entity.IronTurretButtomEntity;
import copper.technologies.pc.entity.IronTurretTopEntity;
import copper.technologies.pc.entity.IronTurretTopEntityProjectile;
import copper.technologies.pc.entity.SyringeCrossbowNormalEntity;
import copper.technologies.pc.entity.SyringecrossbowBadEntity;
import copper.technologies.pc.entity.SyringecrossbowMediumEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CoptechModEntities {
	/**
	 * Declared before the constants so that it is non-null when their static initialisers call
	 * register.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"coptech");
	/**
	 * Turret bases use MobCategory.MONSTER, while tops and projectiles use MISC. Every turret type
	 * has tracking range 64, an update interval of 3 ticks and velocity updates switched on.
	 */
	public static final RegistryObject<EntityType<CopperTurretButtomEntity>> COPPER_TURRET_BUTTOM = register(
			"copper_turret_buttom", EntityType.Builder
					.<CopperTurretButtomEntity>m_20704_(CopperTurretButtomEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CopperTurretButtomEntity::new)
					.m_20719_().m_20699_(0.5f, 1.1f));
	public static final RegistryObject<EntityType<CopperTurretTopEntity>> COPPER_TURRET_TOP = register(
			"copper_turret_top", EntityType.Builder
					.<CopperTurretTopEntity>m_20704_(CopperTurretTopEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CopperTurretTopEntity::new)
					.m_20719_().m_20699_(0.5f, 0.9f));
	/**
	 * Projectiles update every tick instead of every 3. Unlike the turret chains, this chain does
	 * not call m_20719_.
	 */
	public static final RegistryObject<EntityType<CopperTurretTopEntityProjectile>> COPPER_TURRET_TOP_PROJECTILE = register(
			"projectile_copper_turret_top",
			EntityType.Builder
					.<CopperTurretTopEntityProjectile>m_20704_(CopperTurretTopEntityProjectile::new,
							MobCategory.MISC)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory(CopperTurretTopEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<IronTurretButtomEntity>> IRON_TURRET_BUTTOM = register(
			"iron_turret_buttom", EntityType.Builder
					.<IronTurretButtomEntity>m_20704_(IronTurretButtomEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IronTurretButtomEntity::new)
					.m_20719_().m_20699_(0.5f, 1.1f));
	/**
	 * The same chain as the copper top, except that m_20699_ receives 0.5f, 0.5f instead of 0.5f,
	 * 0.9f.
	 */
	public static final RegistryObject<EntityType<IronTurretTopEntity>> IRON_TURRET_TOP = register(
			"iron_turret_top", EntityType.Builder
					.<IronTurretTopEntity>m_20704_(IronTurretTopEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IronTurretTopEntity::new)
					.m_20719_().m_20699_(0.5f,0.5f));
	public static final RegistryObject<EntityType<IronTurretTopEntityProjectile>> IRON_TURRET_TOP_PROJECTILE = register(
			"projectile_iron_turret_top",
			EntityType.Builder
					.<IronTurretTopEntityProjectile>m_20704_(IronTurretTopEntityProjectile::new,
							MobCategory.MISC)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory(IronTurretTopEntityProjectile::new).m_20699_(0.5f, 0.5f));

	/**
	 * The registry names carry a "projectile_" prefix that the field names lack. The syringe
	 * builders call the methods in a different order but set the same range, a one-tick interval
	 * and velocity updates.
	 */
	public static final RegistryObject<EntityType<SyringecrossbowBadEntity>> SYRINGE_CROSSBOW_BAD = register(
			"projectile_syringe_crossbow_bad", EntityType.Builder.<SyringecrossbowBadEntity>m_20704_(SyringecrossbowBadEntity::new, MobCategory.MISC)
					.setCustomClientFactory(SyringecrossbowBadEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SyringecrossbowMediumEntity>> SYRINGE_CROSSBOW_MEDIUM = register(
			"projectile_syringe_crossbow_medium", EntityType.Builder.<SyringecrossbowMediumEntity>m_20704_(SyringecrossbowMediumEntity::new, MobCategory.MISC)
					.setCustomClientFactory(SyringecrossbowMediumEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SyringeCrossbowNormalEntity>> SYRINGE_CROSSBOW_NORMAL = register(
			"projectile_syringe_crossbow_normal", EntityType.Builder.<SyringeCrossbowNormalEntity>m_20704_(SyringeCrossbowNormalEntity::new, MobCategory.MISC)
					.setCustomClientFactory(SyringeCrossbowNormalEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));


	/**
	 * The builder is captured and only finished when the register invokes the supplier, with the
	 * same registryname string passed to m_20712_. The cast to EntityType<T> is unchecked, but
	 * each builder was created for T.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Common setup is posted to mods in parallel. enqueueWork runs these init calls on the main
	 * thread once that phase ends.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Only the four turret classes are initialised here; no projectile class has an init call.
		event.enqueueWork(() -> {
			CopperTurretButtomEntity.init();
			CopperTurretTopEntity.init();
			IronTurretButtomEntity.init();
			IronTurretTopEntity.init();
		});
	}

	/**
	 * Every living entity type needs an attribute map put here; a type without one fails when it
	 * is spawned.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() resolves here because this event is posted after entity types have been
		// registered.
		event.put(COPPER_TURRET_BUTTOM.get(), CopperTurretButtomEntity.createAttributes().m_22265_());
		event.put(COPPER_TURRET_TOP.get(), CopperTurretTopEntity.createAttributes().m_22265_());
		event.put(IRON_TURRET_BUTTOM.get(), IronTurretButtomEntity.createAttributes().m_22265_());
		event.put(IRON_TURRET_TOP.get(), IronTurretTopEntity.createAttributes().m_22265_());

	}
}
