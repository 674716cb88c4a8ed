/*
 * A plain block that implements EntityBlock and creates a GearBlockOnBlockEntity. That entity
 * extends GearBlockBlockEntity, so this block carries that class's 100-unit energy storage and
 * exposes it through the energy capability.
 */
package copper.technologies.pc.block;

import copper.technologies.pc.block.entity.GearBlockOnBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class GearBlockOnBlock extends Block implements EntityBlock {
	public GearBlockOnBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(1f, 10f));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// A fresh entity starts with zero stored energy until saved data is loaded into it.
		return new GearBlockOnBlockEntity(pos, state);
	}
}
