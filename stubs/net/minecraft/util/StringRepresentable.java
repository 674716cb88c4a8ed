// Stand-in for Minecraft: an enum value with a serialized name (used by enum block state properties).
package net.minecraft.util;

public interface StringRepresentable {
	/** getSerializedName */
	String m_7912_();
}
