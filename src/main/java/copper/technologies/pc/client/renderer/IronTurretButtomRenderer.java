/*
 * Renders the iron turret bottom entity as a mob, using the Modeliron_turret_buttom model and one
 * fixed iron turret texture.
 */
package copper.technologies.pc.client.renderer;

import copper.technologies.pc.client.model.Modeliron_turret_buttom;
import copper.technologies.pc.entity.IronTurretButtomEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IronTurretButtomRenderer extends MobRenderer<IronTurretButtomEntity, Modeliron_turret_buttom<IronTurretButtomEntity>> {
	public IronTurretButtomRenderer(EntityRendererProvider.Context context) {
		// The 0.5 is the shadow radius, and the model is built from what the context returns for
		// the model's LAYER_LOCATION.
		super(context, new Modeliron_turret_buttom(context.m_174023_(Modeliron_turret_buttom.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IronTurretButtomEntity entity) {
		// The entity is never consulted, so every instance gets this path, which the iron top
		// renderer also uses.
		return new ResourceLocation("coptech:textures/entities/iron_turret.png");
	}
}
