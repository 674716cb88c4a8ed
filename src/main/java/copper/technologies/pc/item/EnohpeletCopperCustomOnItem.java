/*
 * Phone item in its on state: use while m_6144_ is true passes the hand and the
 * ENOHPELET_COPPER_CUSTOM_OFF item to PhoneSwitchProcedure, and any other use hands the player's
 * coordinates and the CUSTOM_PHONE menu type to OpenPageProcedure.
 */
package copper.technologies.pc.item;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.init.CoptechModMenus;
import copper.technologies.pc.procedures.OpenPageProcedure;
import copper.technologies.pc.procedures.PhoneSwitchProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class EnohpeletCopperCustomOnItem extends Item {
	public EnohpeletCopperCustomOnItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// There is no side check here, so each branch runs on whichever side calls m_7203_.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (entity.m_6144_())
			PhoneSwitchProcedure.execute(entity, hand, CoptechModItems.ENOHPELET_COPPER_CUSTOM_OFF.get());
		else
			OpenPageProcedure.execute(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), CoptechModMenus.CUSTOM_PHONE.get());
		// The parent's result is returned unchanged, whichever procedure ran.
		return ar;
	}
}
