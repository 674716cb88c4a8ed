/*
 * Plain item with no behaviour of its own, built with CreativeModeTab.f_40758_, m_41487_(16) and
 * common rarity.
 */
package copper.technologies.pc.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TearBottleItem extends Item {
	public TearBottleItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40758_).m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
