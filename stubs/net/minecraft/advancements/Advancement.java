// Stand-in for Minecraft: an advancement: its id, its criteria (by name), the requirements over them, and its experience reward.
package net.minecraft.advancements;

import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;
	private final String[][] requirements;
	private final int rewardExperience;

	public Advancement(ResourceLocation id, List<String> criteria, String[][] requirements, int rewardExperience) {
		this.id = id;
		this.criteria = Collections.unmodifiableList(criteria);
		this.requirements = requirements;
		this.rewardExperience = rewardExperience;
	}

	/** getId */
	public ResourceLocation m_138327_() {
		return id;
	}

	public String[][] m_138329_() {
		return requirements;
	}

	/** Stand-in: the names of the criteria, as the JSON lists them. */
	public List<String> criteriaNames() {
		return criteria;
	}

	/** Stand-in: the experience points that completing it rewards. */
	public int rewardExperience() {
		return rewardExperience;
	}

	@Override
	public String toString() {
		return "SimpleAdvancement{id=" + id + "}";
	}
}
