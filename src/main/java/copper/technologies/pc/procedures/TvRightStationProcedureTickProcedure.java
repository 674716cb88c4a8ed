/*
 * Checks a TV station right-part block against the block directly above it and against the
 * world-wide TV variables. If the block above is one of the listed blocks or any LiquidBlock, the
 * part's own position goes through m_49892_ and m_46961_, two 2001 events are sent, and the method
 * returns. Otherwise a non-f_50016_ block above gets that same pair of calls at its own position.
 * In both of those later cases the part is then set to its empty or full variant, depending on
 * whether any TV channel, message or RVD is stored, keeping its properties and block entity data.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class TvRightStationProcedureTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		String disc = "";
		// The block above is read again for every comparison. Any match, including any
		// LiquidBlock, sends control into the early-return branch.
		if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50080_ || world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50752_
				|| world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50272_ || world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50447_
				|| world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50448_ || world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50454_
				|| world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50677_ || world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50677_
				|| world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50677_ || world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50677_
				|| world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50677_ || world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50677_
				|| world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50375_ || (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() instanceof LiquidBlock)) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				// m_49892_ receives the part's own state and position with a null last argument,
				// before m_46961_ runs with false on the same position.
				Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
				world.m_46961_(_pos, false);
			}
			// Both events use id 2001 at the part's position, one with the id of PORTAL_PLATE's
			// default state and one with the id of f_152504_'s.
			world.m_46796_(2001, new BlockPos(x, y, z), Block.m_49956_((CoptechModBlocks.PORTAL_PLATE.get()).m_49966_()));
			world.m_46796_(2001, new BlockPos(x, y, z), Block.m_49956_(Blocks.f_152504_.m_49966_()));
			// Returning here skips the empty/full refresh, which would otherwise act on whatever
			// now stands at this position.
			return;
		}
		// This is the complement of the first test plus one more exclusion, f_50016_. Since any
		// match in the first test has already returned, only the f_50016_ comparison can still
		// fail here.
		if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50080_ && world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50752_
				&& world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50272_ && world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50447_
				&& world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50448_ && world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50454_
				&& world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50677_ && world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50677_
				&& world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50677_ && world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50677_
				&& world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50677_ && world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50677_
				&& world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50375_ && !(world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() instanceof LiquidBlock)
				&& world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() != Blocks.f_50016_) {
			{
				BlockPos _pos = new BlockPos(x, y + 1, z);
				// The state comes from the position above, but the second position passed is the
				// part's own. m_46961_ then runs on the position above.
				Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
				world.m_46961_(_pos, false);
			}
		}
		// EMPTY is chosen only when all three values are unset: channel 0, message "" and RVD 0.
		// For example, channel 0, message "hi" and RVD 0 gives FULL.
		if (CoptechModVariables.MapVariables.get(world).WorldTVchannel == 0 && CoptechModVariables.MapVariables.get(world).WorldTVmessage.equals("") && CoptechModVariables.MapVariables.get(world).WorldTVrvd == 0) {
			if (true) {
				BlockPos pos = new BlockPos(x, y, z);
				BlockState newState = (CoptechModBlocks.TV_STATION_RIGHT_EMPTY.get()).m_49966_();
				BlockState oldState = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// The tag is read with m_187480_, and m_7651_ is called on the old entity before
				// the state write. Afterwards the tag is loaded into whatever entity exists at
				// pos. A load failure is ignored, and with no old entity nothing is restored.
				BlockEntity blockEntity = world.m_7702_(pos);
				CompoundTag nbt = null;
				if (blockEntity != null) {
					nbt = blockEntity.m_187480_();
					blockEntity.m_7651_();
				}
				// This write happens on every call, even when the part already has the wanted
				// variant.
				world.m_7731_(pos, newState, 3);
				if (nbt != null) {
					blockEntity = world.m_7702_(pos);
					if (blockEntity != null) {
						try {
							blockEntity.m_142466_(nbt);
						} catch (Exception e) {
						}
					}
				}
			}
		} else {
			// Same swap as the empty branch; only the target block differs.
			if (true) {
				BlockPos pos = new BlockPos(x, y, z);
				BlockState newState = (CoptechModBlocks.TV_STATION_RIGHT_FULL.get()).m_49966_();
				BlockState oldState = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				BlockEntity blockEntity = world.m_7702_(pos);
				CompoundTag nbt = null;
				if (blockEntity != null) {
					nbt = blockEntity.m_187480_();
					blockEntity.m_7651_();
				}
				world.m_7731_(pos, newState, 3);
				if (nbt != null) {
					blockEntity = world.m_7702_(pos);
					if (blockEntity != null) {
						try {
							blockEntity.m_142466_(nbt);
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}
}
