// Stand-in for Minecraft: the hand an entity holds or uses an item with.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
