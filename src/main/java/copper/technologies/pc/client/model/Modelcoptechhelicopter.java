/*
 * Builds and draws a helicopter model textured from a 512 by 512 sheet. createBodyLayer describes
 * every part and box, and the constructor looks up the nine top-level parts by the names
 * registered there. m_7695_ draws those nine parts in turn, and m_6973_ turns the head, lighting
 * and both rotors from the entity's view angles. Parts nested under body, such as bone3 to bone9
 * and cube_r1, have no field and are reached only through body.
 */
package copper.technologies.pc.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelcoptechhelicopter<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("coptech", "modelcoptechhelicopter"), "main");
	public final ModelPart body;
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart pilot_head;
	public final ModelPart pilot_leftArm;
	public final ModelPart pilot_rightArm;
	public final ModelPart rotor_top;
	public final ModelPart rotor_back;
	public final ModelPart lighting;

	/**
	 * Each field is one direct child of root, and these nine strings must equal the nine names
	 * createBodyLayer adds to partdefinition, or the lookup finds no part.
	 */
	public Modelcoptechhelicopter(ModelPart root) {
		this.body = root.m_171324_("body");
		this.bone = root.m_171324_("bone");
		this.bone2 = root.m_171324_("bone2");
		this.pilot_head = root.m_171324_("pilot_head");
		this.pilot_leftArm = root.m_171324_("pilot_leftArm");
		this.pilot_rightArm = root.m_171324_("pilot_rightArm");
		this.rotor_top = root.m_171324_("rotor_top");
		this.rotor_back = root.m_171324_("rotor_back");
		this.lighting = root.m_171324_("lighting");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// body holds the fuselage boxes and is offset 24 in y, like rotor_top and rotor_back, so
		// boxes in these three share one frame. Each box is six numbers and a zero
		// CubeDeformation, after an m_171514_ that picks its texture offset. Reused offsets such
		// as (145, 65), (86, 79) and (0, 0) make several boxes sample the same area. The box at x
		// -28 with width 8 spans -28 to -20, mirroring the one at 20 to 28. m_171480_ and
		// m_171555_(false) bracket that single box.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(145, 65)
				.m_171488_(-14.0F, -4.0F, -10.0F, 3.0F, 1.0F, 53.0F, new CubeDeformation(0.0F)).m_171514_(145, 65)
				.m_171488_(11.0F, -4.0F, -10.0F, 3.0F, 1.0F, 53.0F, new CubeDeformation(0.0F)).m_171514_(86, 79)
				.m_171488_(-14.0F, 1.0F, -3.0F, 3.0F, 1.0F, 53.0F, new CubeDeformation(0.0F)).m_171514_(86, 79)
				.m_171488_(11.0F, 1.0F, -3.0F, 3.0F, 1.0F, 53.0F, new CubeDeformation(0.0F)).m_171514_(144, 187)
				.m_171488_(-10.0F, -14.0F, -18.0F, 20.0F, 3.0F, 28.0F, new CubeDeformation(0.0F)).m_171514_(233, 0)
				.m_171488_(-10.0F, -30.0F, 0.0F, 20.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)).m_171514_(170, 133)
				.m_171488_(-11.0F, -30.0F, 10.0F, 22.0F, 21.0F, 25.0F, new CubeDeformation(0.0F)).m_171514_(152, 218)
				.m_171488_(20.0F, -10.3F, 10.0F, 8.0F, 3.0F, 25.0F, new CubeDeformation(0.0F)).m_171514_(152, 218)
				.m_171480_().m_171488_(-28.0F, -10.3F, 10.0F, 8.0F, 3.0F, 25.0F, new CubeDeformation(0.0F))
				.m_171555_(false).m_171514_(0, 0).m_171488_(-11.0F, -37.0F, 35.0F, 22.0F, 28.0F, 17.0F,
						new CubeDeformation(0.0F))
				.m_171514_(0, 79).m_171488_(-8.0F, -37.0F, 92.0F, 16.0F, 23.0F, 17.0F, new CubeDeformation(0.0F))
				.m_171514_(86, 65).m_171488_(-10.0F, -32.0F, 99.0F, 25.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(164, 0).m_171488_(-9.0F, -36.0F, 2.0F, 18.0F, 6.0F, 33.0F, new CubeDeformation(0.0F))
				.m_171514_(79, 187).m_171488_(-8.0F, -42.0F, 11.0F, 16.0F, 6.0F, 33.0F, new CubeDeformation(0.0F))
				.m_171514_(86, 117).m_171488_(-6.0F, -43.0F, 23.0F, 12.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(86, 8).m_171488_(-3.0F, -44.0F, 25.0F, 6.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(86, 133).m_171488_(-10.0F, -11.0F, -8.0F, 20.0F, 2.0F, 18.0F, new CubeDeformation(0.0F))
				.m_171514_(86, 127).m_171488_(-10.0F, -17.0F, -18.0F, 20.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 45).m_171488_(-10.0F, -30.0F, -18.0F, 20.0F, 13.0F, 18.0F, new CubeDeformation(0.0F))
				.m_171514_(145, 79).m_171488_(8.0F, -17.0F, -16.0F, 2.0F, 3.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(204, 68).m_171488_(8.0F, -33.0F, -16.0F, 2.0F, 3.0F, 30.0F, new CubeDeformation(0.0F))
				.m_171514_(210, 188).m_171488_(-10.0F, -33.0F, -16.0F, 2.0F, 3.0F, 30.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 226).m_171488_(-8.0F, -34.0F, -16.0F, 16.0F, 2.0F, 18.0F, new CubeDeformation(0.0F))
				.m_171514_(86, 71).m_171488_(-10.0F, -33.0F, -18.0F, 20.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(86, 79).m_171488_(-10.0F, -17.0F, -16.0F, 2.0F, 3.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(49, 79).m_171488_(-4.0F, -23.0F, -8.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0)
				.m_171488_(-29.0F, -9.0F, 22.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
				.m_171488_(27.0F, -9.0F, 22.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
				.m_171488_(-1.0F, -14.0F, 100.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose
						.m_171419_(0.0F, 24.0F, 0.0F));

		// bone3 and bone4 hold the same pair of 3 by 1 by 9 boxes at x 11 and -14, placed at z -10
		// and 42 with the same -0.5672 angle, as children of body.
		body.m_171599_("bone3",
				CubeListBuilder.m_171558_().m_171514_(112, 25).m_171488_(11.0F, -1.0F, 0.0F, 3.0F, 1.0F, 9.0F,
						new CubeDeformation(0.0F))
						.m_171514_(112, 25).m_171488_(-14.0F, -1.0F, 0.0F, 3.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -3.0F, -10.0F, -0.5672F, 0.0F, 0.0F));

		body.m_171599_("bone4",
				CubeListBuilder.m_171558_().m_171514_(106, 98).m_171488_(11.0F, -1.0F, 0.0F, 3.0F, 1.0F, 9.0F,
						new CubeDeformation(0.0F))
						.m_171514_(106, 98).m_171488_(-14.0F, -1.0F, 0.0F, 3.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -3.0F, 42.0F, -0.5672F, 0.0F, 0.0F));

		// bone9 is a single 13 by 15 by 3 box, offset to (-3, -13, -3) and tilted by -0.1309.
		body.m_171599_("bone9", CubeListBuilder.m_171558_().m_171514_(45, 119)
				.m_171488_(-4.0F, -16.0F, -1.0F, 13.0F, 15.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.0F, -13.0F, -3.0F, -0.1309F, 0.0F, 0.0F));

		// bone7 and bone8 mirror each other: offsets x 11 and -11, boxes from x 0 and -10 with
		// width 10, and last angles 0.1745 and -0.1745, so each extends outward from its pivot.
		body.m_171599_("bone7",
				CubeListBuilder.m_171558_().m_171514_(204, 40)
						.m_171488_(0.0F, 0.0F, -13.0F, 10.0F, 3.0F, 25.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(11.0F, -12.0F, 23.0F, 0.0F, 0.0F, 0.1745F));

		body.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(204, 40).m_171480_()
				.m_171488_(-10.0F, 0.0F, -13.0F, 10.0F, 3.0F, 25.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-11.0F, -12.0F, 23.0F, 0.0F, 0.0F, -0.1745F));

		body.m_171599_("bone6",
				CubeListBuilder.m_171558_().m_171514_(218, 221)
						.m_171488_(-5.0F, -34.0F, 60.0F, 10.0F, 5.0F, 23.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -11.0F, -13.0F, -0.1745F, 0.0F, 0.0F));

		// bone5 has no boxes of its own and a zero pose; it only holds cube_r1, whose 0.0436 angle
		// tilts its two boxes without moving bone5.
		PartDefinition bone5 = body.m_171599_("bone5", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		bone5.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(59, 158)
						.m_171488_(-12.0F, -17.0F, 52.0F, 24.0F, 1.0F, 25.0F, new CubeDeformation(0.0F))
						.m_171514_(86, 0).m_171488_(-7.0F, -27.0F, 52.0F, 14.0F, 15.0F, 50.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0436F, 0.0F, 0.0F));

		// bone and bone2 are three 1 by 8 by 2 posts each, at z 1, 20 and 36, pivoted at x -13 and
		// 13 with opposite angles 0.2618 and -0.2618. bone's boxes start at x 0 and bone2's at -1,
		// so before rotation they cover -13 to -12 and 12 to 13.
		partdefinition.m_171599_("bone",
				CubeListBuilder.m_171558_().m_171514_(92, 25).m_171488_(0.0F, -11.0F, 1.0F, 1.0F, 8.0F, 2.0F,
						new CubeDeformation(0.0F))
						.m_171514_(92, 25).m_171488_(0.0F, -11.0F, 20.0F, 1.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(92, 25).m_171488_(0.0F, -11.0F, 36.0F, 1.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-13.0F, 23.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

		partdefinition.m_171599_("bone2",
				CubeListBuilder.m_171558_().m_171514_(92, 25).m_171488_(-1.0F, -11.0F, 20.0F, 1.0F, 8.0F, 2.0F,
						new CubeDeformation(0.0F))
						.m_171514_(92, 25).m_171488_(-1.0F, -11.0F, 36.0F, 1.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(92, 25).m_171488_(-1.0F, -11.0F, 1.0F, 1.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(13.0F, 23.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

		// pilot_head has a zero offset, so the angles set in m_6973_ turn its 8-unit cube about
		// the root origin.
		partdefinition
				.m_171599_("pilot_head",
						CubeListBuilder.m_171558_().m_171514_(106, 79).m_171488_(-4.0F, -7.0F, -10.0F, 8.0F, 8.0F,
								8.0F, new CubeDeformation(0.0F)),
						PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Both arms use texture offset (0, 45), also used by one body box. Their tilts differ,
		// -0.5236 on the left and -0.5672 on the right.
		partdefinition
				.m_171599_(
						"pilot_leftArm", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(-3.0F, -1.134F, -2.5F,
								4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-5.0F, 2.0F, -5.0F, -0.5236F, 0.0F, 0.0F));

		partdefinition
				.m_171599_(
						"pilot_rightArm", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(-1.0F, -1.1566F,
								-1.4627F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(5.0F, 2.0F, -6.0F, -0.5672F, 0.0F, 0.0F));

		// The two 78-long blades span z -53 to 25 and 30 to 108, meeting the 6 by 3 by 5 hub that
		// spans z 25 to 30.
		partdefinition.m_171599_("rotor_top", CubeListBuilder.m_171558_()
				.m_171514_(61, 0).m_171488_(-2.0F, -51.0F, 26.0F, 4.0F, 7.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-2.0F, -53.0F, -53.0F, 4.0F, 1.0F, 78.0F, new CubeDeformation(0.0F))
				.m_171514_(86, 0).m_171488_(-3.0F, -54.0F, 25.0F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-2.0F, -53.0F, 30.0F, 4.0F, 1.0F, 78.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The tail blades likewise span z 76 to 98 and 103 to 125, with the 5-deep hub box filling
		// 98 to 103 between them.
		partdefinition.m_171599_("rotor_back",
				CubeListBuilder.m_171558_().m_171514_(86, 0)
						.m_171488_(16.0F, -32.0F, 76.0F, 2.0F, 3.0F, 22.0F, new CubeDeformation(0.0F)).m_171514_(86, 0)
						.m_171488_(16.0F, -32.0F, 103.0F, 2.0F, 3.0F, 22.0F, new CubeDeformation(0.0F)).m_171514_(58, 45)
						.m_171488_(15.0F, -33.0F, 98.0F, 4.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		partdefinition.m_171599_("lighting", CubeListBuilder.m_171558_().m_171514_(0, 119)
				.m_171488_(-2.0F, -3.1895F, -5.6877F, 5.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)), PartPose
						.m_171423_(-0.5F, 15.0F, 0.0F, 0.48F, 0.0F, 0.0F));
		// Every texture offset above, up to (233, 0) and (218, 221), lies inside this 512 by 512
		// size.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	/**
	 * Draws only the nine top-level parts, each with the same light, overlay and colour arguments;
	 * nested parts get no separate call here.
	 */
	@Override
	public void m_7695_(PoseStack ms, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
		body.m_104306_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		bone.m_104306_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		bone2.m_104306_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		pilot_head.m_104306_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		pilot_leftArm.m_104306_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		pilot_rightArm.m_104306_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rotor_top.m_104306_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rotor_back.m_104306_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		lighting.m_104306_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Only the two view angles are used; limbSwing, limbSwingAmount and ageInTicks have no effect,
	 * so nothing here changes with time alone.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Each angle is divided by 180/π, converting degrees to radians: a headPitch of 90 gives
		// 90 / 57.2958 ≈ 1.5708. rotor_back takes headPitch on f_104204_, while pilot_head and
		// lighting take netHeadYaw there. rotor_top sets only f_104203_.
		this.rotor_back.f_104204_ = headPitch / (180F / (float) Math.PI);
		this.pilot_head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.pilot_head.f_104203_ = headPitch / (180F / (float) Math.PI);
		this.rotor_top.f_104203_ = headPitch / (180F / (float) Math.PI);
		this.lighting.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.lighting.f_104203_ = headPitch / (180F / (float) Math.PI);
	}
}
