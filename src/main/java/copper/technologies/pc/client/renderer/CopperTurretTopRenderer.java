/*
 * Renders the copper turret top entity as a mob, using the Modelcopper_turret_top model and one
 * fixed copper turret texture.
 */
package copper.technologies.pc.client.renderer;

import copper.technologies.pc.client.model.Modelcopper_turret_top;
import copper.technologies.pc.entity.CopperTurretTopEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CopperTurretTopRenderer extends MobRenderer<CopperTurretTopEntity, Modelcopper_turret_top<CopperTurretTopEntity>> {
	public CopperTurretTopRenderer(EntityRendererProvider.Context context) {
		// The 0.5 is the shadow radius, and the model is built from what the context returns for
		// the model's LAYER_LOCATION.
		super(context, new Modelcopper_turret_top(context.m_174023_(Modelcopper_turret_top.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CopperTurretTopEntity entity) {
		// The same texture path as the copper bottom renderer, returned for every entity alike.
		return new ResourceLocation("coptech:textures/entities/copper_turret.png");
	}
}
