// Stand-in for Minecraft: an entity with health, attributes, status effects, equipment and item use.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	public int f_20916_;
	protected float f_20898_;
	public int f_20919_;
	protected boolean f_20890_;
	public boolean f_20911_;
	public InteractionHand f_20912_;
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	@Nullable
	private InteractionHand usingHand;

	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		if (supplier == null)
			supplier = m_21183_().m_22265_();
		for (Map.Entry<Attribute, Double> e : supplier.baseValues().entrySet()) {
			AttributeInstance inst = new AttributeInstance(e.getKey());
			inst.m_22100_(e.getValue());
			attributes.put(e.getKey(), inst);
		}
		this.health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_)
				.m_22266_(Attributes.f_22285_);
	}

	// attributes and health

	public double m_21133_(Attribute attribute) {
		AttributeInstance inst = attributes.get(attribute);
		if (inst == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return inst.m_22135_();
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && m_21223_() > 0.0F;
	}

	/** hurt: takes the damage (less what the recent hit already took), as vanilla's 10-tick invulnerability does; dies at zero. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// No Forge LivingAttackEvent or LivingHurtEvent is posted, and there is no knockback or
		// shield block, unlike vanilla's hurt.
		if (m_6673_(source) || f_19853_.m_5776_() || m_21224_())
			return false;
		if (source == DamageSource.f_19307_ || source == DamageSource.f_19305_) {
			if (m_21023_(MobEffects.f_19607_))
				return false;
		}
		if ((float) f_19802_ > 10.0F) {
			if (amount <= f_20898_)
				return false;
			m_6475_(source, amount - f_20898_);
			f_20898_ = amount;
		} else {
			f_20898_ = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
			f_20916_ = 10;
		}
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/** actuallyHurt: lowers health by the amount. */
	protected void m_6475_(DamageSource source, float amount) {
		// Health falls by the full amount, because armour, Resistance and absorption reduce
		// nothing here, unlike vanilla's actuallyHurt.
		m_21153_(m_21223_() - amount);
	}

	/** die: the entity is dead; non-player entities are removed. */
	public void m_6667_(DamageSource source) {
		if (f_20890_)
			return;
		f_20890_ = true;
		m_6668_(source);
		// Non-players are removed at once, unlike vanilla, where tickDeath removes them after 20
		// ticks. So f_20919_ only counts up for dead players.
		if (!(this instanceof Player))
			m_142687_(Entity.RemovalReason.KILLED);
	}

	/** dropAllDeathLoot: what the entity drops when it dies (its equipment; loot tables are not rebuilt). */
	protected void m_6668_(DamageSource source) {
		m_5907_();
	}

	protected void m_5907_() {
	}

	/** isSleeping: there are no beds to sleep in here, so never. */
	public boolean m_5803_() {
		return false;
	}

	// effects

	public boolean m_7292_(MobEffectInstance effect) {
		return m_147207_(effect, null);
	}

	public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
		if (!m_7301_(effect))
			return false;
		MobEffectInstance current = activeEffects.get(effect.m_19544_());
		if (current == null) {
			activeEffects.put(effect.m_19544_(), effect);
			return true;
		}
		return current.m_19558_(effect);
	}

	public boolean m_7301_(MobEffectInstance effect) {
		// Every effect is accepted, unlike vanilla, which refuses Regeneration and Poison to
		// undead mobs.
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	@Nullable
	public MobEffectInstance m_6234_(@Nullable MobEffect effect) {
		return activeEffects.remove(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		return m_6234_(effect) != null;
	}

	public boolean m_21219_() {
		if (f_19853_.m_5776_())
			return false;
		boolean any = !activeEffects.isEmpty();
		activeEffects.clear();
		return any;
	}

	/** tickEffects: each effect ticks (its hook runs when due) and runs out. */
	protected void m_21217_() {
		Iterator<MobEffect> it = new ArrayList<>(activeEffects.keySet()).iterator();
		while (it.hasNext()) {
			MobEffect effect = it.next();
			MobEffectInstance inst = activeEffects.get(effect);
			if (inst != null && !inst.m_19552_(this, () -> {
			}))
				activeEffects.remove(effect, inst);
		}
	}

	// equipment

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		this.f_20911_ = true;
		this.f_20912_ = hand;
	}

	public void m_21166_(EquipmentSlot slot) {
	}

	public void m_21190_(InteractionHand hand) {
		m_21166_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	// using items (eating, drinking...)

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			this.f_20935_ = stack;
			this.f_20936_ = stack.m_41779_();
			this.usingHand = hand;
		}
	}

	public boolean m_6117_() {
		return !f_20935_.m_41619_() && usingHand != null;
	}

	public InteractionHand m_7655_() {
		return usingHand == null ? InteractionHand.MAIN_HAND : usingHand;
	}

	public void m_5810_() {
		this.f_20935_ = ItemStack.f_41583_;
		this.f_20936_ = 0;
		this.usingHand = null;
	}

	/** completeUsingItem: the item in use finishes (finishUsingItem), and its result goes into the hand. Public in the stand-in so the game can finish a use at once. */
	public void m_8095_() {
		if (!m_6117_())
			return;
		InteractionHand hand = m_7655_();
		if (f_20935_ == m_21120_(hand)) {
			ItemStack result = f_20935_.m_41671_(f_19853_, this);
			if (result != f_20935_)
				m_21008_(hand, result);
		}
		m_5810_();
	}

	/** releaseUsingItem: lets go of the item in use (its releaseUsing runs with the ticks left). */
	public void m_21253_() {
		if (m_6117_())
			f_20935_.m_41674_(f_19853_, this, f_20936_);
		m_5810_();
	}

	protected void m_21329_() {
		if (!m_6117_())
			return;
		if (f_20935_ != m_21120_(m_7655_())) {
			m_5810_();
			return;
		}
		// Unlike vanilla, the item gets no onUseTick call while it is in use; this only counts
		// down.
		if (--f_20936_ <= 0)
			m_8095_();
	}

	/** eat: what eating a food stack does to the eater (the stack shrinks unless a creative player eats). */
	public ItemStack m_5584_(Level level, ItemStack stack) {
		// No food effects are given and no eating sound plays, unlike vanilla; the stack only
		// shrinks.
		if (stack.m_41720_().m_41472_()) {
			if (!(this instanceof Player p && p.m_150110_().f_35937_))
				stack.m_41774_(1);
		}
		return stack;
	}

	// ticking

	@Override
	public void m_8119_() {
		super.m_8119_();
		m_21329_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0)
			f_19802_--;
		if (f_20916_ > 0)
			f_20916_--;
		if (m_21224_() && !m_213877_()) {
			f_20919_++;
		}
		m_21217_();
	}
}
