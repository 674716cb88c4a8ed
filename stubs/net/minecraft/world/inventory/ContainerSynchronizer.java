// Stand-in for Minecraft: told of a menu's slot changes (how the server side keeps the client's copy of a menu in step).
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public interface ContainerSynchronizer {
	void m_142074_(AbstractContainerMenu menu, int slot, ItemStack stack);

	default void m_142529_(AbstractContainerMenu menu, ItemStack carried) {
	}
}
