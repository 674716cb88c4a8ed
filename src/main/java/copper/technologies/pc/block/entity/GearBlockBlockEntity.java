/*
 * Gives a block entity a Forge energy store of capacity 100 and exposes it through the ENERGY
 * capability. Real (non-simulated) transfers mark the entity changed, so the stored amount is
 * written under the "energyStorage" key and read back from it on load. The protected constructor
 * lets subclasses supply their own registered type.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;

public class GearBlockBlockEntity extends BlockEntity {
	/**
	 * The arguments are capacity 100, max receive 100, max extract 100 and starting energy 0. For
	 * example, with 40 stored, offering 150 accepts min(100 - 40, 100) = 60 and fills the store to
	 * 100.
	 */
	private final EnergyStorage energyStorage = new EnergyStorage(100, 100, 100, 0) {
		@Override
		public int receiveEnergy(int maxReceive, boolean simulate) {
			int retval = super.receiveEnergy(maxReceive, simulate);
			// Simulated calls leave the energy untouched, so only real transfers mark the entity
			// changed.
			if (!simulate)
				GearBlockBlockEntity.this.m_6596_();
			return retval;
		}

		@Override
		public int extractEnergy(int maxExtract, boolean simulate) {
			int retval = super.extractEnergy(maxExtract, simulate);
			if (!simulate)
				GearBlockBlockEntity.this.m_6596_();
			return retval;
		}
	};
	private final LazyOptional<IEnergyStorage> energy = LazyOptional.of(() -> this.energyStorage);

	public GearBlockBlockEntity(BlockPos position, BlockState state) {
		this(CoptechModBlockEntities.GEAR_BLOCK.get(), position, state);
	}

	protected GearBlockBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// If the key is absent, the store keeps its starting value of 0.
		if (compound.m_128441_("energyStorage"))
			this.energyStorage.deserializeNBT(compound.m_128423_("energyStorage"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("energyStorage", this.energyStorage.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// The facing is ignored, so the same store answers on every side and on a null side.
		if (capability == ForgeCapabilities.ENERGY)
			return this.energy.cast();
		return super.getCapability(capability, facing);
	}
}
