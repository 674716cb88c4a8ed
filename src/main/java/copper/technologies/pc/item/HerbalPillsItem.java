/*
 * Edible pill item with a zero-valued food definition. When it is finished, super handles
 * consumption and HerbalPillsUseProcedure then acts on the eater. Each m_6883_ call also hands the
 * world, position and entity to CheckShellcraftPillsProcedure.
 */
package copper.technologies.pc.item;

import copper.technologies.pc.procedures.CheckShellcraftPillsProcedure;
import copper.technologies.pc.procedures.HerbalPillsUseProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class HerbalPillsItem extends Item {
	public HerbalPillsItem() {
		// The food builder gets 0 and 0f, then m_38765_() before m_38767_() builds it, so the
		// pills add no food values.
		super(new Item.Properties().m_41491_(null).m_41487_(4).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Super runs first, so the stack is already handled before the procedure fires; its result
		// is what gets returned.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		HerbalPillsUseProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs on every call for the stack, whether it is selected or not, after super.
		CheckShellcraftPillsProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
