// Stand-in for Minecraft: what the mod's procedures do with a level (read and change blocks, entities, sounds, ticks).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
	/** setBlock */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** destroyBlock */
	boolean m_46961_(BlockPos pos, boolean drop);

	/** addFreshEntity */
	boolean m_7967_(Entity entity);

	/** getEntitiesOfClass */
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	/** playSound */
	void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	/** levelEvent */
	void m_46796_(int type, BlockPos pos, int data);

	/** scheduleTick */
	void m_186460_(BlockPos pos, Block block, int delay);

	/** getLevelData */
	LevelData m_6106_();

	/** dayTime */
	long m_8044_();

	/** getServer */
	@Nullable
	MinecraftServer m_7654_();

	/** getRandom */
	RandomSource m_213780_();
}
