// Stand-in for Minecraft: the vanilla items that the mod names, plain Items registered under their vanilla names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new Item.Properties());
	public static final Item f_151052_ = register("copper_ingot", new Item.Properties());
	/**
	 * A plain Item with durability only; in Minecraft the iron sword is a SwordItem that deals
	 * attack damage and wears when it hits.
	 */
	public static final Item f_42383_ = register("iron_sword", new Item.Properties().m_41503_(250));
	public static final Item f_42386_ = register("iron_axe", new Item.Properties().m_41503_(250));
	public static final Item f_42403_ = register("gunpowder", new Item.Properties());
	public static final Item f_42406_ = register("bread", food(5, 0.6F));
	public static final Item f_42410_ = register("apple", food(4, 0.3F));
	/**
	 * Plain here, so using it does nothing; Minecraft's bow is a BowItem that draws and shoots
	 * arrows.
	 */
	public static final Item f_42411_ = register("bow", new Item.Properties().m_41503_(384));
	public static final Item f_42412_ = register("arrow", new Item.Properties());
	public static final Item f_42413_ = register("coal", new Item.Properties());
	public static final Item f_42416_ = register("iron_ingot", new Item.Properties());
	public static final Item f_42417_ = register("gold_ingot", new Item.Properties());
	public static final Item f_42451_ = register("redstone", new Item.Properties());
	public static final Item f_42454_ = register("leather", new Item.Properties());
	public static final Item f_42465_ = register("chainmail_chestplate", new Item.Properties().m_41503_(240));
	public static final Item f_42466_ = register("chainmail_leggings", new Item.Properties().m_41503_(225));
	public static final Item f_42467_ = register("chainmail_boots", new Item.Properties().m_41503_(195));
	public static final Item f_42469_ = register("iron_chestplate", new Item.Properties().m_41503_(240));
	public static final Item f_42470_ = register("iron_leggings", new Item.Properties().m_41503_(225));
	public static final Item f_42471_ = register("iron_boots", new Item.Properties().m_41503_(195));
	public static final Item f_42500_ = register("bone", new Item.Properties());
	public static final Item f_42516_ = register("paper", new Item.Properties());
	public static final Item f_42517_ = register("book", new Item.Properties());
	public static final Item f_42532_ = register("ink_sac", new Item.Properties());
	public static final Item f_42583_ = register("rotten_flesh", food(4, 0.1F));
	public static final Item f_42593_ = register("blaze_powder", new Item.Properties());
	public static final Item f_42614_ = register("writable_book", new Item.Properties().m_41487_(1));
	public static final Item f_42616_ = register("emerald", new Item.Properties());
	public static final Item f_42619_ = register("carrot", food(3, 0.6F));
	public static final Item f_42649_ = register("rabbit_hide", new Item.Properties());
	public static final Item f_42656_ = register("name_tag", new Item.Properties());
	public static final Item f_42674_ = register("baked_potato", food(5, 0.6F));
	public static final Item f_42686_ = register("nether_star", new Item.Properties());
	public static final Item f_42687_ = register("pumpkin_pie", food(8, 0.3F));
	public static final Item f_42701_ = register("music_disc_cat", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_42702_ = register("music_disc_blocks", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_42703_ = register("music_disc_chirp", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_42704_ = register("music_disc_far", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_42705_ = register("music_disc_mall", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_42706_ = register("music_disc_mellohi", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_42707_ = register("music_disc_stal", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_42708_ = register("music_disc_strad", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_42709_ = register("music_disc_ward", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_42710_ = register("music_disc_11", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_42711_ = register("music_disc_wait", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_42712_ = register("music_disc_pigstep", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_42717_ = register("crossbow", new Item.Properties().m_41503_(465));
	/**
	 * Not linked to any block here; in Minecraft the beetroot seeds are the item form of the
	 * beetroot crop, so placing them plants it.
	 */
	public static final Item f_42733_ = register("beetroot_seeds", new Item.Properties());
	public static final Item f_42737_ = register("spectral_arrow", new Item.Properties());
	public static final Item f_42752_ = register("music_disc_13", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_186363_ = register("music_disc_otherside", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_220217_ = register("music_disc_5", new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	public static final Item f_220218_ = register("disc_fragment_5", new Item.Properties());

	static {
		// every vanilla block gets its item form under the same name
		Block air = Blocks.f_50016_;
		// Every vanilla block but air gets an item here, even those with none in Minecraft, such
		// as wall torches; a crop block like beetroots gets its own item named after the block.
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
			if (key != null && "minecraft".equals(key.m_135827_()) && block != air)
				Item.m_41439_(block);
		}
		Item.f_41373_.put(air, f_41852_);
	}

	private static Item.Properties food(int nutrition, float saturation) {
		return new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38767_());
	}

	private static Item register(String name, Item.Properties properties) {
		Item item = new Item(properties);
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
		return item;
	}
}
