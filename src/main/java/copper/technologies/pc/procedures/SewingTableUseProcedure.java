/*
 * Upgrades copper armor in a player's open menu, in three kit tiers. Each tier fires only when
 * slot 0 holds that tier's kit and slots 5 and 6 hold the copper hammer and the screwdriver. Then
 * each of the four armor inputs that holds the previous-tier piece, and whose output slot passes
 * the m_41619_() check, gets its next-tier piece in that output slot, and one armor item and one
 * kit are taken. Slots are reached through the menu's Supplier of a Map of Slot objects, the same
 * lookup slotStack wraps. A local flag collects whether anything was upgraded, so a single
 * smithing-table sound plays at the end. Tier 1 and tier 2 upgrades can also grant an advancement.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields. All state it reads or changes lives in the player's menu slots and advancement
 * progress, so calls share nothing between them.
 */
public class SewingTableUseProcedure {
	/**
	 * The world is only used for the sound at the end, and x, y, z only place that sound. If the
	 * entity is not a ServerPlayer, or its open menu is not a Supplier that yields a Map, every
	 * slot reads as ItemStack.f_41583_. No branch then matches, so no slot is written and no sound
	 * plays.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity leaves before any slot is read, so there is no upgrade and no sound
		// either.
		if (entity == null)
			return;
		// Any of the twelve piece branches can set this. Several pieces upgraded in one call then
		// share a single sound instead of one sound each.
		boolean makesound = false;
		// Slot 0: upgrade kit, 1-4: armor pieces, 5-6: tools, 7-10: upgraded outputs
		// Upgrade kit 1: protected copper armor to level 2
		if (((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == CoptechModItems.ARMOR_UPDATE_1.get()
				&& ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == CoptechModItems.COPPER_HAMMER.get()
						&& (entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == CoptechModItems.SCREWDRIVER.get()))) {
			// Slot 0 is read again here even though the enclosing test already matched the kit,
			// because each earlier branch in this call takes one kit. Example: with a kit count of
			// 1 and pieces in slots 1 and 2, the helmet branch takes the last kit, slot 0 reads as
			// air, and the chestplate is left alone; with a count of 2 both are upgraded. The
			// hammer and screwdriver are only checked, never taken.
			if ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == CoptechModItems.PROTECTED_COPPER_HELMET.get() && slotStack(entity, 7).m_41619_() && slotStack(entity, 0).m_41720_() == CoptechModItems.ARMOR_UPDATE_1.get()) {
				// The new piece is written before either input is taken. Each slot change is
				// followed by m_38946_() on the menu, so every step is sent to the client.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// A fresh stack built from the item alone, so nothing stored on the protected
					// helmet's stack moves over to the upgraded one.
					ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_LEVEL_2_HELMET.get());
					// Count set to 1: one output per use, however many helmets are stacked in slot
					// 1.
					_setstack.m_41764_(1);
					((Slot) _slots.get(7)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Takes one helmet from slot 1. If more remain in that stack, they wait for a
				// later use, since slot 7 is no longer free for this call.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(1)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// Takes one kit from slot 0. The kit count is what limits how many of the four
				// pieces this tier can upgrade in one call.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// Only records that a sound is due; nothing plays until all three tiers have been
				// checked.
				makesound=true;
				// The grant needs stage_2 already done and armor_update_2 not yet done. Each check
				// falls back to false for a non-ServerPlayer or a player whose level is not a
				// ServerLevel, so such a player receives nothing.
				if ((entity instanceof ServerPlayer checkPlayer && checkPlayer.f_19853_ instanceof ServerLevel ? checkPlayer.m_8960_().m_135996_(checkPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"))).m_8193_() : false)&& (!(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_19853_ instanceof ServerLevel ? _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_2"))).m_8193_() : false))) {
					if (entity instanceof ServerPlayer _player) {
						// The advancement is looked up by id in the server's advancement list, and
						// the player's progress for it is fetched next.
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_2"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Awarding every remaining criterion completes the advancement. Later
						// branches in the same call then fail the not-done test and do not award
						// it again.
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// Chestplate: slot 2 is the input and slot 8 the output. This runs whether or not the
			// helmet branch fired, so one use can upgrade all four pieces when the kit count
			// allows it.
			if ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == CoptechModItems.PROTECTED_COPPER_CHESTPLATE.get() && slotStack(entity, 8).m_41619_() && slotStack(entity, 0).m_41720_() == CoptechModItems.ARMOR_UPDATE_1.get()) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// The level 2 chestplate is created with a count of 1, as for the helmet.
					ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_LEVEL_2_CHESTPLATE.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(8)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Takes one chestplate from slot 2, but only after its replacement is already in
				// slot 8.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(2)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// Takes the kit for this piece. With a count of 2 and a helmet also present, this
				// leaves slot 0 empty, so the leggings and boots branches are skipped.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				makesound=true;
				// Same grant as in the helmet branch. If that branch already awarded
				// armor_update_2 in this call, the not-done test fails and the grant is skipped.
				if ((entity instanceof ServerPlayer checkPlayer && checkPlayer.f_19853_ instanceof ServerLevel ? checkPlayer.m_8960_().m_135996_(checkPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"))).m_8193_() : false) && (!(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_19853_ instanceof ServerLevel ? _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_2"))).m_8193_() : false))) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_2"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// Leggings: slot 3 is the input and slot 9 the output. The kit in slot 0 is checked
			// again because the helmet and chestplate branches may have used it up.
			if ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == CoptechModItems.PROTECTED_COPPER_LEGGINGS.get() && slotStack(entity, 9).m_41619_() && slotStack(entity, 0).m_41720_() == CoptechModItems.ARMOR_UPDATE_1.get()) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// One level 2 leggings item is placed in slot 9.
					ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_LEVEL_2_LEGGINGS.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(9)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// One leggings item leaves slot 3 after the output has been written.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(3)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// One kit is taken for the leggings.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				makesound=true;
				// The armor_update_2 grant again depends on stage_2 being complete.
				if ((entity instanceof ServerPlayer checkPlayer && checkPlayer.f_19853_ instanceof ServerLevel ? checkPlayer.m_8960_().m_135996_(checkPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"))).m_8193_() : false) &&	(!(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_19853_ instanceof ServerLevel ? _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_2"))).m_8193_() : false))) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_2"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// Boots: slot 4 is the input and slot 10 the output. This is the last branch of tier
			// 1; with four kits and all four protected pieces, a single use fills slots 7 to 10.
			if ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == CoptechModItems.PROTECTED_COPPER_BOOTS.get() && slotStack(entity, 10).m_41619_() && slotStack(entity, 0).m_41720_() == CoptechModItems.ARMOR_UPDATE_1.get()) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// A single level 2 boots item goes to slot 10.
					ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_LEVEL_2_BOOTS.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(10)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// One boots item is taken from slot 4.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(4)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// The kit for the boots is taken; with exactly four kits, slot 0 is now empty.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				makesound=true;
				// The last chance in tier 1 to award armor_update_2 in this call.
				if ((entity instanceof ServerPlayer checkPlayer && checkPlayer.f_19853_ instanceof ServerLevel ? checkPlayer.m_8960_().m_135996_(checkPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"))).m_8193_() : false) && (!(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_19853_ instanceof ServerLevel ? _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_2"))).m_8193_() : false))) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_2"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		}
		// Upgrade kit 2: level 2 armor to level 3
		if (((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == CoptechModItems.ARMOR_UPDATE_2.get()
				&& ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == CoptechModItems.COPPER_HAMMER.get()
						&& (entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == CoptechModItems.SCREWDRIVER.get()))) {

			// Tier 2 accepts only level 2 pieces in slots 1 to 4. Pieces that tier 1 produced in
			// this same call sit in slots 7 to 10, which also fail the output check here, and slot
			// 0 would have to hold ARMOR_UPDATE_2. So one call never chains two tiers on the same
			// piece.
			if ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == CoptechModItems.COPPER_LEVEL_2_HELMET.get() && slotStack(entity, 7).m_41619_() && slotStack(entity, 0).m_41720_() == CoptechModItems.ARMOR_UPDATE_2.get()) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// A new level 3 helmet stack with a count of 1 goes to slot 7.
					ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_LEVEL_3_HELMET.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(7)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// One level 2 helmet is taken from slot 1 after slot 7 has been filled.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(1)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// One tier 2 kit is taken, which limits the later tier 2 branches.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// The sound flag is shared across tiers; setting it again has no further effect.
				makesound=true;
				// Grants armor_update_3 under the same stage_2 requirement that tier 1 uses, not a
				// tier 2 advancement. A player without stage_2 can upgrade pieces but gets no
				// advancement.
				if ((entity instanceof ServerPlayer checkPlayer && checkPlayer.f_19853_ instanceof ServerLevel ? checkPlayer.m_8960_().m_135996_(checkPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"))).m_8193_() : false) && (!(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_19853_ instanceof ServerLevel ? _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_3"))).m_8193_() : false))) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_3"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// Tier 2 chestplate: level 2 from slot 2 becomes level 3 in slot 8, provided a tier 2
			// kit remains in slot 0.
			if ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == CoptechModItems.COPPER_LEVEL_2_CHESTPLATE.get() && slotStack(entity, 8).m_41619_() && slotStack(entity, 0).m_41720_() == CoptechModItems.ARMOR_UPDATE_2.get()) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// The new level 3 chestplate has a count of 1.
					ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_LEVEL_3_CHESTPLATE.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(8)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// One chestplate is taken from slot 2.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(2)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// One tier 2 kit is taken for the chestplate.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				makesound=true;
				// Skipped if the helmet branch already completed armor_update_3 in this call.
				if ((entity instanceof ServerPlayer checkPlayer && checkPlayer.f_19853_ instanceof ServerLevel ? checkPlayer.m_8960_().m_135996_(checkPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"))).m_8193_() : false) && (!(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_19853_ instanceof ServerLevel ? _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_3"))).m_8193_() : false))) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_3"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// Tier 2 leggings: slot 3 to slot 9, with the kit re-checked after any earlier branch
			// has taken one.
			if ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == CoptechModItems.COPPER_LEVEL_2_LEGGINGS.get() && slotStack(entity, 9).m_41619_() && slotStack(entity, 0).m_41720_() == CoptechModItems.ARMOR_UPDATE_2.get()) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// The level 3 leggings are written with a count of 1.
					ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_LEVEL_3_LEGGINGS.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(9)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// One leggings item is taken from slot 3.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(3)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// One tier 2 kit is taken for the leggings.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				makesound=true;
				// Same stage_2 and armor_update_3 test as the other tier 2 branches.
				if ((entity instanceof ServerPlayer checkPlayer && checkPlayer.f_19853_ instanceof ServerLevel ? checkPlayer.m_8960_().m_135996_(checkPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"))).m_8193_() : false) && (!(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_19853_ instanceof ServerLevel ? _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_3"))).m_8193_() : false))) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_3"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// Tier 2 boots: slot 4 to slot 10. This is the last branch that can grant an
			// advancement.
			if ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == CoptechModItems.COPPER_LEVEL_2_BOOTS.get() && slotStack(entity, 10).m_41619_() && slotStack(entity, 0).m_41720_() == CoptechModItems.ARMOR_UPDATE_2.get()) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// A single level 3 boots item goes to slot 10.
					ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_LEVEL_3_BOOTS.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(10)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// One boots item is taken from slot 4.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(4)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// One tier 2 kit is taken for the boots.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				makesound=true;

				// The final armor_update_3 check of the call.
				if ((entity instanceof ServerPlayer checkPlayer && checkPlayer.f_19853_ instanceof ServerLevel ? checkPlayer.m_8960_().m_135996_(checkPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"))).m_8193_() : false)&& (!(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_19853_ instanceof ServerLevel ? _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_3"))).m_8193_() : false))) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_3"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		}
		// Upgrade kit 3: level 3 armor to level 4
		if (((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == CoptechModItems.ARMOR_UPDATE_3.get()
				&& ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == CoptechModItems.COPPER_HAMMER.get()
						&& (entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == CoptechModItems.SCREWDRIVER.get()))) {
			// Tier 3 branches move items and set the sound flag just like the other tiers, but
			// contain no advancement step.
			if ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == CoptechModItems.COPPER_LEVEL_3_HELMET.get() && slotStack(entity, 7).m_41619_() && slotStack(entity, 0).m_41720_() == CoptechModItems.ARMOR_UPDATE_3.get()) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// The level 4 helmet is built with a count of 1 for slot 7.
					ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_LEVEL_4_HELMET.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(7)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// One level 3 helmet is taken from slot 1.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(1)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// One tier 3 kit is taken.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// Only the sound is queued; there is no advancement in this tier.
				makesound=true;
			}
			// Tier 3 chestplate: level 3 in slot 2 becomes level 4 in slot 8, if a tier 3 kit is
			// still in slot 0.
			if ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == CoptechModItems.COPPER_LEVEL_3_CHESTPLATE.get() && slotStack(entity, 8).m_41619_() && slotStack(entity, 0).m_41720_() == CoptechModItems.ARMOR_UPDATE_3.get()) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// A single level 4 chestplate goes to slot 8.
					ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_LEVEL_4_CHESTPLATE.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(8)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// One chestplate is taken from slot 2.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(2)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// One tier 3 kit is taken for the chestplate.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				makesound=true;
			}
			// Tier 3 leggings: slot 3 to slot 9.
			if ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == CoptechModItems.COPPER_LEVEL_3_LEGGINGS.get() && slotStack(entity, 9).m_41619_() && slotStack(entity, 0).m_41720_() == CoptechModItems.ARMOR_UPDATE_3.get()) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// A level 4 leggings item with a count of 1 goes to slot 9.
					ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_LEVEL_4_LEGGINGS.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(9)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// One leggings item is taken from slot 3.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(3)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// One tier 3 kit is taken for the leggings.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				makesound=true;
			}
			// Tier 3 boots: slot 4 to slot 10, the last of the twelve branches.
			if ((entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == CoptechModItems.COPPER_LEVEL_3_BOOTS.get() && slotStack(entity, 10).m_41619_() && slotStack(entity, 0).m_41720_() == CoptechModItems.ARMOR_UPDATE_3.get()) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// A single level 4 boots item goes to slot 10.
					ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_LEVEL_4_BOOTS.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(10)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// One boots item is taken from slot 4.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(4)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// One tier 3 kit is taken for the boots.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				makesound=true;
			}
		}
		// Plays one sound for the whole call, however many of the twelve branches fired.
		if(makesound) {
			// If world is not a Level, the items have still changed but no sound plays.
			if(world instanceof Level _level) {
				// The server and client take different paths: the server uses m_5594_ at a block
				// position, and the client plays the sound locally at the exact coordinates.
				if (!_level.m_5776_()) {
					// The smithing-table use sound is looked up in the sound registry by id and
					// played at volume 1 and pitch 1. Passing null as the player excludes nobody.
					// The double coordinates are reduced to a block position here.
					_level.m_5594_(null, new BlockPos(x, y, z),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.smithing_table.use"))), SoundSource.NEUTRAL, 1, 1);
				}
				else {
					// The client-side path plays the sound at the raw coordinates; the final false
					// means playback is not delayed by distance.
					_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.smithing_table.use"))), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			makesound=false;
		}
	}

	/**
	 * The shared slot read used for slot 0 and the output slots. It returns the stack in the given
	 * menu slot, or ItemStack.f_41583_ when the entity is not a ServerPlayer or its menu is not a
	 * Supplier yielding a Map. The int index is boxed to an Integer key for the Map lookup.
	 */
	private static ItemStack slotStack(Entity entity, int slot) {
		return entity instanceof ServerPlayer _p && _p.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(slot)).m_7993_() : ItemStack.f_41583_;
	}
}
