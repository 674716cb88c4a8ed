/*
 * Removes a fixed set of achievement items from a player's inventory, one item type per block.
 * Each block builds a stack of one registered item only to read its item type. It then asks the
 * player's inventory to take away up to 64 matching items, searching the crafting slots of the
 * player's own inventory menu as well. The blocks are independent, so their order does not change
 * the result. Entities that are not players are left as they are.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Holds no state; callers only use the static execute method.
 */
public class AchivementItemClearProcedure {
	/**
	 * Takes any entity so callers need not check its type first; deciding when achievement items
	 * are cleared is up to the caller, and this method only performs the removal.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any item registry lookup happens.
		if (entity == null)
			return;
		// The pattern variable is bound again in every block, so a non-player entity skips all
		// blocks while a player enters each one.
		if ((entity instanceof Player _player)) {
			// The stack exists only so its item type can be compared; its count and any tags are
			// never read.
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_ALARMCLOCK.get());
			// The predicate matches on item identity alone, so damaged or renamed copies are
			// removed too; the limit of 64 caps how many are taken per item type, so a player
			// holding 70 of one item keeps 6, and the last argument adds the crafting grid of the
			// player's inventory menu to the search.
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		// A second instanceof test is needed because the earlier _player binding is scoped to the
		// block above and cannot be reused here.
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_ALL.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_COLLECTIONER.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_CURSED.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_HACKERMAN.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_HISTORYMAN.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_HISTORY_USER.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_KILLER.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_KNOWLEDGEBOOK.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_LINUXOID.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_METALURG_INGENEER.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		// This block and the one before it name two different registry fields, so each of those
		// items is cleared on its own.
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_METALURG_ENGENEER_2.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_NETHER_COFFEE.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_PORTAL.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_TELEPHONE_UPDATE.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_NEW_CLOTHES.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENT_NETHER_WATER.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		// The items here and in the next block are referenced by field names with no underscore
		// after the prefix, exactly as they appear in the registry class.
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENTWIFI.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIVEMENTJELEVER.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		// From here the second set of achievement items is cleared the same way, through fields
		// using the ACHIEVEMENT_2_ prefix.
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_STAGE_2.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_COPPER_TOOLS.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_FULL_TOOLS.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_MAGNETE.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_FURNETURE_BOOK.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_SECURE.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_ROBBER.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_PROTECTED.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		// The two upgrade items are separate registry entries, so each needs its own block to be
		// removed.
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_UPGRADE_1.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_UPGRADE_2.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_HELL_FARMER.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_DARK_SIDE.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_SECOND_LIFE.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_REGISTER_USER.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
		// An achievement item that has no block of its own in this method stays in the player's
		// inventory after the call.
		if ((entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(CoptechModItems.ACHIEVEMENT_2_TRAIDER_KILLER.get());
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		}
	}
}
