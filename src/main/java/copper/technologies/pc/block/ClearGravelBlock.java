/*
 * A FallingBlock with its own material, sound and the two 0.6 values passed to m_60913_, and no
 * extra behaviour.
 */
package copper.technologies.pc.block;

import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class ClearGravelBlock extends FallingBlock {
	public ClearGravelBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76317_).m_60918_(SoundType.f_56739_).m_60913_(0.6f, 0.6f));
	}
}
