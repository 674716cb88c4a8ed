/*
 * An item whose m_7203_ passes the player, the hand and the ENOHPELET_TURNED_ON item from
 * CoptechModItems to PhoneSwitchProcedure.
 */
package copper.technologies.pc.item;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.procedures.PhoneSwitchProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class EnohpeletturnedoffItem extends Item {
	public EnohpeletturnedoffItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is taken first and returned without change, so the switch performed by
		// the procedure never affects the reported outcome; the procedure runs unconditionally.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		PhoneSwitchProcedure.execute(entity, hand, CoptechModItems.ENOHPELET_TURNED_ON.get());
		return ar;
	}
}
