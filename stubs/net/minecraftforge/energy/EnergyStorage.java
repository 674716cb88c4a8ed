// Stand-in for Forge: a store of energy: what it holds, up to its capacity, and how much one transfer may bring in or take out.
package net.minecraftforge.energy;

import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.Tag;
import net.minecraftforge.common.util.INBTSerializable;

public class EnergyStorage implements IEnergyStorage, INBTSerializable<Tag> {
	private final int capacity;
	private final int maxReceive;
	private final int maxExtract;
	private int energy;

	public EnergyStorage(int capacity, int maxReceive, int maxExtract, int energy) {
		this.capacity = capacity;
		this.maxReceive = maxReceive;
		this.maxExtract = maxExtract;
		this.energy = Math.max(0, Math.min(capacity, energy));
	}

	/** Takes in as much of the amount as the transfer limit and the free room allow (a simulation only tells how much); returns that. */
	@Override
	public int receiveEnergy(int amount, boolean simulate) {
		int added = Math.max(0, Math.min(amount, Math.min(maxReceive, capacity - energy)));
		if (!simulate)
			energy += added;
		return added;
	}

	/** Gives out as much of the amount as the transfer limit and the stored energy allow (a simulation only tells how much); returns that. */
	@Override
	public int extractEnergy(int amount, boolean simulate) {
		int taken = Math.max(0, Math.min(amount, Math.min(maxExtract, energy)));
		if (!simulate)
			energy -= taken;
		return taken;
	}

	@Override
	public int getEnergyStored() {
		return energy;
	}

	/** Saved as the stored energy, an int tag. */
	@Override
	public Tag serializeNBT() {
		return IntTag.m_128679_(energy);
	}

	@Override
	public void deserializeNBT(Tag saved) {
		if (!(saved instanceof IntTag stored))
			throw new IllegalArgumentException("saved energy is an int tag, not " + saved);
		energy = stored.m_7047_();
	}
}
