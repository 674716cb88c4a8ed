/*
 * Draws each SyringecrossbowBadEntity with a Modelsyringe_bad made from that model's
 * LAYER_LOCATION and the syringe_bad.png texture. m_7392_ asks the buffer source for a consumer of
 * the render type built from m_5478_'s texture. It renders the model at colour factor 1 inside one
 * m_85836_ and m_85849_ pair, and then calls the superclass m_7392_.
 */
package copper.technologies.pc.client.renderer;

import copper.technologies.pc.client.model.Modelsyringe_bad;
import copper.technologies.pc.entity.SyringecrossbowBadEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class SyringecrossbowBadRenderer extends EntityRenderer<SyringecrossbowBadEntity> {
	private static final ResourceLocation texture = new ResourceLocation("coptech:textures/entities/syringe_bad.png");
	private final Modelsyringe_bad model;

	public SyringecrossbowBadRenderer(EntityRendererProvider.Context context) {
		super(context);
		// One model instance per renderer, built from the root the context gives for
		// Modelsyringe_bad's location.
		this.model = new Modelsyringe_bad(context.m_174023_(Modelsyringe_bad.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(SyringecrossbowBadEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The texture reaches the render type only through m_5478_, so changing the static field
		// changes what is drawn.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		// This must be matched by the m_85849_ below, so that the superclass sees the pose stack
		// as it was on entry.
		poseStack.m_85836_();
		// The colour factors are all 1 and the overlay is OverlayTexture.f_118083_, the same as
		// the normal syringe renderer.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(SyringecrossbowBadEntity entity) {
		return texture;
	}
}
