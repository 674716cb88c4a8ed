/*
 * Renders the copper turret bottom entity as a mob, using the Modelcopper_turret_buttom model and
 * one fixed copper turret texture.
 */
package copper.technologies.pc.client.renderer;

import copper.technologies.pc.client.model.Modelcopper_turret_buttom;
import copper.technologies.pc.entity.CopperTurretButtomEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CopperTurretButtomRenderer extends MobRenderer<CopperTurretButtomEntity, Modelcopper_turret_buttom<CopperTurretButtomEntity>> {
	public CopperTurretButtomRenderer(EntityRendererProvider.Context context) {
		// The 0.5 is the shadow radius, and the model is built from what the context returns for
		// the model's LAYER_LOCATION.
		super(context, new Modelcopper_turret_buttom(context.m_174023_(Modelcopper_turret_buttom.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CopperTurretButtomEntity entity) {
		// The entity is never consulted, so every instance gets this path, which the copper top
		// renderer also uses.
		return new ResourceLocation("coptech:textures/entities/copper_turret.png");
	}
}
