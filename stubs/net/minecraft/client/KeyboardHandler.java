// Stand-in for Minecraft: the keyboard handler (only its key-repeat switch).
package net.minecraft.client;

public class KeyboardHandler {
	/** setSendRepeatsToGui: there are no key repeats here, so nothing to keep */
	public void m_90926_(boolean repeat) {
	}
}
