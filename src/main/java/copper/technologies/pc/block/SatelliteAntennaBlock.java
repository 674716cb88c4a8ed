/*
 * Runs NetherNetTickDisabledProcedure on the world whenever a player destroys this block. Apart
 * from that hook, the block only sets its properties.
 */
package copper.technologies.pc.block;

import copper.technologies.pc.procedures.NetherNetTickDisabledProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;

public class SatelliteAntennaBlock extends Block {
	public SatelliteAntennaBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(1f, 10f).m_60955_());
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		// Runs after the parent call and whether or not that call returned true. The parent's
		// result is still returned unchanged.
		NetherNetTickDisabledProcedure.execute(world);
		return retval;
	}
}
