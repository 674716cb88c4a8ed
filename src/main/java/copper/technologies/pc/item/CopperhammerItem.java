/*
 * A plain item that adds no behaviour; its Properties name CreativeModeTab.f_40756_, pass 1 to
 * m_41487_, and use Rarity.COMMON.
 */
package copper.technologies.pc.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CopperhammerItem extends Item {
	public CopperhammerItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
