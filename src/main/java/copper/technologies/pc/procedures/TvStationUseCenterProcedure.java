/*
 * Handles use of a TV station center. It looks for a left and a right part among the four
 * neighbours. Without both, it opens the warning menu; with both, it switches the center and any
 * OFF parts on, plays a click and opens the center menu. setBlock, also used by
 * TvStationBreakProcedure, swaps a block while carrying matching properties of the old state over.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.init.CoptechModMenus;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class TvStationUseCenterProcedure {
	// Starts the station when its left and right parts stand next to the center (the reverse of "Turn OFF"), else shows the warning page
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		BlockPos center = new BlockPos(x, y, z);
		BlockPos left = null;
		BlockPos right = null;
		// The loop keeps the last match for each side. If two neighbours are left parts, left ends
		// at the one with the higher index i. Both parts may come from any of the four directions.
		for (int i = 0; i < 4; i++) {
			BlockPos _pos = center.m_121945_(Direction.m_122407_(i));
			Block _b = world.m_8055_(_pos).m_60734_();
			if (_b == CoptechModBlocks.TV_STATION_LEFT_OFF.get() || _b == CoptechModBlocks.TV_STATION_LEFT_ON.get())
				left = _pos;
			if (_b == CoptechModBlocks.TV_STATION_RIGHT_OFF.get() || _b == CoptechModBlocks.TV_STATION_RIGHT_EMPTY.get() || _b == CoptechModBlocks.TV_STATION_RIGHT_FULL.get())
				right = _pos;
		}
		// Without both parts nothing in the world changes; only the warning menu opens.
		if (left == null || right == null) {
			OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.TV_STATION_WARNING.get());
			return;
		}
		// Left goes from OFF to ON and right goes from OFF to EMPTY. A right part already EMPTY or
		// FULL keeps its block, so a FULL one is not reset here.
		setBlock(world, center, CoptechModBlocks.TV_STATION_ON.get());
		if (world.m_8055_(left).m_60734_() == CoptechModBlocks.TV_STATION_LEFT_OFF.get())
			setBlock(world, left, CoptechModBlocks.TV_STATION_LEFT_ON.get());
		if (world.m_8055_(right).m_60734_() == CoptechModBlocks.TV_STATION_RIGHT_OFF.get())
			setBlock(world, right, CoptechModBlocks.TV_STATION_RIGHT_EMPTY.get());
		// The click plays only when m_5776_ is false, while the center menu below opens either
		// way.
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_5594_(null, center, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:panel_click")), SoundSource.NEUTRAL, 1, 1);
		OpenPageProcedure.execute(entity, x, y, z, CoptechModMenus.TV_STATION_CENTER.get());
	}

	// Sets the block, keeping the properties (facing) of the one it replaces
	static void setBlock(LevelAccessor world, BlockPos _pos, Block block) {
		BlockState _bs = block.m_49966_();
		BlockState _bso = world.m_8055_(_pos);
		// Each old property is looked up on the new block by the name from m_61708_, and a name
		// the new block lacks gives null and is skipped. Any exception from m_61124_ is swallowed,
		// leaving that property at its value so far.
		for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
			Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
			if (_property != null && _bs.m_61143_(_property) != null)
				try {
					_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
				} catch (Exception e) {
				}
		}
		// All copied properties are applied before this single write with flag 3.
		world.m_7731_(_pos, _bs, 3);
	}
}
