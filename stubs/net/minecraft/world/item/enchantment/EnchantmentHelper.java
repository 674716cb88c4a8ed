// Stand-in for Minecraft: reads the enchantments a stack carries in its tag ("Enchantments": [{id, lvl}...]).
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	/** hasBindingCurse */
	public static boolean m_44920_(ItemStack stack) {
		return level(stack, "minecraft:binding_curse") > 0;
	}

	private static int level(ItemStack stack, String id) {
		CompoundTag tag = stack.m_41783_();
		if (stack.m_41619_() || tag == null)
			return 0;
		ListTag list = tag.m_128437_("Enchantments", Tag.f_178203_);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag e = list.m_128728_(i);
			// Unlike the game, an id without a namespace never matches.
			if (id.equals(e.m_128461_("id")))
				return e.m_128451_("lvl");
		}
		return 0;
	}
}
