/*
 * Defines a block whose only behavior beyond its properties is passing every entity given to
 * m_7892_ on to GiveRadiationLevel1Procedure.
 */
package copper.technologies.pc.block;

import copper.technologies.pc.procedures.GiveRadiationLevel1Procedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class RadiationAirBlock extends Block {
	public RadiationAirBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76296_).m_60918_(SoundType.f_56742_).m_60913_(0f, 0f).m_60955_().m_60910_());
	}

	/**
	 * After the inherited handler, only the entity is forwarded, so the procedure receives no
	 * world, pos or state from this block.
	 */
	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		GiveRadiationLevel1Procedure.execute(entity);
	}
}
