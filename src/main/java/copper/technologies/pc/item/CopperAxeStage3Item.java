/*
 * Axe with a Tier returning 100, 3f, -0.7f, 2 and 22, and a vanilla Items repair ingredient. It
 * gets 1f damage and -3f speed.
 */
package copper.technologies.pc.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CopperAxeStage3Item extends AxeItem {
	public CopperAxeStage3Item() {
		super(new Tier() {
			public int m_6609_() {
				return 100;
			}

			public float m_6624_() {
				return 3f;
			}

			public float m_6631_() {
				// This is negative here, whereas the stage 2 axe uses 0.4f.
				return -0.7f;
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
		}, 1f, -3f, new Item.Properties().m_41491_(null));
	}
}
