// Stand-in for Minecraft (with Forge's additions): data stored with a block at a position.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity implements ICapabilityProvider {
	private final BlockEntityType<?> f_58855_;
	@Nullable
	protected Level f_58857_;
	protected final BlockPos f_58858_;
	protected boolean f_58859_;
	private BlockState f_58856_;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.f_58855_ = type;
		// The position is kept as passed; Minecraft stores an immutable copy.
		this.f_58858_ = pos;
		this.f_58856_ = state;
	}

	/** getBlockPos */
	public BlockPos m_58899_() {
		return f_58858_;
	}

	/** getBlockState */
	public BlockState m_58900_() {
		return f_58856_;
	}

	/** setBlockState: the level keeps it current when the state at the position changes */
	public void m_155250_(BlockState state) {
		this.f_58856_ = state;
	}

	/** setLevel */
	public void m_142339_(Level level) {
		this.f_58857_ = level;
	}

	/** load */
	public void m_142466_(CompoundTag tag) {
	}

	/** saveAdditional */
	protected void m_183515_(CompoundTag tag) {
	}

	/** saveWithoutMetadata */
	public CompoundTag m_187480_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}

	/** setChanged */
	public void m_6596_() {
	}

	/** isRemoved */
	public boolean m_58901_() {
		return f_58859_;
	}

	/** setRemoved */
	public void m_7651_() {
		this.f_58859_ = true;
		// This does nothing unless overridden; Forge's invalidates attached capabilities.
		invalidateCaps();
	}

	/** clearRemoved */
	public void m_6339_() {
		this.f_58859_ = false;
		reviveCaps();
	}

	/** Forge: no capabilities unless a block entity overrides this. */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		return LazyOptional.empty();
	}

	/** Forge */
	public void invalidateCaps() {
	}

	/** Forge */
	public void reviveCaps() {
	}

	/** Forge: called when the block entity is added to a level. */
	public void onLoad() {
	}
}
