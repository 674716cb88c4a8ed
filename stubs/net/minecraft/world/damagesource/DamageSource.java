// Stand-in for Minecraft: a kind of damage, named by its message id.
package net.minecraft.world.damagesource;

public class DamageSource {
	/** IN_FIRE */
	public static final DamageSource f_19305_ = new DamageSource("inFire");
	/** LIGHTNING_BOLT */
	public static final DamageSource f_19306_ = new DamageSource("lightningBolt");
	/** ON_FIRE */
	public static final DamageSource f_19307_ = new DamageSource("onFire");
	/** CACTUS */
	public static final DamageSource f_19314_ = new DamageSource("cactus");
	/** OUT_OF_WORLD */
	public static final DamageSource f_19317_ = new DamageSource("outOfWorld");
	/** GENERIC */
	public static final DamageSource f_19318_ = new DamageSource("generic");
	/** MAGIC */
	public static final DamageSource f_19319_ = new DamageSource("magic");
	/** FREEZE */
	public static final DamageSource f_146701_ = new DamageSource("freeze");

	/** msgId */
	public final String f_19326_;

	public DamageSource(String msgId) {
		this.f_19326_ = msgId;
	}

	@Override
	public String toString() {
		return "DamageSource (" + f_19326_ + ")";
	}
}
