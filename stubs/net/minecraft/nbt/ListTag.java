// Stand-in for Minecraft: an NBT list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();
	private byte type;

	public ListTag() {
	}

	@Override
	public byte m_7060_() {
		return 9;
	}

	/** getElementType */
	public byte m_7264_() {
		return type;
	}

	@Override
	public Tag get(int i) {
		return list.get(i);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public Tag set(int i, Tag t) {
		check(t);
		return list.set(i, t);
	}

	@Override
	public void add(int i, Tag t) {
		check(t);
		list.add(i, t);
	}

	@Override
	public Tag remove(int i) {
		Tag t = list.remove(i);
		if (list.isEmpty())
			type = 0;
		return t;
	}

	private void check(Tag t) {
		if (t.m_7060_() == 0)
			throw new UnsupportedOperationException("a list holds no end tag");
		if (type == 0)
			type = t.m_7060_();
		else if (type != t.m_7060_())
			throw new UnsupportedOperationException("a list of tags of type " + type + " cannot hold one of type " + t.m_7060_());
	}

	/** getCompound */
	public CompoundTag m_128728_(int i) {
		return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag t : list)
			copy.add(t.m_6426_());
		return copy;
	}

	@Override
	public String m_7916_() {
		return toString();
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		out.writeByte(list.isEmpty() ? 0 : type);
		out.writeInt(list.size());
		for (Tag t : list)
			t.m_6434_(out);
	}

	/**
	 * Charges no byte quota here; Minecraft's reader counts each element against an NbtAccounter
	 * and fails past its limit.
	 */
	static ListTag readPayload(DataInput in, int depth) throws IOException {
		byte type = in.readByte();
		int n = in.readInt();
		ListTag l = new ListTag();
		for (int i = 0; i < n; i++)
			l.add(Tag.read(type, in, depth + 1));
		return l;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < list.size(); i++)
			sb.append(i == 0 ? "" : ",").append(list.get(i));
		return sb.append(']').toString();
	}
}
