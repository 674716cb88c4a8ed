/*
 * Renders the iron turret top entity as a mob, using the Modeliron_turret_top model and one fixed
 * iron turret texture.
 */
package copper.technologies.pc.client.renderer;

import copper.technologies.pc.client.model.Modeliron_turret_top;
import copper.technologies.pc.entity.IronTurretTopEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IronTurretTopRenderer extends MobRenderer<IronTurretTopEntity, Modeliron_turret_top<IronTurretTopEntity>> {
	public IronTurretTopRenderer(EntityRendererProvider.Context context) {
		// The 0.5 is the shadow radius, and the model is built from what the context returns for
		// the model's LAYER_LOCATION.
		super(context, new Modeliron_turret_top(context.m_174023_(Modeliron_turret_top.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IronTurretTopEntity entity) {
		// The same texture path as the iron bottom renderer, returned for every entity alike.
		return new ResourceLocation("coptech:textures/entities/iron_turret.png");
	}
}
