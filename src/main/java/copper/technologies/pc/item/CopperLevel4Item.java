/*
 * Armor set built on one inline ArmorMaterial shared by four nested subclasses, one per
 * EquipmentSlot, each made with m_41491_(null). The helmet and chestplate run their suit
 * procedures from onArmorTick; leggings and boots add only a texture path.
 */
package copper.technologies.pc.item;

import copper.technologies.pc.procedures.ScientSuitChestplateTickProcedure;
import copper.technologies.pc.procedures.ScientSuitHelmetTickProcedure;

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

public abstract class CopperLevel4Item extends ArmorItem {
	public CopperLevel4Item(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// Indexed by slot.m_20749_(), so every index that can reach here needs an entry;
				// index 2, for example, gives 16 * 8 = 128.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 8;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Same indexing as the method above; index 2 gives 8 and index 0 gives 3.
				return new int[]{3, 6, 8, 3}[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 13;
			}

			@Override
			public SoundEvent m_7344_() {
				// Looked up in the Forge sound registry by this name on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				// Repair ingredient is Items.f_151052_, built fresh on each call.
				return Ingredient.m_43927_(new ItemStack(Items.f_151052_));
			}

			@Override
			public String m_6082_() {
				return "copper_level_4";
			}

			@Override
			public float m_6651_() {
				return 2f;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, slot, properties);
	}

	public static class Helmet extends CopperLevel4Item {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(null));
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlot slot, String layer) {
			return "coptech:textures/models/armor/copper_level4__layer_1.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// The helmet's procedure gets the wearer's coordinates and the player, while the
			// chestplate's procedure below takes only world and player.
			ScientSuitHelmetTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}

	public static class Chestplate extends CopperLevel4Item {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(null));
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlot slot, String layer) {
			return "coptech:textures/models/armor/copper_level4__layer_1.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			ScientSuitChestplateTickProcedure.execute(world, entity);
		}
	}

	public static class Leggings extends CopperLevel4Item {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(null));
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlot slot, String layer) {
			// Leggings alone use layer_2; the other three pieces return the layer_1 path.
			return "coptech:textures/models/armor/copper_level4__layer_2.png";
		}
	}

	public static class Boots extends CopperLevel4Item {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(null));
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlot slot, String layer) {
			return "coptech:textures/models/armor/copper_level4__layer_1.png";
		}
	}
}
