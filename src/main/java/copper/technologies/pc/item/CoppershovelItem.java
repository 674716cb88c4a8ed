/*
 * Shovel with an inline Tier that returns 100, 5f, 1.5f, 2 and 22 and repairs with
 * Items.f_151052_; ShovelItem gets 1f and -3f, in creative tab f_40756_. Each m_6883_ call, after
 * the parent's, hands the holding entity and the stack to OxidShovelTo2Procedure.
 */
package copper.technologies.pc.item;

import copper.technologies.pc.procedures.OxidShovelTo2Procedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class CoppershovelItem extends ShovelItem {
	public CoppershovelItem() {
		super(new Tier() {
			public int m_6609_() {
				return 100;
			}

			public float m_6624_() {
				return 5f;
			}

			public float m_6631_() {
				return 1.5f;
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
		}, 1f, -3f, new Item.Properties().m_41491_(CreativeModeTab.f_40756_));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs on every call whatever the slot or selected flag, so any condition for acting lives
		// in the procedure.
		OxidShovelTo2Procedure.execute(entity, itemstack);
	}
}
