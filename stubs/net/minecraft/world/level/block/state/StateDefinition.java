// Stand-in for Minecraft: the properties of a block and its states (one state object per combination of values).
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.common.collect.ImmutableMap;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final O owner;
	private final Map<String, Property<?>> propertiesByName;
	private final BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory;
	private final Map<ImmutableMap<Property<?>, Comparable<?>>, S> states = new HashMap<>();

	private StateDefinition(O owner, Map<String, Property<?>> properties, BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory) {
		this.owner = owner;
		this.propertiesByName = properties;
		this.factory = factory;
	}

	/** getProperty(name), null when the block has none of that name */
	public Property<?> m_61081_(String name) {
		return propertiesByName.get(name);
	}

	/** any: the state with the first value of each property */
	public S m_61090_() {
		ImmutableMap.Builder<Property<?>, Comparable<?>> b = ImmutableMap.builder();
		for (Property<?> p : propertiesByName.values())
			b.put(p, p.m_6908_().iterator().next());
		return stateOf(b.build());
	}

	/** Stand-in: the one state object with these values (properties in definition order). */
	public synchronized S stateOf(Map<Property<?>, Comparable<?>> values) {
		ImmutableMap.Builder<Property<?>, Comparable<?>> b = ImmutableMap.builder();
		for (Property<?> p : propertiesByName.values()) {
			Comparable<?> v = values.get(p);
			if (v == null)
				throw new IllegalArgumentException("Missing value for " + p.m_61708_());
			b.put(p, v);
		}
		ImmutableMap<Property<?>, Comparable<?>> key = b.build();
		S s = states.get(key);
		if (s == null) {
			s = factory.apply(owner, key);
			states.put(key, s);
		}
		return s;
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/** add */
		public Builder<O, S> m_61104_(Property<?>... props) {
			for (Property<?> p : props) {
				if (properties.containsKey(p.m_61708_()))
					throw new IllegalArgumentException(owner + " has duplicate property: " + p.m_61708_());
				properties.put(p.m_61708_(), p);
			}
			return this;
		}

		/** Stand-in for create(...): builds the definition with a state factory. */
		public StateDefinition<O, S> create(BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory) {
			return new StateDefinition<>(owner, new LinkedHashMap<>(properties), factory);
		}
	}
}
