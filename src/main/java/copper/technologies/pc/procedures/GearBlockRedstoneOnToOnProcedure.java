/*
 * Adds 100 units to the Forge energy storage of the block entity at the given coordinates; nothing
 * happens without a block entity or energy capability.
 */
package copper.technologies.pc.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class GearBlockRedstoneOnToOnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
		int amount = 100;
		if ((blockEntity != null))
			blockEntity.getCapability(ForgeCapabilities.ENERGY, null)
					.ifPresent(capability -> capability.receiveEnergy(amount, false));
	}
}
