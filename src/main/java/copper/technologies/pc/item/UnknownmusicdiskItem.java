/*
 * Record item whose sound is found by the id coptech:unknown in the Forge sound registry only when
 * the supplier is called; it passes 0 first and 100 last, with rare rarity.
 */
package copper.technologies.pc.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class UnknownmusicdiskItem extends RecordItem {
	public UnknownmusicdiskItem() {
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:unknown")), new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1).m_41497_(Rarity.RARE), 100);
	}
}
