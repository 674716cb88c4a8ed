package copper.technologies.pc.client.renderer;

import copper.technologies.pc.client.model.Modelsyringe_bad;
import copper.technologies.pc.entity.SyringecrossbowBadEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SyringecrossbowBadRenderer extends EntityRenderer<SyringecrossbowBadEntity> {
	private static final ResourceLocation texture = new ResourceLocation("coptech:textures/entities/syringe_bad.png");
	private final Modelsyringe_bad model;

	public SyringecrossbowBadRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new Modelsyringe_bad(context.m_174023_(Modelsyringe_bad.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation m_5478_(SyringecrossbowBadEntity entity) {
		return texture;
	}
}
