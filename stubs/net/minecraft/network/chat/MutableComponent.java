// Stand-in for Minecraft: a chat text that more text can be appended to.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final StringBuilder text;

	public MutableComponent(String text) {
		this.text = new StringBuilder(text);
	}

	@Override
	public String getString() {
		return text.toString();
	}

	/** append(String) */
	public MutableComponent m_130946_(String s) {
		text.append(s);
		return this;
	}

	/** append(Component) */
	public MutableComponent m_7220_(Component c) {
		text.append(c.getString());
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent m && m.getString().equals(getString());
	}

	@Override
	public int hashCode() {
		return getString().hashCode();
	}

	@Override
	public String toString() {
		return getString();
	}
}
