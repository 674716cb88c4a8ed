// Stand-in for Minecraft: a creative inventory tab (only its label is kept; nothing is drawn).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public abstract class CreativeModeTab {
	public static final List<CreativeModeTab> TABS = new ArrayList<>();
	public static final CreativeModeTab f_40749_ = vanilla("buildingBlocks");
	public static final CreativeModeTab f_40750_ = vanilla("decorations");
	public static final CreativeModeTab f_40751_ = vanilla("redstone");
	public static final CreativeModeTab f_40753_ = vanilla("misc");
	public static final CreativeModeTab f_40755_ = vanilla("food");
	public static final CreativeModeTab f_40756_ = vanilla("tools");
	public static final CreativeModeTab f_40757_ = vanilla("combat");
	public static final CreativeModeTab f_40758_ = vanilla("brewing");
	public static final CreativeModeTab f_40759_ = vanilla("materials");

	private final String langId;

	public CreativeModeTab(String label) {
		this.langId = label;
		TABS.add(this);
	}

	@Override
	public String toString() {
		return langId;
	}

	/**
	 * These tabs have no icon, unlike Minecraft's, where each tab supplies an icon item.
	 */
	private static CreativeModeTab vanilla(String label) {
		return new CreativeModeTab(label) {
		};
	}
}
