/*
 * Plain item with no behavior of its own, built with m_41491_(null), m_41487_(1) and common
 * rarity.
 */
package copper.technologies.pc.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CopperSpatulaCake5Item extends Item {
	public CopperSpatulaCake5Item() {
		super(new Item.Properties().m_41491_(null).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
