// Stand-in for Minecraft's Identifier (intermediary class_2960): only what the mod calls.
package net.minecraft;

public class class_2960 implements Comparable<class_2960> {
	protected final String field_13353;
	protected final String field_13355;

	/**
	 * Characters go unchecked; the game's Identifier rejects disallowed namespace or path
	 * characters, so its tryParse gives null where this stub's succeeds.
	 */
	public class_2960(String id) {
		int colon = id.indexOf(':');
		this.field_13353 = colon > 0 ? id.substring(0, colon) : "minecraft";
		this.field_13355 = colon >= 0 ? id.substring(colon + 1) : id;
	}

	public class_2960(String namespace, String path) {
		this.field_13353 = namespace.isEmpty() ? "minecraft" : namespace;
		this.field_13355 = path;
	}

	public String method_12836() {
		return this.field_13353;
	}

	public String method_12832() {
		return this.field_13355;
	}

	public static class_2960 method_12829(String id) {
		try {
			return new class_2960(id);
		} catch (RuntimeException e) {
			return null;
		}
	}

	@Override
	public String toString() {
		return this.field_13353 + ":" + this.field_13355;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2960 other && other.field_13353.equals(this.field_13353) && other.field_13355.equals(this.field_13355);
	}

	@Override
	public int hashCode() {
		return 31 * this.field_13353.hashCode() + this.field_13355.hashCode();
	}

	@Override
	public int compareTo(class_2960 other) {
		int c = this.field_13355.compareTo(other.field_13355);
		return c != 0 ? c : this.field_13353.compareTo(other.field_13353);
	}
}
