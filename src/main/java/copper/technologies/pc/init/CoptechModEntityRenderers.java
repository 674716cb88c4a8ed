/*
 * Client-only setup that tells the game how to draw each of this mod's entity types, by pairing
 * every type held in CoptechModEntities with a renderer constructor when Forge posts the renderer
 * registration event. Nine types are bound: seven get the mod's own renderer classes, and the two
 * turret projectile types reuse the stock ThrownItemRenderer.
 */
package copper.technologies.pc.init;

import copper.technologies.pc.client.renderer.CopperTurretButtomRenderer;
import copper.technologies.pc.client.renderer.CopperTurretTopRenderer;
import copper.technologies.pc.client.renderer.IronTurretButtomRenderer;
import copper.technologies.pc.client.renderer.IronTurretTopRenderer;
import copper.technologies.pc.client.renderer.SyringeCrossbowNormalRenderer;
import copper.technologies.pc.client.renderer.SyringecrossbowBadRenderer;
import copper.technologies.pc.client.renderer.SyringecrossbowMediumRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listening on the MOD bus is required because the renderer registration event is posted there;
 * the CLIENT limit keeps these renderer classes from loading on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CoptechModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(CoptechModEntities.COPPER_TURRET_BUTTOM.get(), CopperTurretButtomRenderer::new);
		event.registerEntityRenderer(CoptechModEntities.COPPER_TURRET_TOP.get(), CopperTurretTopRenderer::new);
		// ThrownItemRenderer draws the entity as a flat item sprite, so this projectile needs no
		// model or renderer class of its own, but it only works if the entity supplies an item to
		// show.
		event.registerEntityRenderer(CoptechModEntities.COPPER_TURRET_TOP_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CoptechModEntities.IRON_TURRET_BUTTOM.get(), IronTurretButtomRenderer::new);
		event.registerEntityRenderer(CoptechModEntities.IRON_TURRET_TOP.get(), IronTurretTopRenderer::new);
		event.registerEntityRenderer(CoptechModEntities.IRON_TURRET_TOP_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CoptechModEntities.SYRINGE_CROSSBOW_BAD.get(), SyringecrossbowBadRenderer::new);
		event.registerEntityRenderer(CoptechModEntities.SYRINGE_CROSSBOW_MEDIUM.get(), SyringecrossbowMediumRenderer::new);
		event.registerEntityRenderer(CoptechModEntities.SYRINGE_CROSSBOW_NORMAL.get(), SyringeCrossbowNormalRenderer::new);
	}
}
