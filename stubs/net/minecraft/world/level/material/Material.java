// Stand-in for Minecraft: the material of a block (named only; the game's physics are not rebuilt).
package net.minecraft.world.level.material;

public final class Material {
	/** AIR */
	public static final Material f_76296_ = new Material("air");
	/** WOOL */
	public static final Material f_76272_ = new Material("wool");
	/** WATER */
	public static final Material f_76305_ = new Material("water");
	/** GRASS */
	public static final Material f_76315_ = new Material("grass");
	/** DIRT */
	public static final Material f_76314_ = new Material("dirt");
	/** SAND */
	public static final Material f_76317_ = new Material("sand");
	/** STONE */
	public static final Material f_76278_ = new Material("stone");
	/** METAL */
	public static final Material f_76279_ = new Material("metal");
	/** WOOD */
	public static final Material f_76320_ = new Material("wood");

	private final String name;

	private Material(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
