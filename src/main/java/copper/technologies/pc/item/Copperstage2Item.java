/*
 * Defines a four-piece armour set on one anonymous ArmorMaterial and ties each piece to its own
 * procedure. Forge calls onArmorTick while a piece is worn, and each nested subclass passes the
 * wearing player and its own stack to the matching OxidArmorTo3 procedure, so the four pieces are
 * handled independently. Slot values come from fixed arrays indexed by the slot, and
 * Items.f_151052_ is the ingredient.
 */
package copper.technologies.pc.item;

import copper.technologies.pc.procedures.OxidArmorTo3bootsProcedure;
import copper.technologies.pc.procedures.OxidArmorTo3chestplateProcedure;
import copper.technologies.pc.procedures.OxidArmorTo3helmetProcedure;
import copper.technologies.pc.procedures.OxidArmorTo3leggingsProcedure;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Copperstage2Item extends ArmorItem {
	public Copperstage2Item(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// Same base array as the level sets, but multiplied by 5 instead of 15, so index 0
				// gives 13 * 5 = 65.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 5;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Indexed by slot.m_20749_(), which is valid only from 0 to 3; index 2 yields 4.
				return new int[]{1, 3, 4, 2}[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 13;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_151052_));
			}

			@Override
			public String m_6082_() {
				return "copper_stage_2";
			}

			@Override
			public float m_6651_() {
				return 1.3f;
			}

			@Override
			public float m_6649_() {
				// Returns 0f, where CopperLevel2Item returns 0.1f and CopperLevel3Item returns
				// 0.2f.
				return 0f;
			}
		}, slot, properties);
	}

	public static class Helmet extends Copperstage2Item {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(null));
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlot slot, String layer) {
			return "coptech:textures/models/armor/copper_stage2__layer_1.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// Passes the player and the stack being ticked to the helmet-specific procedure; each
			// piece calls a different one.
			OxidArmorTo3helmetProcedure.execute(entity, itemstack);
		}
	}

	public static class Chestplate extends Copperstage2Item {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(null));
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlot slot, String layer) {
			return "coptech:textures/models/armor/copper_stage2__layer_1.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// The chestplate uses its own procedure, given the same player and stack pair.
			OxidArmorTo3chestplateProcedure.execute(entity, itemstack);
		}
	}

	public static class Leggings extends Copperstage2Item {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(null));
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlot slot, String layer) {
			// Leggings alone use the layer_2 texture of the copper_stage2 set.
			return "coptech:textures/models/armor/copper_stage2__layer_2.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// Leggings forward the player and their own stack to the leggings procedure.
			OxidArmorTo3leggingsProcedure.execute(entity, itemstack);
		}
	}

	public static class Boots extends Copperstage2Item {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(null));
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlot slot, String layer) {
			return "coptech:textures/models/armor/copper_stage2__layer_1.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// Boots forward the player and their own stack to the boots procedure, completing the
			// one-procedure-per-piece mapping.
			OxidArmorTo3bootsProcedure.execute(entity, itemstack);
		}
	}
}
