// Stand-in for Minecraft: the server's advancements, read from data/<namespace>/advancements/<path>.json on the classpath (an advancement exists iff its JSON does).
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import com.google.gson.Gson;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private static final Gson GSON = new Gson();
	private final Map<ResourceLocation, Optional<Advancement>> advancements = new HashMap<>();

	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.computeIfAbsent(id, ServerAdvancementManager::load).orElse(null);
	}

	private static Optional<Advancement> load(ResourceLocation id) {
		String path = "data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json";
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = ServerAdvancementManager.class.getClassLoader();
		try (InputStream in = loader.getResourceAsStream(path)) {
			if (in == null)
				return Optional.empty();
			AdvancementFile file = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), AdvancementFile.class);
			List<String> names = new ArrayList<>(file.criteria.keySet());
			String[][] requirements = file.requirements;
			if (requirements == null) {
				requirements = new String[names.size()][];
				for (int i = 0; i < names.size(); i++)
					requirements[i] = new String[] { names.get(i) };
			}
			return Optional.of(new Advancement(id, names, requirements, file.rewards == null ? 0 : file.rewards.experience));
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read advancement " + path, e);
		}
	}

	/** What the stand-in reads of an advancement's JSON: its criteria by name, the requirements over them (each criterion alone when absent), its experience reward. */
	private static class AdvancementFile {
		Map<String, Object> criteria = Map.of();
		String[][] requirements;
		Rewards rewards;
	}

	private static class Rewards {
		int experience;
	}
}
