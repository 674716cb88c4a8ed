/*
 * Stackable item that, whenever m_6883_ runs for it, first keeps the base behaviour and then hands
 * the holding entity to UranRadiationInInventoryProcedure.
 */
package copper.technologies.pc.item;

import copper.technologies.pc.procedures.UranRadiationInInventoryProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class UranBoxItem extends Item {
	public UranBoxItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40759_).m_41487_(16).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// No side, slot or selection check here, so the procedure runs for every call whatever the
		// slot or selected flag.
		UranRadiationInInventoryProcedure.execute(entity);
	}
}
