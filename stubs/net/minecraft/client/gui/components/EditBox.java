// Stand-in for Minecraft: a one-line text field with its value, cursor, selection, length limit, suggestion and focus.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	private int highlightPos;
	private String suggestion;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	/** tick (the cursor blinks) */
	public void m_94120_() {
	}

	/** setValue */
	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		m_94198_();
		m_94208_(cursorPos);
	}

	/** getValue */
	public String m_94155_() {
		return value;
	}

	/** insertText: replaces the selection with the text (control characters dropped, cut at the length limit) */
	public void m_94164_(String text) {
		int a = Math.min(cursorPos, highlightPos);
		int b = Math.max(cursorPos, highlightPos);
		int room = maxLength - value.length() + (b - a);
		StringBuilder clean = new StringBuilder();
		for (char c : text.toCharArray())
			if (c >= ' ' && c != 127 && c != '\u00a7')
				clean.append(c);
		String add = clean.length() > room ? clean.substring(0, Math.max(0, room)) : clean.toString();
		value = new StringBuilder(value).replace(a, b, add).toString();
		m_94196_(a + add.length());
		m_94208_(cursorPos);
	}

	/** deleteChars: deletes the selection, or characters left (negative) or right (positive) of the cursor */
	private void deleteChars(int num) {
		if (highlightPos != cursorPos) {
			m_94164_("");
			return;
		}
		int end = Math.max(0, Math.min(value.length(), cursorPos + num));
		int a = Math.min(end, cursorPos);
		int b = Math.max(end, cursorPos);
		if (a != b) {
			value = new StringBuilder(value).delete(a, b).toString();
			m_94192_(a);
		}
	}

	/** moveCursorTo */
	public void m_94192_(int pos) {
		m_94196_(pos);
		m_94208_(cursorPos);
	}

	/** setCursorPosition */
	public void m_94196_(int pos) {
		cursorPos = Math.max(0, Math.min(value.length(), pos));
	}

	/** moveCursorToEnd */
	public void m_94198_() {
		m_94192_(value.length());
	}

	/** setHighlightPos */
	public void m_94208_(int pos) {
		highlightPos = Math.max(0, Math.min(value.length(), pos));
	}

	/** keyPressed: the editing keys (backspace, delete, left, right, home, end, ctrl+A) of a focused field */
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (!f_93624_ || !m_93696_())
			return false;
		switch (keyCode) {
			case 259 -> deleteChars(-1);
			case 261 -> deleteChars(1);
			case 262 -> m_94192_(cursorPos + 1);
			case 263 -> m_94192_(cursorPos - 1);
			case 268 -> m_94192_(0);
			case 269 -> m_94198_();
			case 65 -> {
				if ((modifiers & 2) == 0)
					return false;
				m_94198_();
				m_94208_(0);
			}
			default -> {
				return false;
			}
		}
		return true;
	}

	/** mouseClicked: a click inside focuses the field, one outside unfocuses it */
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (!f_93624_)
			return false;
		boolean inside = mouseX >= f_93620_ && mouseX < f_93620_ + f_93618_ && mouseY >= f_93621_ && mouseY < f_93621_ + f_93619_;
		m_94178_(inside);
		return inside;
	}

	/** setFocus */
	public void m_94178_(boolean focused) {
		m_93692_(focused);
	}

	/** setMaxLength */
	public void m_94199_(int length) {
		maxLength = length;
		if (value.length() > length)
			value = value.substring(0, length);
	}

	/** setSuggestion */
	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	/** Stand-in: the grey suggestion shown in the empty field, or null. */
	public String getSuggestion() {
		return suggestion;
	}
}
