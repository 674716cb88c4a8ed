/*
 * A TrapDoorBlock that also acts as an EntityBlock, so each placed trapdoor gets a
 * CopperTrapdoorBlockEntity, a container block entity built with 0 as its final argument.
 */
package copper.technologies.pc.block;

import copper.technologies.pc.block.entity.CopperTrapdoorBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class CopperTrapdoorBlock extends TrapDoorBlock implements EntityBlock {
	public CopperTrapdoorBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(3f, 10f).m_60955_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Called with the block's position and state; a new entity is created for each call.
		return new CopperTrapdoorBlockEntity(pos, state);
	}
}
