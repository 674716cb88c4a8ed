// Stand-in for Minecraft: read access to blocks, as block tint colours use it.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
