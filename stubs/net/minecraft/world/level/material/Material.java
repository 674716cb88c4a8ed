// Stand-in for Minecraft: the material of a block (named only; the game's physics are not rebuilt).
package net.minecraft.world.level.material;

public final class Material {
	/** AIR */
	public static final Material f_76296_ = new Material("air", false);
	/** WOOL */
	public static final Material f_76272_ = new Material("wool", true);
	/** GLASS */
	public static final Material f_76275_ = new Material("glass", true);
	/** WATER */
	public static final Material f_76305_ = new Material("water", false);
	/** DIRT */
	public static final Material f_76314_ = new Material("dirt", true);
	/** GRASS */
	public static final Material f_76315_ = new Material("grass", true);
	/** SAND */
	public static final Material f_76317_ = new Material("sand", true);
	/** STONE */
	public static final Material f_76278_ = new Material("stone", true);
	/** METAL */
	public static final Material f_76279_ = new Material("metal", true);
	/** WOOD */
	public static final Material f_76320_ = new Material("wood", true);

	private final String name;
	private final boolean solid;

	private Material(String name, boolean solid) {
		this.name = name;
		this.solid = solid;
	}

	/** isSolid */
	public boolean m_76333_() {
		return solid;
	}

	@Override
	public String toString() {
		return name;
	}
}
