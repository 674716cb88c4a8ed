// Stand-in for Minecraft: a value of named binary data (NBT).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte f_178203_ = 10;

	/** getId */
	byte m_7060_();

	/** copy */
	Tag m_6426_();

	/** getAsString */
	String m_7916_();

	/** write */
	void m_6434_(DataOutput out) throws IOException;

	/** Stand-in: reads the payload of a tag of the given type (the inverse of m_6434_). */
	static Tag read(byte type, DataInput in, int depth) throws IOException {
		if (depth > 512)
			throw new IOException("NBT tree too deep");
		return switch (type) {
			case 1 -> ByteTag.m_128266_(in.readByte());
			case 3 -> IntTag.m_128679_(in.readInt());
			case 6 -> DoubleTag.m_128500_(in.readDouble());
			case 8 -> StringTag.m_129297_(in.readUTF());
			case 9 -> ListTag.readPayload(in, depth);
			case 10 -> CompoundTag.readPayload(in, depth);
			default -> throw new IOException("Unknown NBT tag type " + type);
		};
	}
}
