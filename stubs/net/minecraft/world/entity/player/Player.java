// Stand-in for Minecraft: a player: inventory, abilities, experience, food, the open container menu, and the messages it was shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	protected FoodData f_36097_ = new FoodData();
	private final Abilities abilities = new Abilities();
	public int f_36078_;
	public float f_36080_;
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	private final GameProfile gameProfile;
	/** Stand-in: the text of every message shown to this player (displayClientMessage, sendSystemMessage), in order. */
	public final List<String> messages = new ArrayList<>();
	/** Stand-in: called after closeContainer, so that the game can close the screen / tell the other side. */
	@Nullable
	public Consumer<Player> onCloseContainer;

	public Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		this.gameProfile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name);
		this.f_19820_ = gameProfile.getId();
		this.f_36095_ = new InventoryMenu(inventory, !level.m_5776_(), this);
		this.f_36096_ = f_36095_;
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1F).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public FoodData m_36324_() {
		return f_36097_;
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	@Override
	public Component m_5446_() {
		return m_7755_();
	}

	// messages

	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message.getString());
	}

	// containers

	/** closeContainer: the open menu is removed and the player's own inventory menu is open again. */
	public void m_6915_() {
		if (f_36096_ != f_36095_)
			f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
		if (onCloseContainer != null)
			onCloseContainer.accept(this);
	}

	// equipment through the inventory

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return inventory.m_36056_();
		if (slot == EquipmentSlot.OFFHAND)
			return inventory.f_35976_.get(0);
		return inventory.f_35975_.get(slot.m_20749_());
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			inventory.f_35976_.set(0, stack);
		else
			inventory.f_35975_.set(slot.m_20749_(), stack);
	}

	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
		return m_7197_(stack, false, traceItem);
	}

	/** drop: the stack becomes an item entity at the player's eyes, added to the level. */
	@Nullable
	public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean traceItem) {
		if (stack.m_41619_())
			return null;
		ItemEntity entity = new ItemEntity(f_19853_, m_20185_(), m_20188_() - 0.3D, m_20189_(), stack);
		entity.m_32010_(40);
		f_19853_.m_7967_(entity);
		return entity;
	}

	/** dropEquipment: a dead player's inventory falls out. */
	@Override
	protected void m_5907_() {
		inventory.m_36071_();
	}

	// food

	public boolean m_36391_(boolean canAlwaysEat) {
		return abilities.f_35934_ || canAlwaysEat || f_36097_.m_38721_();
	}

	@Override
	public ItemStack m_5584_(Level level, ItemStack stack) {
		f_36097_.m_38712_(stack.m_41720_(), stack);
		return super.m_5584_(level, stack);
	}

	// experience

	/** giveExperiencePoints: the points fill the bar of the current level; each full bar is one more level (and negative points go back down, not below level 0). */
	public void m_6756_(int points) {
		int inBar = Math.round(f_36080_ * m_36323_()) + points;
		while (inBar >= m_36323_()) {
			inBar -= m_36323_();
			f_36078_++;
		}
		while (inBar < 0 && f_36078_ > 0) {
			f_36078_--;
			inBar += m_36323_();
		}
		f_36080_ = Math.max(0, inBar) / (float) m_36323_();
	}

	/** giveExperienceLevels: adds (or with a negative number takes) whole levels; taking more than the player has leaves level 0 with an empty bar. */
	public void m_6749_(int levels) {
		f_36078_ += levels;
		if (f_36078_ < 0) {
			f_36078_ = 0;
			f_36080_ = 0;
		}
	}

	/** getXpNeededForNextLevel: 2 * level + 7 points up to level 15, 5 * level - 38 up to level 30, 9 * level - 158 above. */
	public int m_36323_() {
		if (f_36078_ <= 15)
			return 2 * f_36078_ + 7;
		if (f_36078_ <= 30)
			return 5 * f_36078_ - 38;
		return 9 * f_36078_ - 158;
	}

	// damage

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (abilities.f_35934_ && source != DamageSource.f_19317_)
			return false;
		return super.m_6469_(source, amount);
	}

	/** actuallyHurt: each worn piece of armour wears by a quarter of the damage (at least one), then health falls. */
	@Override
	protected void m_6475_(DamageSource source, float amount) {
		for (ItemStack armour : inventory.f_35975_)
			if (armour.m_41720_() instanceof ArmorItem)
				armour.m_41622_(Math.max(1, (int) (amount / 4)), this, p -> {
				});
		super.m_6475_(source, amount);
	}

	// ticking

	/** tick: effects and item use (LivingEntity), then the inventory's inventoryTick / onArmorTick. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		inventory.m_36068_();
	}
}
