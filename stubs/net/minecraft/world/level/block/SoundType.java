// Stand-in for Minecraft: the sounds of a block (named; blocks make no sound here unless the mod plays one).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
	/** WOOD */
	public static final SoundType f_56736_ = of("wood");
	/** GRAVEL */
	public static final SoundType f_56739_ = of("gravel");
	/** GRASS */
	public static final SoundType f_56740_ = of("grass");
	/** STONE */
	public static final SoundType f_56742_ = of("stone");
	/** METAL */
	public static final SoundType f_56743_ = of("metal");
	/** GLASS */
	public static final SoundType f_56744_ = of("glass");
	/** WOOL */
	public static final SoundType f_56745_ = of("wool");
	/** SAND */
	public static final SoundType f_56746_ = of("sand");

	public final float f_56731_;
	public final float f_56732_;
	private final SoundEvent f_56733_;
	private final SoundEvent f_56734_;
	private final SoundEvent f_56735_;
	private final SoundEvent f_56737_;
	private final SoundEvent f_56738_;

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
		this.f_56731_ = volume;
		this.f_56732_ = pitch;
		this.f_56733_ = breakSound;
		this.f_56734_ = stepSound;
		this.f_56735_ = placeSound;
		this.f_56737_ = hitSound;
		this.f_56738_ = fallSound;
	}

	private static SoundType of(String name) {
		return new SoundType(1.0F, 1.0F, sound(name, "break"), sound(name, "step"), sound(name, "place"), sound(name, "hit"), sound(name, "fall"));
	}

	private static SoundEvent sound(String name, String what) {
		return new SoundEvent(new ResourceLocation("minecraft", "block." + name + "." + what));
	}
}
