/*
 * Draws each SyringeCrossbowNormalEntity with a Modelsyringe_done built from that model's
 * LAYER_LOCATION and textured with syringe_done.png. m_7392_ gets a vertex consumer for the render
 * type made from m_5478_'s texture. It draws the model with all colour factors at 1 between a
 * matched m_85836_ and m_85849_ on the pose stack, then hands off to the superclass m_7392_.
 */
package copper.technologies.pc.client.renderer;

import copper.technologies.pc.client.model.Modelsyringe_done;
import copper.technologies.pc.entity.SyringeCrossbowNormalEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class SyringeCrossbowNormalRenderer extends EntityRenderer<SyringeCrossbowNormalEntity> {
	private static final ResourceLocation texture = new ResourceLocation("coptech:textures/entities/syringe_done.png");
	private final Modelsyringe_done model;

	public SyringeCrossbowNormalRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The model is built once per renderer from the root the context returns for this
		// location, and that root is searched for the syringe part.
		this.model = new Modelsyringe_done(context.m_174023_(Modelsyringe_done.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(SyringeCrossbowNormalEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The render type is built from m_5478_, so the static texture field decides which image
		// is used.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		// This is paired with m_85849_ so the pose stack is back at its entry depth before the
		// superclass call.
		poseStack.m_85836_();
		// All four colour factors are 1, and the overlay is the fixed OverlayTexture.f_118083_.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(SyringeCrossbowNormalEntity entity) {
		return texture;
	}
}
