// Stand-in for Minecraft: the context of a loot roll (no loot tables are loaded: a block's drops come from its getDrops).
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootContext {
	public static class Builder {
		private final ServerLevel level;

		public Builder(ServerLevel level) {
			this.level = level;
		}
	}
}
