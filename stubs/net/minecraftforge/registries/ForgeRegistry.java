// Stand-in for Forge: a plain registry, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

/**
 * Names and values are kept in step, values by identity.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
	private final Function<ResourceLocation, V> missing;

	public ForgeRegistry(ResourceLocation name, Function<ResourceLocation, V> missing) {
		this.name = name;
		this.missing = missing;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public void register(ResourceLocation key, V value) {
		if (value == null)
			throw new IllegalArgumentException("null value for " + key + " in " + name);
		V old = byName.get(key);
		if (old != null && old != value)
			throw new IllegalStateException("duplicate registration " + key + " in " + name);
		byName.put(key, value);
		byValue.put(value, key);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return byName.containsKey(key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		// Unknown keys give null unless missing makes a value, which is then registered; Forge
		// gives a defaulted registry its default entry.
		V v = byName.get(key);
		if (v == null && key != null && missing != null) {
			v = missing.apply(key);
			if (v != null)
				register(key, v);
		}
		return v;
	}

	@Override
	public ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(byName.keySet());
	}

	@Override
	public Collection<V> getValues() {
		return Collections.unmodifiableCollection(byName.values());
	}

	@Override
	public String toString() {
		return "Registry[" + name + ", " + byName.size() + " entries]";
	}
}
