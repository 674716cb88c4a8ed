// Stand-in for Forge: makes and holds the capabilities, one per type name.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> providers = new LinkedHashMap<>();

	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return INSTANCE.get(type.getType(), false);
	}

	@SuppressWarnings("unchecked")
	<T> Capability<T> get(String realName, boolean registering) {
		Capability<T> cap = (Capability<T>) providers.computeIfAbsent(realName.replace('$', '.'), Capability::new);
		if (registering)
			cap.registered = true;
		return cap;
	}

	/** Stand-in: every capability made so far (the game asks each attached provider for each). */
	public List<Capability<?>> all() {
		return new ArrayList<>(providers.values());
	}
}
