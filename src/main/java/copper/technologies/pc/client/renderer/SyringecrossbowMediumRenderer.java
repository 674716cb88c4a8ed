package copper.technologies.pc.client.renderer;

import copper.technologies.pc.client.model.Modelsyringe_medium;
import copper.technologies.pc.entity.SyringecrossbowMediumEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SyringecrossbowMediumRenderer extends EntityRenderer<SyringecrossbowMediumEntity> {
	private static final ResourceLocation texture = new ResourceLocation("coptech:textures/entities/syringe_medium.png");
	private final Modelsyringe_medium model;

	public SyringecrossbowMediumRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new Modelsyringe_medium(context.m_174023_(Modelsyringe_medium.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation m_5478_(SyringecrossbowMediumEntity entity) {
		return texture;
	}
}
