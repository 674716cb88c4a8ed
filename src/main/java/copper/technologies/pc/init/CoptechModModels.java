/*
 * Client-side registration of the layer shapes used to build this mod's entity models. When Forge
 * posts the layer-definition event, each of the seventeen model classes contributes its
 * LAYER_LOCATION key together with its createBodyLayer factory, so the game can later build that
 * model's parts by key. Baking a model whose layer is not registered here fails when the lookup is
 * made, so any new model class needs its own line in this method.
 */
package copper.technologies.pc.init;

import copper.technologies.pc.client.model.Modelcopper_turret_buttom;
import copper.technologies.pc.client.model.Modelcopper_turret_top;
import copper.technologies.pc.client.model.Modelcoptechhelicopter;
import copper.technologies.pc.client.model.Modelinvisible_entity;
import copper.technologies.pc.client.model.Modeliron_turret_buttom;
import copper.technologies.pc.client.model.Modeliron_turret_top;
import copper.technologies.pc.client.model.Models_boots;
import copper.technologies.pc.client.model.Models_chestplace;
import copper.technologies.pc.client.model.Models_helmet;
import copper.technologies.pc.client.model.Models_leggings;
import copper.technologies.pc.client.model.Modelsyringe_bad;
import copper.technologies.pc.client.model.Modelsyringe_done;
import copper.technologies.pc.client.model.Modelsyringe_medium;
import copper.technologies.pc.client.model.Modelwanderning_armor;
import copper.technologies.pc.client.model.Modelwanderning_chestplate;
import copper.technologies.pc.client.model.Modelwanderning_helmet;
import copper.technologies.pc.client.model.Modelwanderning_leggings;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The layer-definition event is posted on the MOD bus, so subscribing there is required; the
 * CLIENT limit keeps the model classes from loading on dedicated servers.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CoptechModModels {
  /**
   * Method references are passed, not results: each createBodyLayer runs when the game collects
   * the definitions, not while this method executes.
   */
  @SubscribeEvent
  public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
    // Each call needs the key and the factory from the same model class; pairing one class's key
    // with another's factory would build the wrong shape under that name.
    event.registerLayerDefinition(Modeliron_turret_top.LAYER_LOCATION, Modeliron_turret_top::createBodyLayer);
    event.registerLayerDefinition(Modelwanderning_leggings.LAYER_LOCATION, Modelwanderning_leggings::createBodyLayer);
    event.registerLayerDefinition(Modelinvisible_entity.LAYER_LOCATION, Modelinvisible_entity::createBodyLayer);
    event.registerLayerDefinition(Modelsyringe_bad.LAYER_LOCATION, Modelsyringe_bad::createBodyLayer);
    event.registerLayerDefinition(Models_boots.LAYER_LOCATION, Models_boots::createBodyLayer);
    event.registerLayerDefinition(Modelsyringe_done.LAYER_LOCATION, Modelsyringe_done::createBodyLayer);
    event.registerLayerDefinition(Modelwanderning_helmet.LAYER_LOCATION, Modelwanderning_helmet::createBodyLayer);
    event.registerLayerDefinition(Modelsyringe_medium.LAYER_LOCATION, Modelsyringe_medium::createBodyLayer);
    event.registerLayerDefinition(Modelcoptechhelicopter.LAYER_LOCATION, Modelcoptechhelicopter::createBodyLayer);
    event.registerLayerDefinition(Modelwanderning_armor.LAYER_LOCATION, Modelwanderning_armor::createBodyLayer);
    event.registerLayerDefinition(Modelwanderning_chestplate.LAYER_LOCATION, Modelwanderning_chestplate::createBodyLayer);
    event.registerLayerDefinition(Modelcopper_turret_buttom.LAYER_LOCATION, Modelcopper_turret_buttom::createBodyLayer);
    event.registerLayerDefinition(Modelcopper_turret_top.LAYER_LOCATION, Modelcopper_turret_top::createBodyLayer);
    event.registerLayerDefinition(Models_chestplace.LAYER_LOCATION, Models_chestplace::createBodyLayer);
    event.registerLayerDefinition(Models_helmet.LAYER_LOCATION, Models_helmet::createBodyLayer);
    event.registerLayerDefinition(Models_leggings.LAYER_LOCATION, Models_leggings::createBodyLayer);
    event.registerLayerDefinition(Modeliron_turret_buttom.LAYER_LOCATION, Modeliron_turret_buttom::createBodyLayer);
  }
}
