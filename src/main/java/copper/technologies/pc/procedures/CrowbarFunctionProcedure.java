/*
 * Handles a crowbar strike on a block. If the block at the given coordinates is one of the mod's
 * 27 plank variants (nine woods, numbered 1 to 3), it plays two wooden-door sounds, removes the
 * block, and may grant the robber advancement. Any other block leaves the world unchanged. The
 * advancement step runs only for a server player in a server level.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CrowbarFunctionProcedure {
	/**
	 * A null entity ends the call before the world is read, so no sound or removal happens without
	 * an entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The block at (x, y, z) is read again for each comparison. The || chain stops at the
		// first match, so an acacia 1 plank costs one read while a non-plank block costs all 27.
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKSACACIA_1.get() || world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKSACACIA_2.get() || world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_ACACIA_3.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_BIRCH_1.get() || world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKSBIRCH_2.get() || world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKSBIRCH_3.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_CRIMSON_1.get() || world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_CRIMSON_2.get() || world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_CRIMSON_3.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_DARK_OAK_1.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_DARK_OAK_2.get() || world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_DARK_OAK_3.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_JUNGLE_1.get() || world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_JUNGLE_2.get() || world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_JUNGLE_3.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_MANGROVE_1.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_MANGROVE_2.get() || world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_MANGROVE_3.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_OAK_1.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_OAK_2.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_OAK_3.get() || world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_SPRUCE_1.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_SPRUCE_2.get() || world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_SPRUCE_3.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_WARPED_1.get() || world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_WARPED_2.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.PLANKS_WARPED_3.get()) {
			// Sounds play only when the accessor is a full Level. The first branch passes a null
			// player and the block position; the else branch passes the raw coordinates and a
			// trailing false. Both use the neutral source and two arguments of 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.attack_wooden_door")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.attack_wooden_door")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The break sound repeats the same two-branch pattern right after the attack sound, so
			// both are issued at one position before the block goes.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The block is removed after both sounds and before any advancement check, so removal
			// happens whether or not the player qualifies for the reward.
			world.m_46961_(new BlockPos(x, y, z), false);
			// The robber advancement is only granted once stage 2 is done
			if (entity instanceof ServerPlayer _plr && _plr.m_20193_() instanceof ServerLevel
					&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"))).m_8193_()) {
				// The negated test lets only players who have not yet completed robber through. A
				// second crowbar use on another plank therefore awards nothing again.
				if (!(entity instanceof ServerPlayer _plr0 && _plr0.m_20193_() instanceof ServerLevel && _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_robber"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player && _player.m_20193_() instanceof ServerLevel _serverLevel) {
						Advancement _adv = _serverLevel.m_7654_().m_129889_().m_136041_(new ResourceLocation("coptech:achivement_robber"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Each remaining criterion is awarded in turn, which completes the
						// advancement; with none remaining the loop does nothing.
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		}
	}
}
