// Stand-in for Minecraft: a villager profession (the vanilla ones that the mod names).
package net.minecraft.world.entity.npc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VillagerProfession {
	/**
	 * VillagerTradesEvent fires for these six only; Forge fires it for every registered
	 * profession.
	 */
	private static final List<VillagerProfession> ALL = new ArrayList<>();
	public static final VillagerProfession f_35586_ = register("armorer");
	public static final VillagerProfession f_35588_ = register("cartographer");
	public static final VillagerProfession f_35590_ = register("farmer");
	public static final VillagerProfession f_35591_ = register("fisherman");
	public static final VillagerProfession f_35598_ = register("toolsmith");
	public static final VillagerProfession f_35599_ = register("weaponsmith");

	private final String name;

	public VillagerProfession(String name) {
		this.name = name;
	}

	private static VillagerProfession register(String name) {
		VillagerProfession p = new VillagerProfession(name);
		ALL.add(p);
		return p;
	}

	/** Stand-in: the professions there are, for firing VillagerTradesEvent once each. */
	public static List<VillagerProfession> values() {
		return Collections.unmodifiableList(ALL);
	}

	@Override
	public String toString() {
		return name;
	}
}
