// Stand-in for Minecraft: a server player's advancement progress; awarding the last needed criterion completes an advancement (and gives its experience).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();
	/** Stand-in: the ids of the advancements this player completed, in order (the game shows each as a toast). */
	public final List<String> completed = new ArrayList<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		Objects.requireNonNull(advancement, "no such advancement (its JSON is missing)");
		return progress.computeIfAbsent(advancement, a -> {
			AdvancementProgress p = new AdvancementProgress();
			p.m_8198_(a.criteriaNames(), a.m_138329_());
			return p;
		});
	}

	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		boolean wasDone = p.m_8193_();
		if (!p.m_8196_(criterion))
			return false;
		if (!wasDone && p.m_8193_()) {
			completed.add(advancement.m_138327_().toString());
			if (advancement.rewardExperience() > 0)
				player.m_6756_(advancement.rewardExperience());
		}
		return true;
	}
}
