/*
 * Picks which satellite core portal block stands at (x, y, z) from the world variable
 * PortalStationLaunch. The values "done", "cancel", "danger", "loading" or "launch", and "none"
 * each map to one block, and the new block takes over the matching properties of the one it
 * replaces. The five tests are separate ifs, but they use exact, case-sensitive equals against
 * distinct strings, so at most one of them fires per call. Any other value leaves the block
 * untouched.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class SateliteCorePortalProcedureCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The value is read fresh from CoptechModVariables.WorldVariables for every test, and
		// equals is called on the value itself, so it is expected to be non-null.
		if (CoptechModVariables.WorldVariables.get(world).PortalStationLaunch.equals("done")) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.SATELITE_CORE_PORTAL_DONE.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// carry over matching properties from the old state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Each old property is matched through the new block's state definition. When
					// the new block has no counterpart, the property is dropped. When setting the
					// value throws, the empty catch swallows it and the new block keeps its
					// default for that property.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The write comes only after every property is copied, so each matching branch
				// changes the block once.
				world.m_7731_(_bp, _bs, 3);
			}
		}
		if (CoptechModVariables.WorldVariables.get(world).PortalStationLaunch.equals("cancel")) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.SATELITE_CORE_PORTAL_CANCELED.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		if (CoptechModVariables.WorldVariables.get(world).PortalStationLaunch.equals("danger")) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.SATELITE_CORE_PORTAL_DANGER.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Both "loading" and "launch" show the same LOADING block, so these two phases can't be
		// told apart from the block alone.
		if (CoptechModVariables.WorldVariables.get(world).PortalStationLaunch.equals("loading") || CoptechModVariables.WorldVariables.get(world).PortalStationLaunch.equals("launch")) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.SATELITE_CORE_PORTAL_LOADING.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		if (CoptechModVariables.WorldVariables.get(world).PortalStationLaunch.equals("none")) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.SATELITE_CORE_PORTAL_NONE.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
	}
}
