/*
 * Moves a player through a two-step achievement stage kept in the mod's player-variables
 * capability. Each call reads AchievementStage. At 0 it needs a fixed list of 24 coptech
 * advancements, and at 1 a different list of 22, each tested through the player's advancement
 * progress. When a list passes, it runs the criteria loop on two reward advancements, writes and
 * syncs the next stage, and passes 25 to m_6749_. The second step also drops three item entities
 * at the given coordinates. The two stage tests are separate ifs, so a single call can go from 0
 * through the stage 1 branch.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GetAwardsProcedure {
	/**
	 * world and x, y, z are used only for the item drops in the stage 1 branch, and entity is the
	 * player whose stage and advancements are read. Any entity may be passed, but only a
	 * ServerPlayer whose f_19853_ is a ServerLevel can satisfy the advancement tests, because each
	 * test yields false otherwise.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without this early return, the getCapability calls below would be made on a null entity.
		if (entity == null)
			return;
		// If the capability is absent, orElse supplies a fresh PlayerVariables so the stage can
		// still be read, and that object is only read, never stored. The && chain short-circuits:
		// when the stage is not 0, no advancement is looked up, and the first of the 24
		// advancements whose progress reports m_8193_ false ends the evaluation. A
		// non-ServerPlayer fails the first term, so it never enters this branch.
		if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).AchievementStage == 0 && (((entity instanceof ServerPlayer _plr
						? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
								.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_coptech"))).m_8193_()
						: false) && (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_alarm_clock"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_collectioner"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_cursed"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_hackerman"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_historyman")))
										.m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_historyuser"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_killer"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_knowledge_book"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_linuxoid"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_metallurg_i"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_metalurg_ii"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_nether_coffe"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_portal"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_telephone_update"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancementprogress"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancementnewclothes"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_seller"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancementwifi"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_nether_water"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_jeveler"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_tv"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_radio"))).m_8193_()
								: false)
						&& (entity instanceof ServerPlayer _plr
								? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
										.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_destroy"))).m_8193_()
								: false)))) {
			// The ServerPlayer pattern is tested again here because the _plr bindings inside the
			// ternaries above go out of scope. The advancement is looked up by its id, then this
			// player's progress for it is fetched, and the criteria loop runs only while m_8193_
			// is false.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_all"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!(_ap.m_8193_())) {
					// Each string that m_8219_ returns for this progress is passed with the
					// advancement to m_135988_, and if none are returned the loop does nothing.
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// This repeats the same lookup and guarded loop for achivement_stage_2. Each block
			// tests its own progress, so one advancement already reporting m_8193_ true does not
			// skip the other.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!(_ap.m_8193_())) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				// The value is held in a local because the lambda below can only capture
				// effectively final locals. Writing 1 before the second if below lets the same
				// call go on to test the stage 1 list.
				double _setval = 1;
				// ifPresent does nothing when the capability is missing, so in that case the stage
				// is neither stored nor synced. The sync runs right after the write, so it sends
				// the new value.
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AchievementStage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The Player pattern is enough here because m_6749_ is called on the Player type, and
			// it receives 25 on each stage step.
			if (entity instanceof Player _player)
				_player.m_6749_(25);
		}
		// The stage is read again instead of reusing the earlier value, so a 1 just written by the
		// block above is seen here when the capability exists. For example, a player at stage 0
		// with both lists met ends the call at stage 2, after passing through both blocks.
		if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).AchievementStage == 1) {
			// All 22 advancements are required, with the same short-circuit and
			// ServerPlayer/ServerLevel rules as the stage 0 test, so a non-server player stays at
			// stage 1.
			if (((entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
					.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_copper_tools"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_full_tools"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_magnet"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_furneture_book"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_secure"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_robber"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_protected"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_make_sewing_table"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_2"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_armor_update_3"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_engineer"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_iron_turret"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_copper_turret"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_trap"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_lava_extractor"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_hell_lava"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_hell_farmer"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_piston_table"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_dark_side"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_registered_dark_net"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_traider_kill"))).m_8193_() : false)
					&& (entity instanceof ServerPlayer _plr ? _plr.f_19853_ instanceof ServerLevel && _plr.m_8960_().m_135996_(
							_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achievement_2_full_copper_iron_tools"))).m_8193_() : false))) {
				// This repeats the stage 0 reward for advancement_all and achivement_stage_2,
				// using the same guarded criteria loop.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_all"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!(_ap.m_8193_())) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!(_ap.m_8193_())) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					// Stage 2 matches neither the ==0 test nor the ==1 test. Once it is stored,
					// later calls do nothing in this method beyond the capability reads.
					double _setval = 2;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AchievementStage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A second 25 goes to m_6749_ for this step. Going from 0 to 2 in one call
				// therefore makes this call twice in total, once per block.
				if (entity instanceof Player _player)
					_player.m_6749_(25);
				// Items are dropped only when world is a Level whose m_5776_ is false. On any
				// other world the stage still advances, but nothing is spawned.
				if (world instanceof Level _level && !_level.m_5776_()) {
					// The stack is built from the item alone, so it holds one item. It is placed
					// exactly at x, y, z, and 10 is passed to m_32010_ before the entity is added.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CoptechModItems.WANDERNING_HELMET.get()));
					entityToSpawn.m_32010_((int) 10);
					_level.m_7967_(entityToSpawn);
				}
				// The second drop uses the same coordinates and the same 10. No offset is applied,
				// so all three drops appear at one point.
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CoptechModItems.WANDERNING_CHESTPLATE.get()));
					entityToSpawn.m_32010_((int) 10);
					_level.m_7967_(entityToSpawn);
				}
				// The third drop repeats the pattern. The three are spawned in the order helmet,
				// chestplate, leggings.
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CoptechModItems.WANDERNING_LEGGINGS.get()));
					entityToSpawn.m_32010_((int) 10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
