// Stand-in for Minecraft: bars and panes.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Bar connections are never computed here.
 */
public class IronBarsBlock extends CrossCollisionBlock {
	public IronBarsBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
