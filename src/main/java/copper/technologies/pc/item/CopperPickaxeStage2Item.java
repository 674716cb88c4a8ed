/*
 * Pickaxe with an inline Tier that returns 100, 4f, 0.4f, 2 and 22 and repairs with
 * Items.f_151052_; PickaxeItem gets 1 and -3f, with m_41491_(null). Each m_6883_ call, after the
 * parent's, hands the holding entity and the stack to OxidPickaxeTo3Procedure.
 */
package copper.technologies.pc.item;

import copper.technologies.pc.procedures.OxidPickaxeTo3Procedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class CopperPickaxeStage2Item extends PickaxeItem {
	public CopperPickaxeStage2Item() {
		super(new Tier() {
			public int m_6609_() {
				return 100;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 0.4f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 22;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_151052_));
			}
		}, 1, -3f, new Item.Properties().m_41491_(null));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs on every call whatever the slot or selected flag, so the procedure must do its own
		// checks.
		OxidPickaxeTo3Procedure.execute(entity, itemstack);
	}
}
