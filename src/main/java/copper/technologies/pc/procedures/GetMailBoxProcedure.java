/*
 * Delivers a player's pending mail. It turns the string in their mail player variable into a
 * single item and places it in the first slot of the menu they have open, then resets that
 * variable. The one static method reads the capability afresh before each of its twenty string
 * checks, so the branches share no local state and only the capability value links them. Placing
 * an item needs a ServerPlayer whose open menu is a Supplier yielding a Map of slots keyed by
 * index. After the checks the method writes the string "null" back and syncs the variables, so a
 * later call with no new mail places nothing.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Stateless holder for the mail-delivery procedure; every input comes from the entity passed in
 * and its attached player variables.
 */
public class GetMailBoxProcedure {
	// Puts the item for the player's pending mail into slot 0 of the open menu
	public static void execute(Entity entity) {
		// A null entity returns before any read or reset, so its mail stays unchanged.
		if (entity == null)
			return;
		// When the capability is absent, orElse supplies a fresh PlayerVariables, so the
		// comparison runs against that default mail value; the match is case-sensitive. The branch
		// also needs a ServerPlayer whose open menu is a Supplier yielding a Map, otherwise
		// nothing is placed even when the mail matches.
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("card")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			// Mail "card" yields the red card item; every other branch follows the same pattern,
			// with one mail string naming exactly one item or block.
			ItemStack setstack = new ItemStack(CoptechModItems.CARD_RED.get());
			// Every branch passes 1 here, so each mail value delivers the same quantity whichever
			// item it names. The slot map is raw, so get(0) looks up the boxed Integer 0, and the
			// entry stored under that key is cast to Slot before the stack is handed to it.
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			// This call on the open menu follows the slot write in every branch, once per
			// delivered item.
			player.f_36096_.m_38946_();
		}
		// The branches are separate ifs rather than an else chain. Every compared string is
		// distinct, and nothing between the checks changes mail, so at most one branch can match a
		// given value.
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("gpdcard")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.CARD_GREEN.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("gpdatm")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			// For "gpdatm" the stack is built from a block rather than an item; ItemStack accepts
			// any ItemLike, so the block's item form lands in the slot.
			ItemStack setstack = new ItemStack(CoptechModBlocks.BANKOMAT_GPD_OFF.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("bread")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.PACKAGE_BREAD.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("bucket")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.PACKAGE_BUCKET.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("candle")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.PACKAGE_CANDLE.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("clock")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.PACKAGE_CLOCK.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("copper")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.PACKAGE_COPPER.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("pearl")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.PACKAGE_PEARL.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("gold")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.PACKAGE_GOLD.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("nautilus")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.PACKAGE_NAUTILUS.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("compass")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.PACKAGE_COMPASS.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("redstone")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.PACKAGE_REDSTONE.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("slime")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.PACKAGE_SLIME.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("spyglass")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.PACKAGE_SPYGLASS.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("bankomat")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			// As with "gpdatm", "bankomat" delivers a block, here BANKOMAT_OFF.
			ItemStack setstack = new ItemStack(CoptechModBlocks.BANKOMAT_OFF.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		// Worked example: mail "lvl5" fails the seventeen earlier checks, matches the next one and
		// places EXPERIENCE_BOTTLE_LEVEL_5. The "lvl10" and "lvl30" checks after it then fail, and
		// the method resets mail to "null".
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("lvl1")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.EXPERIENCE_BOTTLE_LEVEL_1.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("lvl5")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.EXPERIENCE_BOTTLE_LEVEL_5.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("lvl10")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.EXPERIENCE_BOTTLE_LEVEL_10.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		// Any mail string outside these twenty values, including the reset value "null", places
		// nothing and falls through to the reset below.
		if (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).mail).equals("lvl30")
				&& entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack setstack = new ItemStack(CoptechModItems.EXPERIENCE_BOTTLE_LEVEL_30.get());
			setstack.m_41764_((int) (1));
			((Slot) _slots.get(0)).m_5852_(setstack);
			player.f_36096_.m_38946_();
		}
		// Clear the pending mail and sync it to the client
		{
			// The reset value is the four-letter string "null", not a Java null. The equals calls
			// above therefore still have a non-null receiver on the next call, and the string
			// matches none of them.
			String _setval = "null";
			// This runs whether or not a branch placed an item, so mail that could not be
			// delivered, for example because the open menu exposes no slot map, is still cleared.
			// ifPresent skips the write when the capability is absent. The sync sits inside it, so
			// the client receives the value only after it has been set.
			entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).ifPresent(capability -> {
						((CoptechModVariables.PlayerVariables) capability).mail = _setval;
						((CoptechModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
		}
	}
}
