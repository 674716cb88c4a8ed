// Stand-in for Minecraft: a one-line text field with its value, cursor, selection, length limit, suggestion and focus.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private boolean canLoseFocus = true;
	private boolean isEditable = true;
	private int cursorPos;
	private int highlightPos;
	private String suggestion;
	private Consumer<String> responder;
	private Predicate<String> filter = s -> true;
	private int frame;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		this(font, x, y, width, height, null, message);
	}

	public EditBox(Font font, int x, int y, int width, int height, EditBox previous, Component message) {
		super(x, y, width, height, message);
		this.font = font;
		if (previous != null)
			m_94144_(previous.m_94155_());
	}

	/** setResponder */
	public void m_94151_(Consumer<String> responder) {
		this.responder = responder;
	}

	/** tick */
	public void m_94120_() {
		frame++;
	}

	/** setValue */
	public void m_94144_(String text) {
		if (filter.test(text)) {
			value = text.length() > maxLength ? text.substring(0, maxLength) : text;
			m_94198_();
			m_94208_(cursorPos);
			onValueChange(text);
		}
	}

	/** getValue */
	public String m_94155_() {
		return value;
	}

	/** getHighlighted */
	public String m_94173_() {
		int a = Math.min(cursorPos, highlightPos);
		int b = Math.max(cursorPos, highlightPos);
		return value.substring(a, b);
	}

	/** setFilter */
	public void m_94153_(Predicate<String> filter) {
		this.filter = filter;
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
		String add = clean.toString();
		if (room < add.length())
			add = add.substring(0, Math.max(0, room));
		String s = new StringBuilder(value).replace(a, b, add).toString();
		if (filter.test(s)) {
			value = s;
			m_94196_(a + add.length());
			m_94208_(cursorPos);
			onValueChange(value);
		}
	}

	private void onValueChange(String text) {
		if (responder != null)
			responder.accept(text);
	}

	/** deleteChars: deletes characters left (negative) or right (positive) of the cursor, or the selection */
	public void m_94180_(int num) {
		if (value.isEmpty())
			return;
		if (highlightPos != cursorPos) {
			m_94164_("");
			return;
		}
		int end = Math.max(0, Math.min(value.length(), cursorPos + num));
		int a = Math.min(end, cursorPos);
		int b = Math.max(end, cursorPos);
		if (a != b) {
			String s = new StringBuilder(value).delete(a, b).toString();
			if (filter.test(s)) {
				value = s;
				m_94192_(a);
				onValueChange(value);
			}
		}
	}

	/** getCursorPosition */
	public int m_94207_() {
		return cursorPos;
	}

	/** moveCursor */
	public void m_94188_(int delta) {
		m_94192_(cursorPos + delta);
	}

	/** moveCursorTo */
	public void m_94192_(int pos) {
		m_94196_(pos);
		m_94208_(cursorPos);
		onValueChange(value);
	}

	/** setCursorPosition */
	public void m_94196_(int pos) {
		cursorPos = Math.max(0, Math.min(value.length(), pos));
	}

	/** moveCursorToStart */
	public void m_94226_() {
		m_94192_(0);
	}

	/** moveCursorToEnd */
	public void m_94198_() {
		m_94192_(value.length());
	}

	/** setHighlightPos */
	public void m_94208_(int pos) {
		highlightPos = Math.max(0, Math.min(value.length(), pos));
	}

	/** keyPressed: editing keys (backspace, delete, arrows, home, end, select all) of a focused, editable field */
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (!canConsumeInput())
			return false;
		switch (keyCode) {
			case 259 -> m_94180_(-1);
			case 261 -> m_94180_(1);
			case 262 -> m_94188_(1);
			case 263 -> m_94188_(-1);
			case 268 -> m_94226_();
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

	/** charTyped */
	@Override
	public boolean m_5534_(char c, int modifiers) {
		if (!canConsumeInput())
			return false;
		if (c >= ' ' && c != 127 && c != '\u00a7') {
			m_94164_(Character.toString(c));
			return true;
		}
		return false;
	}

	private boolean canConsumeInput() {
		return f_93624_ && m_93696_() && isEditable;
	}

	/** mouseClicked: a click inside focuses the field, outside unfocuses it */
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (!f_93624_)
			return false;
		boolean inside = mouseX >= f_93620_ && mouseX < f_93620_ + f_93618_ && mouseY >= f_93621_ && mouseY < f_93621_ + f_93619_;
		if (canLoseFocus)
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
		if (value.length() > length) {
			value = value.substring(0, length);
			onValueChange(value);
		}
	}

	/** setCanLoseFocus */
	public void m_94190_(boolean canLoseFocus) {
		this.canLoseFocus = canLoseFocus;
	}

	/** setEditable */
	public void m_94186_(boolean editable) {
		this.isEditable = editable;
	}

	/** setSuggestion */
	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	/** Stand-in: the grey suggestion shown in the field, or null. */
	public String getSuggestion() {
		return suggestion;
	}
}
