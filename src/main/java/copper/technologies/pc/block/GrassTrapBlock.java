/*
 * A grass-tinted block that hands each entity passed to its m_7892_ callback to
 * EntityTrappedProcedure. It also provides a client-only colour handler that tints FLOOR_TRAP by
 * biome.
 */
package copper.technologies.pc.block;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.procedures.EntityTrappedProcedure;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;

public class GrassTrapBlock extends Block {
	public GrassTrapBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60918_(SoundType.f_56740_).m_60913_(1f, 10f).m_60955_().m_60910_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Runs after the parent handling, with the same world and entity.
		EntityTrappedProcedure.execute(world, entity);
	}

	@OnlyIn(Dist.CLIENT)
	public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
		event.getBlockColors().m_92589_((bs, world, pos, index) -> {
			// Biome grass colour needs both a world and a position. When either is null, the fixed
			// GrassColor value for 0.5 and 1.0 is used instead.
			return world != null && pos != null ? BiomeColors.m_108793_(world, pos) : GrassColor.m_46415_(0.5D, 1.0D);
		}, CoptechModBlocks.FLOOR_TRAP.get());
	}
}
