/*
 * Plain item in creative tab f_40753_ with m_41487_(16) and common rarity, with no behavior of its
 * own.
 */
package copper.technologies.pc.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ExperienceBottleLevel10Item extends Item {
	public ExperienceBottleLevel10Item() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
