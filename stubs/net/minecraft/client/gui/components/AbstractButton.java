// Stand-in for Minecraft: a widget that does something when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
	public AbstractButton(int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	/** onPress */
	public abstract void m_5691_();

	/** mouseClicked: an active, visible button is pressed */
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Ignores the position; Minecraft also requires the click inside the button.
		if (!f_93623_ || !f_93624_ || button != 0)
			return false;
		m_5691_();
		return true;
	}
}
