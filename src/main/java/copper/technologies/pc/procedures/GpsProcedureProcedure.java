/*
 * Returns true only for a player whose inventory, per m_36063_, holds a GPS stack but no FULL_GPS
 * stack; non-players and a null entity get false.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GpsProcedureProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof Player _plrCldCheck2 && _plrCldCheck2.m_150109_().m_36063_(new ItemStack(CoptechModItems.GPS.get())))) {
			if (!(entity instanceof Player _plrCldCheck4 && _plrCldCheck4.m_150109_().m_36063_(new ItemStack(CoptechModItems.FULL_GPS.get())))) {
				return true;
			}
		}
		return false;
	}
}
