/*
 * Runs a staged launch of a portal station at (x, y, z), steered by the world-level string
 * PortalStationLaunch, and acts only while that string reads "launch". A complete surrounding
 * structure moves the state to "loading" and starts a chain of callbacks queued through
 * CoptechMod.queueServerWork. Each callback swaps blocks, plays sounds, strikes lightning and
 * queues the next, so the stages run strictly in nesting order. The first three stages each
 * re-test the position above the station and a reactor core below it; a failed test resets the
 * station and moves the state through "cancel" to "done", and success also ends with "done". An
 * incomplete structure instead sets "danger", destroys the station with an explosion, fills the
 * area with radiation blocks and sets a map-wide counter, after which the state returns to "none".
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and no fields, so all progress between stages lives in the
 * shared world and map variables and in the world, x, y and z captured by each queued lambda.
 */
public class OpenPortalProcedure {

	/**
	 * Takes the station's coordinates as doubles and builds every BlockPos from them, so each
	 * offset below is relative to that point; nothing is returned, and the outcome shows only
	 * through block writes and the PortalStationLaunch value.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean found = false;
		double ppp = 0;
		double reactor = 0;
		double bank = 0;
		// Any value other than "launch" makes the call do nothing, so a repeated call cannot
		// restart a sequence that has already moved the state to "loading", "danger", "cancel",
		// "done" or "none".
		if ((CoptechModVariables.WorldVariables.get(world).PortalStationLaunch).equals("launch")) {
			// the full multiblock around the station has to be in place
			if (((world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == CoptechModBlocks.PORTAL_CORE_FULL.get())
					&& ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == CoptechModBlocks.PORTAL_PLATE.get())
					&& ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == CoptechModBlocks.PORTAL_PLATE.get())
					&& ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == CoptechModBlocks.PORTAL_PLATE.get())
					&& ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == CoptechModBlocks.PORTAL_PLATE.get())
					&& ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == CoptechModBlocks.PORTAL_PLATE.get())
					&& ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == CoptechModBlocks.PORTAL_PLATE.get())
					&& ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == CoptechModBlocks.PORTAL_PLATE.get())
					&& ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == CoptechModBlocks.PORTAL_PLATE.get())
					&& ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == CoptechModBlocks.PORTAL_PLATE.get())
					&& ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == CoptechModBlocks.PORTAL_PLATE.get())
					&& ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == CoptechModBlocks.PORTAL_PLATE.get())
					&& ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == CoptechModBlocks.PORTAL_PLATE.get())
					&& ((world.m_8055_(new BlockPos(x + 2, y, z))).m_60734_() == CoptechModBlocks.POWER_STABILIZER.get())
					&& ((world.m_8055_(new BlockPos(x - 2, y, z))).m_60734_() == CoptechModBlocks.POWER_STABILIZER.get())
					&& ((world.m_8055_(new BlockPos(x, y, z + 2))).m_60734_() == CoptechModBlocks.POWER_STABILIZER.get())
					&& ((world.m_8055_(new BlockPos(x, y, z - 2))).m_60734_() == CoptechModBlocks.POWER_STABILIZER.get())
					&& ((world.m_8055_(new BlockPos(x + 2, y, z - 1))).m_60734_() == CoptechModBlocks.ENERGYBANK_ON.get())
					&& ((world.m_8055_(new BlockPos(x + 2, y, z + 1))).m_60734_() == CoptechModBlocks.ENERGYBANK_ON.get())
					&& ((world.m_8055_(new BlockPos(x - 2, y, z - 1))).m_60734_() == CoptechModBlocks.ENERGYBANK_ON.get())
					&& ((world.m_8055_(new BlockPos(x - 2, y, z + 1))).m_60734_() == CoptechModBlocks.ENERGYBANK_ON.get())
					&& ((world.m_8055_(new BlockPos(x - 1, y, z - 2))).m_60734_() == CoptechModBlocks.ENERGYBANK_ON.get())
					&& ((world.m_8055_(new BlockPos(x + 1, y, z - 2))).m_60734_() == CoptechModBlocks.ENERGYBANK_ON.get())
					&& ((world.m_8055_(new BlockPos(x - 1, y, z + 2))).m_60734_() == CoptechModBlocks.ENERGYBANK_ON.get())
					&& ((world.m_8055_(new BlockPos(x + 1, y, z + 2))).m_60734_() == CoptechModBlocks.ENERGYBANK_ON.get())
					&& ((world.m_8055_(new BlockPos(x + 1, y + 4, z))).m_60734_() == CoptechModBlocks.BEAM_STABILIZER.get())
					&& ((world.m_8055_(new BlockPos(x - 1, y + 4, z))).m_60734_() == CoptechModBlocks.BEAM_STABILIZER.get())
					&& ((world.m_8055_(new BlockPos(x, y + 4, z + 1))).m_60734_() == CoptechModBlocks.BEAM_STABILIZER.get())
					&& ((world.m_8055_(new BlockPos(x, y + 4, z - 1))).m_60734_() == CoptechModBlocks.BEAM_STABILIZER.get())) {
				// "loading" is written before anything is queued, so a second call made while the
				// stages are pending fails the check above and does not start a parallel sequence.
				CoptechModVariables.WorldVariables.get(world).PortalStationLaunch = "loading";
				// Every variable write in this method is followed at once by syncData on the same
				// holder; new writes keep to that pairing.
				CoptechModVariables.WorldVariables.get(world).syncData(world);
				// First stage: nothing in this lambda runs during this call, only when
				// queueServerWork runs the callback it was given with 500; every nested lambda
				// captures the same world, x, y and z.
				CoptechMod.queueServerWork(500, () -> {
					// Stage one gate: the position three above the station must pass m_46861_, and
					// the block two below must be CORE_REACTOR_FULL; if either fails, the else
					// branch near the end resets the station and cancels.
					if (world.m_46861_(new BlockPos(x, y + 3, z)) && (world.m_8055_(new BlockPos(x, y - 2, z))).m_60734_() == CoptechModBlocks.CORE_REACTOR_FULL.get()) {
						{
							// Copy-state pattern used for every block swap here: start from the
							// new block's default state, then for each property of the block now
							// at _bp, find a property with the same m_61708_ value in the new
							// block's definition and copy the old value across. Properties the new
							// block lacks are skipped, and an exception thrown while copying is
							// caught and ignored, so that property keeps its default.
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _bs = CoptechModBlocks.PORTAL_STATION_AKTIVE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								// The lookup goes by the old property's m_61708_ value and not by
								// identity, so a same-named property on a different block type can
								// still receive the value.
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							// The station itself becomes PORTAL_STATION_AKTIVE; stages two and
							// three write the same block again at this position.
							world.m_7731_(_bp, _bs, 3);
						}
						{
							// The core at y - 2 that just passed the gate becomes
							// CORE_REACTOR_NULL, so the next stage, which looks at y - 3, needs a
							// separate full core beneath it.
							BlockPos _bp = new BlockPos(x, y - 2, z);
							BlockState _bs = CoptechModBlocks.CORE_REACTOR_NULL.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
						// Each sound goes through one of two calls chosen by m_5776_: m_5594_ with
						// a null first argument when it is false, m_7785_ with a trailing false
						// when it is true. The event is looked up by name in
						// ForgeRegistries.SOUND_EVENTS and cast to SoundEvent.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y - 2, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y - 2, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// A second sound at the same spot follows the first; in the first three
						// stages both sounds sit at y - 2, whichever core the stage consumed.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y - 2, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y - 2, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						{
							// The block two above the station advances through
							// BLACK_HOLE_GENERATE_STAGE_1, _2 and _3 and finally BLACK_HOLE across
							// the stages; the cancel branches overwrite this same spot.
							BlockPos _bp = new BlockPos(x, y + 2, z);
							BlockState _bs = CoptechModBlocks.BLACK_HOLE_GENERATE_STAGE_1.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
						// Second stage, queued from inside the first with the same 500, so it
						// cannot run before stage one has made its block swaps.
						CoptechMod.queueServerWork(500, () -> {
							// Same gate as stage one but one block deeper: a full core is now
							// required at y - 3, so a launch that passes every gate uses three
							// stacked cores at y - 2, y - 3 and y - 4.
							if (world.m_46861_(new BlockPos(x, y + 3, z)) && (world.m_8055_(new BlockPos(x, y - 3, z))).m_60734_() == CoptechModBlocks.CORE_REACTOR_FULL.get()) {
								// Lightning is spawned only on a ServerLevel: the entity comes
								// from EntityType.f_20465_, is placed at Vec3.m_82539_ of the
								// station BlockPos, is given false through m_20874_, and is then
								// added to the level.
								if (world instanceof ServerLevel _level) {
									LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
									entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y, z)));
									entityToSpawn.m_20874_(false);
									_level.m_7967_(entityToSpawn);
								}
								{
									// PORTAL_STATION_AKTIVE is written again although stage one
									// already set it; through the copy-state pattern the station's
									// current property values carry over.
									BlockPos _bp = new BlockPos(x, y, z);
									BlockState _bs = CoptechModBlocks.PORTAL_STATION_AKTIVE.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
								{
									// Consumes the second core, at y - 3, the same way stage one
									// consumed the one at y - 2.
									BlockPos _bp = new BlockPos(x, y - 3, z);
									BlockState _bs = CoptechModBlocks.CORE_REACTOR_NULL.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
								// Same two sounds as stage one, still placed at y - 2 although
								// this stage consumed the core at y - 3.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y - 2, z),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y - 2, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
												SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y - 2, z),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y - 2, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")),
												SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								{
									// The block above the station advances to
									// BLACK_HOLE_GENERATE_STAGE_2.
									BlockPos _bp = new BlockPos(x, y + 2, z);
									BlockState _bs = CoptechModBlocks.BLACK_HOLE_GENERATE_STAGE_2.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
								// Third stage; like the others, its body does nothing until the
								// queued callback runs.
								CoptechMod.queueServerWork(500, () -> {
									// Last gate of the chain, now checking the core at y - 4. The
									// three stages queued after this one contain no gate, so once
									// this check passes, nothing in this method cancels the
									// launch.
									if (world.m_46861_(new BlockPos(x, y + 3, z)) && (world.m_8055_(new BlockPos(x, y - 4, z))).m_60734_() == CoptechModBlocks.CORE_REACTOR_FULL.get()) {
										{
											BlockPos _bp = new BlockPos(x, y, z);
											BlockState _bs = CoptechModBlocks.PORTAL_STATION_AKTIVE.get().m_49966_();
											BlockState _bso = world.m_8055_(_bp);
											for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_bp, _bs, 3);
										}
										{
											// Consumes the third core, at y - 4.
											BlockPos _bp = new BlockPos(x, y - 4, z);
											BlockState _bs = CoptechModBlocks.CORE_REACTOR_NULL.get().m_49966_();
											BlockState _bso = world.m_8055_(_bp);
											for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_bp, _bs, 3);
										}
										// Here the lightning follows the block swaps, while stage
										// two spawns it before its swaps; both strike at the
										// station position.
										if (world instanceof ServerLevel _level) {
											LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
											entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y, z)));
											entityToSpawn.m_20874_(false);
											_level.m_7967_(entityToSpawn);
										}
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(x, y - 2, z),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(x, y - 2, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
														SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(x, y - 2, z),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(x, y - 2, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")),
														SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										// Particles are sent only on a ServerLevel, centred two
										// blocks above the station where the black-hole blocks
										// sit.
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123813_, x, (y + 2), z, 5, 1, 1, 1, 1);
										{
											BlockPos _bp = new BlockPos(x, y + 2, z);
											// The block above the station advances to
											// BLACK_HOLE_GENERATE_STAGE_3.
											BlockState _bs = CoptechModBlocks.BLACK_HOLE_GENERATE_STAGE_3.get().m_49966_();
											BlockState _bso = world.m_8055_(_bp);
											for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_bp, _bs, 3);
										}
										// Fourth stage, with no gate: lightning, particles, the
										// same two sounds, and another write of
										// BLACK_HOLE_GENERATE_STAGE_3 at y + 2, so the stage-three
										// block is there before the next stage replaces it.
										CoptechMod.queueServerWork(500, () -> {
											if (world instanceof ServerLevel _level) {
												LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
												entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y, z)));
												entityToSpawn.m_20874_(false);
												_level.m_7967_(entityToSpawn);
											}
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123813_, x, (y + 2), z, 5, 1, 1, 1, 1);
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(x, y - 2, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("block.glass.break")), SoundSource.NEUTRAL, 1, 1);
												} else {
													_level.m_7785_(x, y - 2, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
															SoundSource.NEUTRAL, 1, 1, false);
												}
											}
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(x, y - 2, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("item.shield.break")), SoundSource.NEUTRAL, 1, 1);
												} else {
													_level.m_7785_(x, y - 2, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")),
															SoundSource.NEUTRAL, 1, 1, false);
												}
											}
											{
												BlockPos _bp = new BlockPos(x, y + 2, z);
												BlockState _bs = CoptechModBlocks.BLACK_HOLE_GENERATE_STAGE_3.get().m_49966_();
												BlockState _bso = world.m_8055_(_bp);
												for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
													Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
													if (_property != null && _bs.m_61143_(_property) != null)
														try {
															_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
														} catch (Exception e) {
														}
												}
												world.m_7731_(_bp, _bs, 3);
											}
											// Fifth stage, also without a gate: the totem sound
											// plays at y + 2 rather than at the core position, and
											// the block above becomes BLACK_HOLE.
											CoptechMod.queueServerWork(500, () -> {
												if (world instanceof ServerLevel _level) {
													LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
													entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y, z)));
													entityToSpawn.m_20874_(false);
													_level.m_7967_(entityToSpawn);
												}
												if (world instanceof ServerLevel _level)
													_level.m_8767_(ParticleTypes.f_123813_, x, (y + 2), z, 5, 1, 1, 1, 1);
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(x, y + 2, z),
																(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")),
																SoundSource.NEUTRAL, 1, 1);
													} else {
														_level.m_7785_(x, y + 2, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")),
																SoundSource.NEUTRAL, 1, 1, false);
													}
												}
												{
													BlockPos _bp = new BlockPos(x, y + 2, z);
													BlockState _bs = CoptechModBlocks.BLACK_HOLE.get().m_49966_();
													BlockState _bso = world.m_8055_(_bp);
													for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
														Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
														if (_property != null && _bs.m_61143_(_property) != null)
															try {
																_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
															} catch (Exception e) {
															}
													}
													world.m_7731_(_bp, _bs, 3);
												}
												// Final stage: plays the end-portal sound at the
												// station under SoundSource.PLAYERS instead of
												// NEUTRAL, writes Blocks.f_50446_ two above, marks
												// the station PORTAL_STATION_DONE, and only then
												// sets the state to "done".
												CoptechMod.queueServerWork(500, () -> {
													if (world instanceof Level _level) {
														if (!_level.m_5776_()) {
															_level.m_5594_(null, new BlockPos(x, y, z),
																	(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn")),
																	SoundSource.PLAYERS, 1, 1);
														} else {
															_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn")),
																	SoundSource.PLAYERS, 1, 1, false);
														}
													}
													if (world instanceof ServerLevel _level)
														_level.m_8767_(ParticleTypes.f_123813_, x, (y + 2), z, 5, 1, 1, 1, 1);
													{
														// Blocks.f_50446_ replaces BLACK_HOLE at y + 2
														// through the copy-state loop.
														BlockPos _bp = new BlockPos(x, y + 2, z);
														BlockState _bs = Blocks.f_50446_.m_49966_();
														BlockState _bso = world.m_8055_(_bp);
														for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
															Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
															if (_property != null && _bs.m_61143_(_property) != null)
																try {
																	_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
																} catch (Exception e) {
																}
														}
														world.m_7731_(_bp, _bs, 3);
													}
													{
														// PORTAL_STATION_DONE replaces the active station
														// here, whereas the cancel branches write
														// PORTAL_STATION instead.
														BlockPos _bp = new BlockPos(x, y, z);
														BlockState _bs = CoptechModBlocks.PORTAL_STATION_DONE.get().m_49966_();
														BlockState _bso = world.m_8055_(_bp);
														for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
															Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
															if (_property != null && _bs.m_61143_(_property) != null)
																try {
																	_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
																} catch (Exception e) {
																}
														}
														world.m_7731_(_bp, _bs, 3);
													}
													// "done" ends the success path; every cancel path
													// reaches the same "done" after passing through
													// "cancel".
													CoptechModVariables.WorldVariables.get(world).PortalStationLaunch = "done";
													CoptechModVariables.WorldVariables.get(world).syncData(world);
												});
											});
										});
									} else {
										// Stage three failure: the block above is set directly to
										// Blocks.f_50016_'s default state without the copy-state
										// loop, and the station reverts to PORTAL_STATION.
										world.m_7731_(new BlockPos(x, y + 2, z), Blocks.f_50016_.m_49966_(), 3);
										{
											BlockPos _bp = new BlockPos(x, y, z);
											BlockState _bs = CoptechModBlocks.PORTAL_STATION.get().m_49966_();
											BlockState _bso = world.m_8055_(_bp);
											for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_bp, _bs, 3);
										}
										// "cancel" lasts only until the callback queued with 120
										// replaces it with "done"; for example, a failed stage-two
										// gate gives the sequence "loading", then "cancel", then
										// "done".
										CoptechModVariables.WorldVariables.get(world).PortalStationLaunch = "cancel";
										CoptechModVariables.WorldVariables.get(world).syncData(world);
										CoptechMod.queueServerWork(120, () -> {
											CoptechModVariables.WorldVariables.get(world).PortalStationLaunch = "done";
											CoptechModVariables.WorldVariables.get(world).syncData(world);
										});
									}
								});
							} else {
								// Stage two failure, handled with the same reset as the other two
								// else branches.
								world.m_7731_(new BlockPos(x, y + 2, z), Blocks.f_50016_.m_49966_(), 3);
								{
									BlockPos _bp = new BlockPos(x, y, z);
									BlockState _bs = CoptechModBlocks.PORTAL_STATION.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
								CoptechModVariables.WorldVariables.get(world).PortalStationLaunch = "cancel";
								CoptechModVariables.WorldVariables.get(world).syncData(world);
								CoptechMod.queueServerWork(120, () -> {
									CoptechModVariables.WorldVariables.get(world).PortalStationLaunch = "done";
									CoptechModVariables.WorldVariables.get(world).syncData(world);
								});
							}
						});
					} else {
						// Stage one failure: the block above is overwritten with Blocks.f_50016_
						// even though no black-hole block has been written there yet on this path,
						// and the station reverts to PORTAL_STATION.
						world.m_7731_(new BlockPos(x, y + 2, z), Blocks.f_50016_.m_49966_(), 3);
						{
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _bs = CoptechModBlocks.PORTAL_STATION.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
						// Same cancel-then-done sequence as the later failure branches, using 120
						// for the second write.
						CoptechModVariables.WorldVariables.get(world).PortalStationLaunch = "cancel";
						CoptechModVariables.WorldVariables.get(world).syncData(world);
						CoptechMod.queueServerWork(120, () -> {
							CoptechModVariables.WorldVariables.get(world).PortalStationLaunch = "done";
							CoptechModVariables.WorldVariables.get(world).syncData(world);
						});
					}
				});
			} else {
				// incomplete structure: the station blows up and irradiates the area
				CoptechModVariables.WorldVariables.get(world).PortalStationLaunch = "danger";
				// "danger" is set before anything is queued, so, as with "loading", further calls
				// are ignored until the callback below writes "none".
				CoptechModVariables.WorldVariables.get(world).syncData(world);
				// Danger sequence, queued with 500: the station block is replaced by
				// Blocks.f_50016_ through the copy-state loop, then an explosion and two fill
				// commands follow.
				CoptechMod.queueServerWork(500, () -> {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = Blocks.f_50016_.m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
					// The explosion is created only when m_5776_ is false, centred on the station
					// with size 32 and Explosion.BlockInteraction.BREAK, after the station block
					// has already been replaced.
					if (world instanceof Level _level && !_level.m_5776_())
						_level.m_46511_(null, x, y, z, 32, Explosion.BlockInteraction.BREAK);
					// Runs a /fill through the server's command dispatcher, using a
					// CommandSourceStack positioned at (x, y, z) so the ~ offsets are relative to
					// the station. The span ~-10 to ~10 covers 21 blocks per axis, 9261 positions,
					// filled with coptech:radiation_air. The 4, the empty name and the empty
					// component go straight to the constructor, and m_81324_ is applied before the
					// command runs.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"/fill ~-10 ~-10 ~-10 ~10 ~10 ~10 coptech:radiation_air");
					// Queued with 20, a smaller fill from ~-4 to ~4 (9 blocks per axis, 729
					// positions) writes coptech:radiation_air_dead inside the cube just filled, so
					// the inner part ends up with that block once this runs.
					CoptechMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"/fill ~-4 ~-4 ~-4 ~4 ~4 ~4 coptech:radiation_air_dead");
					});
					// WorldIncident is not incremented from its own value but set to
					// WorldRadiationInfect plus one; with WorldRadiationInfect at 2 it becomes 3,
					// whatever WorldIncident held before.
					CoptechModVariables.MapVariables.get(world).WorldIncident = CoptechModVariables.MapVariables.get(world).WorldRadiationInfect + 1;
					CoptechModVariables.MapVariables.get(world).syncData(world);
					// After the callback queued with 100, the state returns to "none" rather than
					// "done"; until then "danger" stays in place and blocks new launches.
					CoptechMod.queueServerWork(100, () -> {
						CoptechModVariables.WorldVariables.get(world).PortalStationLaunch = "none";
						CoptechModVariables.WorldVariables.get(world).syncData(world);
					});
				});
			}
		}
	}
}
