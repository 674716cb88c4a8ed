// Stand-in for Minecraft: builds the boxes of a model part (nothing is drawn, so the boxes are not kept).
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	/** create */
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	/** texOffs */
	public CubeListBuilder m_171514_(int x, int y) {
		return this;
	}

	/** mirror */
	public CubeListBuilder m_171480_() {
		return this;
	}

	/** mirror(boolean) */
	public CubeListBuilder m_171555_(boolean mirror) {
		return this;
	}

	/** addBox(x, y, z, width, height, depth, deformation) */
	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		return this;
	}
}
