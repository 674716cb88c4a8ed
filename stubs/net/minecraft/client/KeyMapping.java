// Stand-in for Minecraft: a named key binding with its down state and click count.
package net.minecraft.client;

public class KeyMapping implements Comparable<KeyMapping> {
	private final String name;
	private final int defaultKey;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.defaultKey = keyCode;
		this.category = category;
	}

	/** setDown: a press also counts a click */
	public void m_7249_(boolean value) {
		if (value && !isDown)
			clickCount++;
		this.isDown = value;
	}

	/** isDown */
	public boolean m_90857_() {
		return isDown;
	}

	/** consumeClick */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** getName */
	public String m_90860_() {
		return name;
	}

	/** getCategory */
	public String m_90858_() {
		return category;
	}

	/** Stand-in: the GLFW key code it is bound to. */
	public int defaultKey() {
		return defaultKey;
	}

	@Override
	public int compareTo(KeyMapping o) {
		return name.compareTo(o.name);
	}
}
