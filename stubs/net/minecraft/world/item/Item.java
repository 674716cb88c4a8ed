// Stand-in for Minecraft: an item type, with its properties and the hooks that the game calls (use, useOn, finishUsingItem...).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	/** Item form of each block (filled by BlockItem; vanilla blocks get one on demand). */
	public static final Map<Block, Item> f_41373_ = new HashMap<>();
	protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

	protected final CreativeModeTab f_41377_;
	private final int maxStackSize;
	private final int maxDamage;
	@Nullable
	private final FoodProperties foodProperties;
	private String descriptionId;

	/**
	 * Only category, durability, stack size and food are kept; Minecraft's Item also keeps the
	 * rarity, fire resistance and crafting remainder from its properties.
	 */
	public Item(Item.Properties properties) {
		this.f_41377_ = properties.category;
		this.maxDamage = properties.maxDamage;
		this.maxStackSize = properties.maxStackSize;
		this.foodProperties = properties.foodProperties;
	}

	/** byBlock: the item form of a block; a vanilla block without one gets a plain BlockItem under its own name. */
	public static Item m_41439_(Block block) {
		Item item = f_41373_.get(block);
		if (item != null)
			return item;
		// Minecraft's byBlock only looks up its map and gives air for any block missing from it;
		// it never creates or registers an item.
		Item air = Items.f_41852_;
		ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
		if (key == null)
			return air;
		if (ForgeRegistries.ITEMS.containsKey(key)) {
			item = ForgeRegistries.ITEMS.getValue(key);
		} else if ("minecraft".equals(key.m_135827_())) {
			item = new BlockItem(block, new Item.Properties());
			ForgeRegistries.ITEMS.register(key, item);
		} else {
			return air;
		}
		f_41373_.put(block, item);
		return item;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (m_41472_()) {
			if (player.m_36391_(foodProperties.m_38747_())) {
				player.m_6672_(hand);
				return InteractionResultHolder.m_19096_(stack);
			}
			return InteractionResultHolder.m_19100_(stack);
		}
		return InteractionResultHolder.m_19098_(stack);
	}

	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		return m_41472_() ? entity.m_5584_(world, itemstack) : itemstack;
	}

	/** releaseUsing: the user lets go of the item before its use finished (bows, crossbows). */
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int timeLeft) {
	}

	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
	}

	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		return false;
	}

	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		return false;
	}

	public float m_8102_(ItemStack itemstack, BlockState blockstate) {
		return 1.0F;
	}

	public int m_8105_(ItemStack itemstack) {
		if (m_41472_())
			return foodProperties.m_38748_() ? 16 : 32;
		return 0;
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return m_41472_() ? UseAnim.EAT : UseAnim.NONE;
	}

	public int m_6473_() {
		return 0;
	}

	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		return ImmutableMultimap.of();
	}

	public String m_5524_() {
		if (descriptionId == null) {
			ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
			descriptionId = key == null ? "item.unregistered" : "item." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
		}
		return descriptionId;
	}

	public String m_5671_(ItemStack itemstack) {
		return m_5524_();
	}

	public Component m_7626_(ItemStack itemstack) {
		return Component.m_237115_(m_5671_(itemstack));
	}

	public boolean m_41472_() {
		return foodProperties != null;
	}

	@Nullable
	public FoodProperties m_41473_() {
		return foodProperties;
	}

	public int m_41459_() {
		return maxStackSize;
	}

	public int m_41462_() {
		return maxDamage;
	}

	// Forge (IForgeItem) hooks

	public void onArmorTick(ItemStack itemstack, Level world, Player player) {
	}

	@Nullable
	public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlot slot, String type) {
		return null;
	}

	@Nullable
	public ICapabilityProvider initCapabilities(ItemStack itemstack, @Nullable CompoundTag nbt) {
		return null;
	}

	@Override
	public String toString() {
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
		return key == null ? super.toString() : key.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		CreativeModeTab category;
		FoodProperties foodProperties;

		public Item.Properties m_41489_(FoodProperties food) {
			this.foodProperties = food;
			return this;
		}

		public Item.Properties m_41487_(int max) {
			if (this.maxDamage > 0)
				throw new RuntimeException("Unable to have damage AND stack.");
			this.maxStackSize = max;
			return this;
		}

		public Item.Properties m_41499_(int damage) {
			return this.maxDamage == 0 ? this.m_41503_(damage) : this;
		}

		public Item.Properties m_41503_(int damage) {
			this.maxDamage = damage;
			this.maxStackSize = 1;
			return this;
		}

		public Item.Properties m_41491_(CreativeModeTab tab) {
			this.category = tab;
			return this;
		}

		/** rarity and fireResistant: not kept, nothing here reads them */
		public Item.Properties m_41497_(Rarity rarity) {
			return this;
		}

		public Item.Properties m_41486_() {
			return this;
		}
	}
}
