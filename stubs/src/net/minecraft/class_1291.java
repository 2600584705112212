// Stand-in for Minecraft's StatusEffect (intermediary class_1291): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1291 {
	private static final List<class_1291> RAW_IDS = new ArrayList<>();

	private final int rawId;

	protected class_1291(class_4081 category, int color) {
		synchronized (RAW_IDS) {
			this.rawId = RAW_IDS.size() + 1;
			RAW_IDS.add(this);
		}
	}

	public static class_1291 method_5569(int rawId) {
		synchronized (RAW_IDS) {
			return rawId >= 1 && rawId <= RAW_IDS.size() ? RAW_IDS.get(rawId - 1) : null;
		}
	}

	public static int method_5554(class_1291 type) {
		return type.rawId;
	}

	public void method_5572(class_1309 entity, int amplifier) {
	}

	public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {
		method_5572(target, amplifier);
	}

	/**
	 * Always false here, so method_5585 never applies an effect; in Minecraft the answer depends
	 * on the effect and its tick interval.
	 */
	public boolean method_5552(int duration, int amplifier) {
		return false;
	}

	public boolean method_5561() {
		return false;
	}

	public String method_5567() {
		class_2960 id = class_2378.field_11159.method_10221(this);
		return id == null ? "effect.unknown" : "effect." + id.toString().replace(':', '.');
	}
}
