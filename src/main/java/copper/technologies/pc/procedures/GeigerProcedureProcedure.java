/*
 * Plays Geiger-counter click sounds at a position whose rates rise with nearby radiation blocks,
 * carried items, active effects and the entity's dimension. The method runs a series of
 * independent checks, and each one makes its own random rolls, so one call can play several sounds
 * or none. Seven of the checks scan the same cube around (x, y, z) for one block type each,
 * reusing one flag and three offset counters. The other checks look at the entity: its inventory
 * if it is a player, its effects if it is living, and its level's dimension key.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.init.CoptechModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class GeigerProcedureProcedure {
	/**
	 * The coordinates are the scan centre and the sound position; the entity is only used for the
	 * inventory, effect and dimension checks. A null entity returns before anything is scanned or
	 * played, which also keeps the later entity.f_19853_ access from failing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The flag is set to false before each scan and set to true on any match, so each
		// probability block only reacts to the scan just before it.
		boolean schet = false;
		double myx = 0;
		double myy = 0;
		double myz = 0;
		// scan a 6x6x6 area around the position for the given block
		myx = -3;
		schet = false;
		// Each axis starts at -3 and steps six times, so the offsets run from -3 to +2; the cube
		// covers x-3..x+2 and is one block short on the positive side. That makes 216 block
		// lookups per scan, and 1512 over the seven scans.
		for (int index0 = 0; index0 < 6; index0++) {
			myy = -3;
			for (int index1 = 0; index1 < 6; index1++) {
				myz = -3;
				for (int index2 = 0; index2 < 6; index2++) {
					// The loop does not stop on a match, so all 216 positions are read even after
					// the flag is already true.
					if (world.m_8055_(new BlockPos((x + myx), (y + myy), (z + myz))).m_60734_() == CoptechModBlocks.RADIATION_AIR.get()) {
						schet = true;
					}
					myz = myz + 1;
				}
				myy = myy + 1;
			}
			myx = myx + 1;
		}
		// Three rolls are chained here (0.2, then 0.2 and 0.2), so a nearby RADIATION_AIR block
		// gives a low click on about 0.8% of calls.
		if (schet && Math.random() <= 0.2) {
			if (Math.random() <= 0.2 && Math.random() <= 0.2) {
				if (world instanceof Level _level) {
					// Both branches use the same sound, volume 1 and pitch 1. The first plays it
					// through the level at the block position with no source player, and the
					// second plays it at the exact coordinates with the final flag false.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
			}
		}
		// A second scan of the same cube, this time for RADIATION_AIR_DANGER.
		myx = -3;
		schet = false;
		for (int index3 = 0; index3 < 6; index3++) {
			myy = -3;
			for (int index4 = 0; index4 < 6; index4++) {
				myz = -3;
				for (int index5 = 0; index5 < 6; index5++) {
					if (world.m_8055_(new BlockPos((x + myx), (y + myy), (z + myz))).m_60734_() == CoptechModBlocks.RADIATION_AIR_DANGER.get()) {
						schet = true;
					}
					myz = myz + 1;
				}
				myy = myy + 1;
			}
			myx = myx + 1;
		}
		// The low and medium rolls are independent, so both sounds can play on one call: low at
		// 0.2 × 0.2 = 4%, medium at 0.2 × 0.1 = 2%.
		if (schet) {
			if (Math.random() <= 0.2) {
				if (Math.random() <= 0.2) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
				}
			}
			if (Math.random() <= 0.2) {
				if (Math.random() <= 0.1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_medium")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_medium")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
		}
		// A third scan, for RADIATION_AIR_DEAD. A match plays the danger sound after a single
		// roll, about 20% of calls, which is the highest block-driven rate.
		myx = -3;
		schet = false;
		for (int index6 = 0; index6 < 6; index6++) {
			myy = -3;
			for (int index7 = 0; index7 < 6; index7++) {
				myz = -3;
				for (int index8 = 0; index8 < 6; index8++) {
					if (world.m_8055_(new BlockPos((x + myx), (y + myy), (z + myz))).m_60734_() == CoptechModBlocks.RADIATION_AIR_DEAD.get()) {
						schet = true;
					}
					myz = myz + 1;
				}
				myy = myy + 1;
			}
			myx = myx + 1;
		}
		if (schet && Math.random() <= 0.2) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_danger")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_danger")), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
		}
		// This roll has no condition, so about 4% of calls play a low click even with no radiation
		// source around.
		if (Math.random() <= 0.2) {
			if (Math.random() <= 0.2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
			}
		}
		// This check is true only for a Player whose inventory passes the m_36063_ check for at
		// least one of five stacks. The || stops at the first match, so holding several of these
		// items still gives one 4% roll. Non-players always fail here.
		if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.REDSTONE_URANIUM.get())) : false)
				|| (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(Blocks.f_50173_)) : false)
				|| (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.URANIUM.get())) : false)
				|| (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(CoptechModBlocks.URANIUM_ORE.get())) : false)
				|| (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(Blocks.f_50330_)) : false)) {
			if (Math.random() <= 0.2) {
				if (Math.random() <= 0.2) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
				}
			}
		}
		// Each effect level is tested on its own, so an entity with several radiation effects gets
		// all their rolls. Level 1 chains three 0.2 rolls, about 0.8% per call.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CoptechModMobEffects.RADIATION_LEVEL_1.get()) : false) {
			if (Math.random() <= 0.2) {
				if (Math.random() <= 0.2) {
					if (Math.random() <= 0.2) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
			}
		}
		// Level 2 uses the same independent pair as the danger-air check: low about 4% and medium
		// about 2%.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CoptechModMobEffects.RADIATION_LEVEL_2.get()) : false) {
			if (Math.random() <= 0.2) {
				if (Math.random() <= 0.2) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
				}
			}
			if (Math.random() <= 0.2) {
				if (Math.random() <= 0.1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_medium")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_medium")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
		}
		// Level 3 skips chained rolls: medium at 30% and danger at 50%, independent, so both play
		// together on about 15% of calls.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CoptechModMobEffects.RADIATION_LEVEL_3.get()) : false) {
			if (Math.random() <= 0.3) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_medium")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_medium")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
			}
			if (Math.random() <= 0.5) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_danger")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_danger")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
			}
		}
		// This compares the dimension key of the entity's own level, not the world argument, with
		// Level.f_46429_. Four chained 0.2 rolls give about 0.16% per call.
		if (entity.f_19853_.m_46472_() == Level.f_46429_) {
			if (Math.random() <= 0.2) {
				if (Math.random() <= 0.2) {
					if (Math.random() <= 0.2) {
						if (Math.random() <= 0.2) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1,
											1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
						}
					}
				}
			}
		}
		// This is the same 0.16% roll as above, for the Level.f_46430_ dimension key.
		if (entity.f_19853_.m_46472_() == Level.f_46430_) {
			if (Math.random() <= 0.2) {
				if (Math.random() <= 0.2) {
					if (Math.random() <= 0.2) {
						if (Math.random() <= 0.2) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1,
											1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
						}
					}
				}
			}
		}
		// The next four scans follow the same pattern for other blocks (Blocks.f_50173_,
		// f_152473_, f_50330_ and URANIUM_ORE). Each match gives an independent 4% low click.
		myx = -3;
		schet = false;
		for (int index9 = 0; index9 < 6; index9++) {
			myy = -3;
			for (int index10 = 0; index10 < 6; index10++) {
				myz = -3;
				for (int index11 = 0; index11 < 6; index11++) {
					if (world.m_8055_(new BlockPos((x + myx), (y + myy), (z + myz))).m_60734_() == Blocks.f_50173_) {
						schet = true;
					}
					myz = myz + 1;
				}
				myy = myy + 1;
			}
			myx = myx + 1;
		}
		if (schet && Math.random() <= 0.2) {
			if (Math.random() <= 0.2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
			}
		}
		myx = -3;
		schet = false;
		for (int index12 = 0; index12 < 6; index12++) {
			myy = -3;
			for (int index13 = 0; index13 < 6; index13++) {
				myz = -3;
				for (int index14 = 0; index14 < 6; index14++) {
					if (world.m_8055_(new BlockPos((x + myx), (y + myy), (z + myz))).m_60734_() == Blocks.f_152473_) {
						schet = true;
					}
					myz = myz + 1;
				}
				myy = myy + 1;
			}
			myx = myx + 1;
		}
		if (schet && Math.random() <= 0.2) {
			if (Math.random() <= 0.2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
			}
		}
		myx = -3;
		schet = false;
		for (int index15 = 0; index15 < 6; index15++) {
			myy = -3;
			for (int index16 = 0; index16 < 6; index16++) {
				myz = -3;
				for (int index17 = 0; index17 < 6; index17++) {
					if (world.m_8055_(new BlockPos((x + myx), (y + myy), (z + myz))).m_60734_() == Blocks.f_50330_) {
						schet = true;
					}
					myz = myz + 1;
				}
				myy = myy + 1;
			}
			myx = myx + 1;
		}
		if (schet && Math.random() <= 0.2) {
			if (Math.random() <= 0.2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
			}
		}
		myx = -3;
		schet = false;
		for (int index18 = 0; index18 < 6; index18++) {
			myy = -3;
			for (int index19 = 0; index19 < 6; index19++) {
				myz = -3;
				for (int index20 = 0; index20 < 6; index20++) {
					// Of the scan targets, URANIUM_ORE is the last, and Blocks.f_50173_ and
					// f_50330_ also appear in the inventory check above.
					if (world.m_8055_(new BlockPos((x + myx), (y + myy), (z + myz))).m_60734_() == CoptechModBlocks.URANIUM_ORE.get()) {
						schet = true;
					}
					myz = myz + 1;
				}
				myy = myy + 1;
			}
			myx = myx + 1;
		}
		if (schet && Math.random() <= 0.2) {
			if (Math.random() <= 0.2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:geiger_low")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
			}
		}
	}
}
