// Stand-in for Minecraft: a namespaced name ("namespace:path", namespace minecraft when none is given).
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
	private final String namespace;
	private final String path;

	public ResourceLocation(String location) {
		// No character check is made, whereas Minecraft throws a ResourceLocationException for an
		// invalid namespace or path.
		int colon = location.indexOf(':');
		if (colon >= 0) {
			this.namespace = colon == 0 ? "minecraft" : location.substring(0, colon);
			this.path = location.substring(colon + 1);
		} else {
			this.namespace = "minecraft";
			this.path = location;
		}
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	/** getPath */
	public String m_135815_() {
		return path;
	}

	/** getNamespace */
	public String m_135827_() {
		return namespace;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation o) {
		int c = path.compareTo(o.path);
		return c != 0 ? c : namespace.compareTo(o.namespace);
	}
}
