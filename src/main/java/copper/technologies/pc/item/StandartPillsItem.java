/*
 * Food item whose only added behavior is a per-tick check: every m_6883_ call, after the parent's,
 * passes the holder's coordinates and entity to CheckShellcraftPillsProcedure.
 */
package copper.technologies.pc.item;

import copper.technologies.pc.procedures.CheckShellcraftPillsProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class StandartPillsItem extends Item {
	public StandartPillsItem() {
		// FoodProperties with 0 and 0f, then m_38765_ and m_38767_; the stack limit is 4.
		super(new Item.Properties().m_41491_(null).m_41487_(4).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs for any slot and whatever the selected flag, on either side.
		CheckShellcraftPillsProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
