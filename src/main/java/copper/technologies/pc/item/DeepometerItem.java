/*
 * An item that, each time m_6883_ is invoked for it, forwards three values read from the holding
 * entity, plus the entity itself, to GpsPlayerTickProcedure.
 */
package copper.technologies.pc.item;

import copper.technologies.pc.procedures.GpsPlayerTickProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class DeepometerItem extends Item {
	public DeepometerItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// m_20185_, m_20186_ and m_20189_ are read fresh on every call, so the procedure gets the
		// entity's current values; slot and selected are not passed on.
		GpsPlayerTickProcedure.execute(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
