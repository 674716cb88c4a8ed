// Stand-in for Minecraft: a player's progress on one advancement (which criteria are obtained; done when every requirement has one).
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks which named criteria are obtained and reports done only when every requirement group has
 * at least one obtained criterion.
 */
public class AdvancementProgress {
	private final Map<String, Boolean> criteria = new LinkedHashMap<>();
	private String[][] requirements = new String[0][];

	public void m_8198_(List<String> criteriaNames, String[][] requirements) {
		criteria.keySet().retainAll(criteriaNames);
		for (String name : criteriaNames)
			criteria.putIfAbsent(name, false);
		this.requirements = requirements;
	}

	public boolean m_8193_() {
		if (requirements.length == 0)
			return false;
		for (String[] group : requirements) {
			boolean any = false;
			for (String name : group)
				if (Boolean.TRUE.equals(criteria.get(name)))
					any = true;
			if (!any)
				return false;
		}
		return true;
	}

	public boolean m_8196_(String name) {
		if (!criteria.containsKey(name) || criteria.get(name))
			return false;
		criteria.put(name, true);
		return true;
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>();
		for (Map.Entry<String, Boolean> e : criteria.entrySet())
			if (!e.getValue())
				remaining.add(e.getKey());
		return remaining;
	}

	@Override
	public String toString() {
		return "AdvancementProgress{criteria=" + criteria + ", done=" + m_8193_() + "}";
	}
}
