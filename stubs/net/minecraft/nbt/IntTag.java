// Stand-in for Minecraft: an NBT int.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
	private final int data;

	private IntTag(int data) {
		this.data = data;
	}

	/** valueOf */
	public static IntTag m_128679_(int data) {
		// Always a new tag here; Minecraft reuses cached tags for small values.
		return new IntTag(data);
	}

	@Override
	public byte m_7060_() {
		return 3;
	}

	@Override
	public Number m_8103_() {
		return data;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		out.writeInt(data);
	}
}
