// Stand-in for Minecraft's NbtCompound (intermediary class_2487): only what the mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public class class_2487 implements class_2520 {
	private final Map<String, class_2520> field_11515;

	public class_2487() {
		// Keys keep insertion order here because the map is a LinkedHashMap, unlike Minecraft's
		// compound, which is backed by a HashMap with no set key order.
		this(new LinkedHashMap<>());
	}

	protected class_2487(Map<String, class_2520> entries) {
		this.field_11515 = entries;
	}

	@Override
	public byte method_10711() {
		return 10;
	}

	public Set<String> method_10541() {
		return this.field_11515.keySet();
	}

	public boolean method_33133() {
		return this.field_11515.isEmpty();
	}

	@Nullable
	public class_2520 method_10566(String key, class_2520 element) {
		return this.field_11515.put(key, element);
	}

	public void method_10567(String key, byte value) {
		this.field_11515.put(key, class_2481.method_23233(value));
	}

	public void method_10569(String key, int value) {
		this.field_11515.put(key, class_2497.method_23247(value));
	}

	public void method_10548(String key, float value) {
		this.field_11515.put(key, class_2494.method_23244(value));
	}

	public void method_10549(String key, double value) {
		this.field_11515.put(key, class_2489.method_23241(value));
	}

	public void method_10582(String key, String value) {
		this.field_11515.put(key, class_2519.method_23256(value));
	}

	public void method_10539(String key, int[] value) {
		this.field_11515.put(key, new class_2495(value));
	}

	public void method_10556(String key, boolean value) {
		this.method_10567(key, (byte) (value ? 1 : 0));
	}

	public void method_25927(String key, UUID uuid) {
		long most = uuid.getMostSignificantBits();
		long least = uuid.getLeastSignificantBits();
		this.method_10539(key, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
	}

	public UUID method_25926(String key) {
		int[] a = this.method_10561(key);
		if (a.length != 4) {
			throw new IllegalArgumentException("Could not read UUID from " + key);
		}
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	@Nullable
	public class_2520 method_10580(String key) {
		return this.field_11515.get(key);
	}

	public byte method_10540(String key) {
		class_2520 e = this.field_11515.get(key);
		return e == null ? 0 : e.method_10711();
	}

	public boolean method_10545(String key) {
		return this.field_11515.containsKey(key);
	}

	public boolean method_10573(String key, int type) {
		byte actual = this.method_10540(key);
		if (actual == type) {
			return true;
		}
		return type == 99 && actual >= 1 && actual <= 6;
	}

	private class_2514 number(String key) {
		return this.field_11515.get(key) instanceof class_2514 n ? n : null;
	}

	public byte method_10571(String key) {
		class_2514 n = this.number(key);
		return n == null ? 0 : n.method_10698();
	}

	public int method_10550(String key) {
		class_2514 n = this.number(key);
		return n == null ? 0 : n.method_10701();
	}

	public float method_10583(String key) {
		class_2514 n = this.number(key);
		return n == null ? 0.0F : n.method_10700();
	}

	public double method_10574(String key) {
		class_2514 n = this.number(key);
		return n == null ? 0.0 : n.method_10697();
	}

	public boolean method_10577(String key) {
		return this.method_10571(key) != 0;
	}

	public String method_10558(String key) {
		return this.field_11515.get(key) instanceof class_2519 s ? s.method_10714() : "";
	}

	public int[] method_10561(String key) {
		return this.field_11515.get(key) instanceof class_2495 a ? a.method_10588() : new int[0];
	}

	public class_2487 method_10562(String key) {
		return this.field_11515.get(key) instanceof class_2487 c ? c : new class_2487();
	}

	public class_2499 method_10554(String key, int type) {
		if (this.field_11515.get(key) instanceof class_2499 list && (list.isEmpty() || list.method_10601() == type)) {
			return list;
		}
		return new class_2499();
	}

	public void method_10551(String key) {
		this.field_11515.remove(key);
	}

	public class_2487 method_10553() {
		Map<String, class_2520> copy = new LinkedHashMap<>();
		this.field_11515.forEach((k, v) -> copy.put(k, v.method_10707()));
		return new class_2487(copy);
	}

	@Override
	public class_2520 method_10707() {
		return this.method_10553();
	}

	public class_2487 method_10543(class_2487 source) {
		for (String key : source.field_11515.keySet()) {
			class_2520 value = source.field_11515.get(key);
			if (value instanceof class_2487 sub && this.field_11515.get(key) instanceof class_2487 own) {
				own.method_10543(sub);
			} else {
				this.method_10566(key, value.method_10707());
			}
		}
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2487 other && other.field_11515.equals(this.field_11515);
	}

	@Override
	public int hashCode() {
		return this.field_11515.hashCode();
	}

	@Override
	public String toString() {
		// Keys are written bare and each value prints through its own toString, so numbers carry
		// no type suffix; Minecraft's SNBT form adds suffixes such as 1b and quotes keys that need
		// it.
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, class_2520> e : this.field_11515.entrySet()) {
			if (sb.length() > 1) {
				sb.append(',');
			}
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
