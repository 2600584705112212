// Stand-in for Minecraft's Registry (intermediary class_2378): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public class class_2378<T> implements Iterable<T> {
	public static final class_2378<class_3414> field_11156 = new class_2378<>("sound_event", null, "net.minecraft.class_3417");
	/**
	 * Minecraft's fluid registry defaults to "empty", so unknown ids give the empty fluid there;
	 * this stub has no default and gives null or the default id null.
	 */
	public static final class_2378<class_3611> field_11154 = new class_2378<>("fluid", null, null);
	public static final class_2378<class_1291> field_11159 = new class_2378<>("mob_effect", null, "net.minecraft.class_1294");
	public static final class_2378<class_2248> field_11146 = new class_2378<>("block", "air", "net.minecraft.class_2246");
	public static final class_2378<class_1887> field_11160 = new class_2378<>("enchantment", null, "net.minecraft.class_1893");
	public static final class_2378<class_1299<?>> field_11145 = new class_2378<>("entity_type", "pig", "net.minecraft.class_1299");
	public static final class_2378<class_1792> field_11142 = new class_2378<>("item", "air", "net.minecraft.class_1802");
	public static final class_2378<class_1842> field_11143 = new class_2378<>("potion", "empty", "net.minecraft.class_1847");
	public static final class_2378<class_2396<?>> field_11141 = new class_2378<>("particle_type", null, "net.minecraft.class_2398");
	public static final class_2378<class_2591<?>> field_11137 = new class_2378<>("block_entity_type", null, null);
	public static final class_2378<class_1865<?>> field_17598 = new class_2378<>("recipe_serializer", null, null);
	public static final class_2378<class_2960> field_11158 = new class_2378<>("custom_stat", null, "net.minecraft.class_3468");
	public static final class_2378<class_3448<?>> field_11152 = new class_2378<>("stat_type", null, "net.minecraft.class_3468");

	private final class_2960 key;
	@Nullable
	private final class_2960 defaultId;
	@Nullable
	private String bootstrapClass;
	private final Map<class_2960, T> idToEntry = new LinkedHashMap<>();
	private final Map<T, class_2960> entryToId = new LinkedHashMap<>();
	private final List<T> rawIds = new ArrayList<>();

	protected class_2378(String key, @Nullable String defaultId, @Nullable String bootstrapClass) {
		this.key = new class_2960(key);
		this.defaultId = defaultId == null ? null : new class_2960(defaultId);
		this.bootstrapClass = bootstrapClass;
	}

	// Loads the class holding the vanilla entries once, so lookups see them.
	private void bootstrap() {
		String name = this.bootstrapClass;
		if (name != null) {
			this.bootstrapClass = null;
			try {
				Class.forName(name, true, class_2378.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		return registry.add(id, entry);
	}

	public static <V, T extends V> T method_10226(class_2378<V> registry, String id, T entry) {
		return method_10230(registry, new class_2960(id), entry);
	}

	private <E extends T> E add(class_2960 id, E entry) {
		T old = this.idToEntry.put(id, entry);
		if (old != null) {
			this.entryToId.remove(old);
			this.rawIds.set(this.rawIds.indexOf(old), entry);
		} else {
			this.rawIds.add(entry);
		}
		this.entryToId.put(entry, id);
		return entry;
	}

	@Nullable
	public class_2960 method_10221(T entry) {
		this.bootstrap();
		class_2960 id = this.entryToId.get(entry);
		return id == null ? this.defaultId : id;
	}

	@Nullable
	public T method_10223(@Nullable class_2960 id) {
		this.bootstrap();
		T entry = id == null ? null : this.idToEntry.get(id);
		return entry == null && this.defaultId != null ? this.idToEntry.get(this.defaultId) : entry;
	}

	public Optional<T> method_17966(@Nullable class_2960 id) {
		this.bootstrap();
		return Optional.ofNullable(id == null ? null : this.idToEntry.get(id));
	}

	public boolean method_10250(class_2960 id) {
		this.bootstrap();
		return this.idToEntry.containsKey(id);
	}

	public Set<class_2960> method_10235() {
		this.bootstrap();
		// Returns the live key set, which callers could change, while Minecraft's registry hands
		// out an unmodifiable view.
		return this.idToEntry.keySet();
	}

	@Override
	public Iterator<T> iterator() {
		this.bootstrap();
		return this.rawIds.iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + this.key + "]";
	}
}
