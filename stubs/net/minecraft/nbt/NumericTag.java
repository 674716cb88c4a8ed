// Stand-in for Minecraft: an NBT number.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	/** getAsNumber */
	public abstract Number m_8103_();

	/** getAsInt */
	public int m_7047_() {
		return m_8103_().intValue();
	}

	/** getAsByte */
	public byte m_7063_() {
		return m_8103_().byteValue();
	}

	/** getAsDouble */
	public double m_7061_() {
		return m_8103_().doubleValue();
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public String m_7916_() {
		// This gives the bare number, without the type suffix such as 1b or 2.0d that Minecraft's
		// string form adds.
		return String.valueOf(m_8103_());
	}

	@Override
	public String toString() {
		return m_7916_();
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).m_8103_().equals(m_8103_());
	}

	@Override
	public int hashCode() {
		return m_8103_().hashCode();
	}
}
