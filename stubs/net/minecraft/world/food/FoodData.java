// Stand-in for Minecraft: a player's hunger (its food level, 0 to 20); eating raises it.
package net.minecraft.world.food;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodData {
	private int foodLevel = 20;

	/** eat: a food item adds its nutrition to the food level, which stops at 20. */
	public void m_38712_(Item item, ItemStack stack) {
		// Saturation is not kept here; vanilla also raises it when eating.
		FoodProperties food = item.m_41473_();
		if (food != null)
			foodLevel = Math.min(20, foodLevel + food.m_38744_());
	}

	public int m_38702_() {
		return foodLevel;
	}

	public void m_38705_(int level) {
		this.foodLevel = level;
	}

	/** needsFood: whether the player is hungry enough to eat. */
	public boolean m_38721_() {
		return foodLevel < 20;
	}
}
