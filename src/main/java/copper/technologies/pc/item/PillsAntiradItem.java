/*
 * Edible pill item, stacking to 16, with an m_8105_ value of 20. When finished, it lets super
 * handle consumption first and then calls PlayerRadiationClearProcedure on the eater.
 */
package copper.technologies.pc.item;

import copper.technologies.pc.procedures.PlayerRadiationClearProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class PillsAntiradItem extends Item {
	public PillsAntiradItem() {
		// The food builder gets 0 and 0.1f, so eating adds almost nothing beyond triggering the
		// procedure.
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40758_).m_41487_(16).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0.1f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 20;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Runs after super, so the procedure sees the entity once the food has been applied.
		PlayerRadiationClearProcedure.execute(entity);
		return retval;
	}
}
