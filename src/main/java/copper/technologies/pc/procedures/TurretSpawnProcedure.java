/*
 * Places a two-part turret on the server. A base entity and a top entity are spawned on top of the
 * block at (x, y, z), and the top rides the base. The iron turret item picks the iron pair; any
 * other stack gets the copper pair.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.entity.CopperTurretButtomEntity;
import copper.technologies.pc.entity.CopperTurretTopEntity;
import copper.technologies.pc.entity.IronTurretButtomEntity;
import copper.technologies.pc.entity.IronTurretTopEntity;
import copper.technologies.pc.init.CoptechModEntities;
import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TurretSpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (!(world instanceof ServerLevel _level))
			return;
		Entity buttom;
		Entity top;
		if (itemstack.m_41720_() == CoptechModItems.ITEM_IRON_TURRET.get()) {
			buttom = new IronTurretButtomEntity(CoptechModEntities.IRON_TURRET_BUTTOM.get(), _level);
			top = new IronTurretTopEntity(CoptechModEntities.IRON_TURRET_TOP.get(), _level);
		} else {
			buttom = new CopperTurretButtomEntity(CoptechModEntities.COPPER_TURRET_BUTTOM.get(), _level);
			top = new CopperTurretTopEntity(CoptechModEntities.COPPER_TURRET_TOP.get(), _level);
		}
		// The 0.5 offsets centre the entity on the block and the +1 puts it on the top face. For
		// example, block (10, 64, -3) gives (10.5, 65, -2.5), with yaw and pitch 0.
		buttom.m_7678_(x + 0.5, y + 1, z + 0.5, 0, 0);
		top.m_7678_(x + 0.5, y + 1, z + 0.5, 0, 0);
		_level.m_7967_(buttom);
		_level.m_7967_(top);
		// Riding is set only after both entities have been added to the level.
		top.m_20329_(buttom);
		// One item is used up unless the player has the instant-build ability; a null or
		// non-player entity always uses one.
		if (!(entity instanceof Player _player && _player.m_150110_().f_35937_))
			itemstack.m_41774_(1);
	}
}
