package copper.technologies.pc.client.renderer;

import copper.technologies.pc.client.model.Modelsyringe_done;
import copper.technologies.pc.entity.SyringeCrossbowNormalEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SyringeCrossbowNormalRenderer extends EntityRenderer<SyringeCrossbowNormalEntity> {
	private static final ResourceLocation texture = new ResourceLocation("coptech:textures/entities/syringe_done.png");
	private final Modelsyringe_done model;

	public SyringeCrossbowNormalRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new Modelsyringe_done(context.m_174023_(Modelsyringe_done.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation m_5478_(SyringeCrossbowNormalEntity entity) {
		return texture;
	}
}
