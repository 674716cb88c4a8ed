// Stand-in for Blaze3D: the transform stack passed to drawing calls (nothing is drawn, so it holds nothing).
package com.mojang.blaze3d.vertex;

public class PoseStack {
	/** pushPose */
	public void m_85836_() {
	}

	/** popPose */
	public void m_85849_() {
	}
}
