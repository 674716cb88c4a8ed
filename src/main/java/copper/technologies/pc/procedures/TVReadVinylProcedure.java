/*
 * Reads the stack in slot 0 of a server player's open menu. When its item matches one of the
 * listed disc items, it stores a track name string in the player's PlayerTVmusic capability field,
 * drops the disc back into the level at the given coordinates and clears the slot. Each match is a
 * separate if, so slot 0 is read again after every earlier branch has had the chance to replace
 * it. Each branch writes and syncs the field first, then spawns the drop, then clears the slot;
 * the last branch drops items of another kind and queues its clear through
 * CoptechMod.queueServerWork. The world-wide musicban flag from MapVariables gates all of this,
 * and when it is true the only effect is writing "ERR" to the player's field.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Handles vinyl record reading in the TV block GUI
 * Checks the input slot for a vinyl record, sets the player's TV music from it,
 * drops the record back into the world at the given position and empties the input slot
 */
public class TVReadVinylProcedure {
	/**
	 * Takes the level, the coordinates where returned items are spawned and the acting entity, and
	 * returns nothing; all its work is the capability write, the spawned item entities and the
	 * slot change. The slot can be read or cleared only when the entity is a ServerPlayer whose
	 * f_36096_ is a Supplier yielding a Map of slots keyed by Integer; for any other entity the
	 * read yields ItemStack.f_41583_ instead.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity leaves before the musicban flag is read, so nothing is written, spawned or
		// cleared; every later capability call relies on entity being non-null.
		if (entity == null)
			return;
		// Check if music bans are enabled - if so, skip processing
		if (!(CoptechModVariables.MapVariables.get(world).musicban == true)) {
			// Check each music vinyl type and process if matching
			// Unknown Music Disk
			if ((((entity instanceof ServerPlayer _plr0 ? _plr0.f_36096_ : null) instanceof Supplier _s1 && _s1.get() instanceof Map _slots2
					? ((Slot) _slots2.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == CoptechModItems.UNKNOWN_MUSIC_DISK.get())) {
				{
					// Reached only when musicban is false and the item in slot 0 equals the mod's
					// UNKNOWN_MUSIC_DISK; the value sits in its own final local so the lambda
					// below can capture it, and "ERR" is the same value the musicban path writes.
					String _setval = "ERR";
					// ifPresent runs the write only if the entity carries
					// PLAYER_VARIABLES_CAPABILITY; without it the field stays unchanged, yet the
					// drop and the slot clear below still run, since they do not depend on this
					// call.
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						// Sync is called inside the same lambda right after the assignment, so it
						// happens only when a write did, and once per matching branch.
						capability.syncPlayerVariables(entity);
					});
				}
				// When world is a LevelAccessor that is not a Level, no item entity is spawned,
				// but the capability write above and the slot clear below still take place.
				if (world instanceof Level _level) {
					// The spawn happens only while m_5776_ returns false on this level.
					if (!_level.m_5776_()) {
						// The drop is a new stack built from the matched item rather than the
						// slot's own stack, so only the item type carries over, not the slot
						// stack's count or other data.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CoptechModItems.UNKNOWN_MUSIC_DISK.get()));
						// The item entity gets m_32010_(10) before m_7967_ adds it to the level;
						// every drop in this method uses the same value.
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					// Clearing uses the same Supplier-to-Map lookup as the read; if the player's
					// f_36096_ is not a Supplier or its get() is not a Map, slot 0 keeps its stack
					// while the drop above has still been spawned.
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							// Slot 0 is emptied by replacing its stack with a new stack of
							// Blocks.f_50016_ set to a count of 1, not by shrinking the existing
							// stack, so the whole stack is replaced whatever its count.
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							// m_38946_ runs on the same f_36096_ after the slot write, once per
							// clear.
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Disc without a TV track
			if ((((entity instanceof ServerPlayer _plr8 ? _plr8.f_36096_ : null) instanceof Supplier _s9 && _s9.get() instanceof Map _slots10
					? ((Slot) _slots10.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42712_)) {
				{
					// This item also gets "ERR", like the unknown disk and the musicban path, yet
					// it is still dropped back and its slot cleared like a disc with a track.
					String _setval = "ERR";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42712_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					// Because each disc test is its own if rather than an else-if, the later tests
					// in this call read slot 0 again after this clear and compare the replacement
					// stack's item instead of the disc.
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Music Disk 13
			if ((((entity instanceof ServerPlayer _plr16 ? _plr16.f_36096_ : null) instanceof Supplier _s17 && _s17.get() instanceof Map _slots18
					? ((Slot) _slots18.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42752_)) {
				{
					// A disc with a track stores its name; for example, with Items.f_42752_ in
					// slot 0 the player's PlayerTVmusic becomes "13", one Items.f_42752_ is
					// spawned at (x, y, z) and slot 0 is replaced.
					String _setval = "13";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42752_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Music Disk Cat
			if ((((entity instanceof ServerPlayer _plr24 ? _plr24.f_36096_ : null) instanceof Supplier _s25 && _s25.get() instanceof Map _slots26
					? ((Slot) _slots26.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42701_)) {
				{
					// The value is stored exactly as written here, including its capital letter.
					String _setval = "Cat";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42701_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Music Disk Blocks
			if ((((entity instanceof ServerPlayer _plr32 ? _plr32.f_36096_ : null) instanceof Supplier _s33 && _s33.get() instanceof Map _slots34
					? ((Slot) _slots34.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42702_)) {
				{
					String _setval = "Blocks";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The dropped item is the same constant the branch compared against, so
						// the kind of disc that went in is the kind that comes out.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42702_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Music Disk Chirp
			if ((((entity instanceof ServerPlayer _plr40 ? _plr40.f_36096_ : null) instanceof Supplier _s41 && _s41.get() instanceof Map _slots42
					? ((Slot) _slots42.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42703_)) {
				{
					String _setval = "Chirp";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42703_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Music Disk Far
			if ((((entity instanceof ServerPlayer _plr48 ? _plr48.f_36096_ : null) instanceof Supplier _s49 && _s49.get() instanceof Map _slots50
					? ((Slot) _slots50.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42704_)) {
				{
					String _setval = "Far";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42704_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Music Disk Mall
			if ((((entity instanceof ServerPlayer _plr56 ? _plr56.f_36096_ : null) instanceof Supplier _s57 && _s57.get() instanceof Map _slots58
					? ((Slot) _slots58.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42705_)) {
				{
					String _setval = "Mall";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42705_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Music Disk Mellohi
			if ((((entity instanceof ServerPlayer _plr64 ? _plr64.f_36096_ : null) instanceof Supplier _s65 && _s65.get() instanceof Map _slots66
					? ((Slot) _slots66.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42706_)) {
				{
					String _setval = "Mellohi";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42706_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Music Disk Stal
			if ((((entity instanceof ServerPlayer _plr72 ? _plr72.f_36096_ : null) instanceof Supplier _s73 && _s73.get() instanceof Map _slots74
					? ((Slot) _slots74.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42707_)) {
				{
					String _setval = "Stal";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42707_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Music Disk Strad
			if ((((entity instanceof ServerPlayer _plr80 ? _plr80.f_36096_ : null) instanceof Supplier _s81 && _s81.get() instanceof Map _slots82
					? ((Slot) _slots82.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42708_)) {
				{
					String _setval = "Strad";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42708_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Music Disk Ward
			if ((((entity instanceof ServerPlayer _plr88 ? _plr88.f_36096_ : null) instanceof Supplier _s89 && _s89.get() instanceof Map _slots90
					? ((Slot) _slots90.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42709_)) {
				{
					String _setval = "Ward";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42709_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Music Disk 11
			if ((((entity instanceof ServerPlayer _plr96 ? _plr96.f_36096_ : null) instanceof Supplier _s97 && _s97.get() instanceof Map _slots98
					? ((Slot) _slots98.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42710_)) {
				{
					// Digit-only names such as "11" stay strings in the same String field; no
					// number is parsed.
					String _setval = "11";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42710_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Music Disk Wait
			if ((((entity instanceof ServerPlayer _plr104 ? _plr104.f_36096_ : null) instanceof Supplier _s105 && _s105.get() instanceof Map _slots106
					? ((Slot) _slots106.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42711_)) {
				{
					String _setval = "Wait";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42711_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Music Disk Otherside
			if ((((entity instanceof ServerPlayer _plr112 ? _plr112.f_36096_ : null) instanceof Supplier _s113 && _s113.get() instanceof Map _slots114
					? ((Slot) _slots114.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_186363_)) {
				{
					String _setval = "Otherside";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_186363_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot
				if (entity instanceof ServerPlayer _ap) {
					if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
						{
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
							_ap.f_36096_.m_38946_();
						}
					}
				}
			}
			// Disc that is dropped back as nine pieces of another item
			if ((((entity instanceof ServerPlayer _plr120 ? _plr120.f_36096_ : null) instanceof Supplier _s121 && _s121.get() instanceof Map _slots122
					? ((Slot) _slots122.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_220217_)) {
				{
					// Any slot item not equal to one of the compared items runs no branch, leaving
					// PlayerTVmusic, slot 0 and the level unchanged. This item yields "ERR", but
					// instead of dropping itself it spawns nine separate ItemEntity objects, each
					// holding a one-item stack of Items.f_220218_, all at the same (x, y, z).
					String _setval = "ERR";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Each of the nine repeated blocks checks Level and m_5776_ again on its
						// own, so for a given level all nine spawn or none do.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_220218_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_220218_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_220218_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_220218_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_220218_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_220218_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_220218_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_220218_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_220218_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Empty the input slot two ticks later
				{
					// entity is copied into a final local so the queued lambda can capture it; the
					// lambda holds that reference until it runs.
					final Entity _ent = entity;
					// The clear is handed to CoptechMod.queueServerWork with a delay of 2, so slot
					// 0 still holds the disc when execute returns and is emptied only when that
					// queued work runs.
					CoptechMod.queueServerWork(2, () -> {
						// The ServerPlayer and menu checks happen when the task runs, not when it
						// is queued, so the clear applies to whatever f_36096_ the player has at
						// that moment.
						if (_ent instanceof ServerPlayer _ap) {
							if (_ap.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _splitmap) {
								{
									ItemStack _setstack = new ItemStack(Blocks.f_50016_);
									// The queued clear writes the same replacement as the
									// immediate clears in the other branches, a count-1 stack of
									// Blocks.f_50016_.
									_setstack.m_41764_(1);
									((Slot) _splitmap.get((int) (0))).m_5852_(_setstack);
									_ap.f_36096_.m_38946_();
								}
							}
						}
					});
				}
			}
			// End if check for music bans
		} else {
			// If music is banned, just set the player's TV music to "ERR"
			if ((CoptechModVariables.MapVariables.get(world).musicban == true)) {
				{
					// Reached when musicban is true: the player's field becomes "ERR" through the
					// same capability write and sync, while slot 0 keeps its disc and nothing is
					// spawned.
					String _setval = "ERR";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmusic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
