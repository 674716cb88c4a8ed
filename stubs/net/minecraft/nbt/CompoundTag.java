// Stand-in for Minecraft: an NBT map from names to tags (item tags, saved data, block entity data).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public CompoundTag() {
	}

	@Override
	public byte m_7060_() {
		return 10;
	}

	/** isEmpty */
	public boolean m_128456_() {
		return tags.isEmpty();
	}

	/** put */
	public Tag m_128365_(String key, Tag value) {
		if (value == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		return tags.put(key, value);
	}

	/** putByte */
	public void m_128344_(String key, byte v) {
		tags.put(key, ByteTag.m_128266_(v));
	}

	/** putInt */
	public void m_128405_(String key, int v) {
		tags.put(key, IntTag.m_128679_(v));
	}

	/** putDouble */
	public void m_128347_(String key, double v) {
		tags.put(key, DoubleTag.m_128500_(v));
	}

	/** putString */
	public void m_128359_(String key, String v) {
		tags.put(key, StringTag.m_129297_(v));
	}

	/** putBoolean */
	public void m_128379_(String key, boolean v) {
		tags.put(key, ByteTag.m_128273_(v));
	}

	/** get */
	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	/** contains */
	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	private NumericTag number(String key) {
		return tags.get(key) instanceof NumericTag n ? n : null;
	}

	/** getByte */
	public byte m_128445_(String key) {
		NumericTag n = number(key);
		return n == null ? 0 : n.m_7063_();
	}

	/** getInt */
	public int m_128451_(String key) {
		NumericTag n = number(key);
		return n == null ? 0 : n.m_7047_();
	}

	/** getDouble */
	public double m_128459_(String key) {
		NumericTag n = number(key);
		return n == null ? 0.0 : n.m_7061_();
	}

	/** getString */
	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
	}

	/** getBoolean */
	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	/** getCompound */
	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/** getList(key, elementType) */
	public ListTag m_128437_(String key, int type) {
		if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type))
			return l;
		return new ListTag();
	}

	/** merge */
	public CompoundTag m_128391_(CompoundTag other) {
		for (Map.Entry<String, Tag> e : other.tags.entrySet()) {
			if (e.getValue() instanceof CompoundTag oc && tags.get(e.getKey()) instanceof CompoundTag mine)
				mine.m_128391_(oc);
			else
				tags.put(e.getKey(), e.getValue().m_6426_());
		}
		return this;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		for (Map.Entry<String, Tag> e : tags.entrySet())
			copy.tags.put(e.getKey(), e.getValue().m_6426_());
		return copy;
	}

	@Override
	public String m_7916_() {
		return toString();
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().m_7060_());
			out.writeUTF(e.getKey());
			e.getValue().m_6434_(out);
		}
		out.writeByte(0);
	}

	/**
	 * No byte quota is charged while reading, whereas Minecraft's compound loader counts what it
	 * reads against an NbtAccounter.
	 */
	static CompoundTag readPayload(DataInput in, int depth) throws IOException {
		CompoundTag c = new CompoundTag();
		byte type;
		while ((type = in.readByte()) != 0) {
			String key = in.readUTF();
			c.tags.put(key, Tag.read(type, in, depth + 1));
		}
		return c;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		boolean first = true;
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			// Keys are written unquoted, whereas Minecraft's string form quotes keys that contain
			// characters outside its simple set.
			sb.append(first ? "" : ",").append(e.getKey()).append(':').append(e.getValue());
			first = false;
		}
		return sb.append('}').toString();
	}
}
