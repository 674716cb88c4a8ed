/*
 * Declares the mod's seven custom status effects through a Forge deferred register under the
 * coptech namespace, so each effect is created and registered during the registry phase rather
 * than when this class loads.
 */
package copper.technologies.pc.init;

import copper.technologies.pc.potion.BleedingMobEffect;
import copper.technologies.pc.potion.FrozenMobEffect;
import copper.technologies.pc.potion.HealthGlueEffectMobEffect;
import copper.technologies.pc.potion.PoisonAntidoteMobEffect;
import copper.technologies.pc.potion.RadiationLevel1MobEffect;
import copper.technologies.pc.potion.RadiationLevel2MobEffect;
import copper.technologies.pc.potion.RadiationLevel3MobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CoptechModMobEffects {
    /**
     * Entries added here only take effect once REGISTRY is attached to the mod event bus; calling
     * get() on any RegistryObject before registration completes throws.
     */
    public static final DeferredRegister<MobEffect> REGISTRY =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "coptech");
    /**
     * Each supplier builds a new effect instance when the registry fires, and the string becomes
     * the id path, giving coptech:bleeding here.
     */
    public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding",
            () -> new BleedingMobEffect());
    public static final RegistryObject<MobEffect> RADIATION_LEVEL_1 = REGISTRY.register("radiation_level_1",
            () -> new RadiationLevel1MobEffect());
    public static final RegistryObject<MobEffect> RADIATION_LEVEL_2 = REGISTRY.register("radiation_level_2",
            () -> new RadiationLevel2MobEffect());
    public static final RegistryObject<MobEffect> RADIATION_LEVEL_3 = REGISTRY.register("radiation_level_3",
            () -> new RadiationLevel3MobEffect());
    public static final RegistryObject<MobEffect> FROZEN = REGISTRY.register("frozen",
            () -> new FrozenMobEffect());
    public static final RegistryObject<MobEffect> HEALTH_GLUE_EFFECT = REGISTRY.register("health_glue_effect",
            () -> new HealthGlueEffectMobEffect());
    public static final RegistryObject<MobEffect> POISON_ANTIDOTE = REGISTRY.register("poison_antidote",
            () -> new PoisonAntidoteMobEffect());
}
