// Stand-in for Minecraft's Enchantment (intermediary class_1887): only what the mod calls.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1887 {
	private final class_1304[] field_9083;
	private final int maxLevel;

	public class_1887(int maxLevel, class_1304... slotTypes) {
		this.maxLevel = maxLevel;
		this.field_9083 = slotTypes;
	}

	public Map<class_1304, class_1799> method_8185(class_1309 entity) {
		Map<class_1304, class_1799> map = new EnumMap<>(class_1304.class);
		for (class_1304 slot : this.field_9083) {
			class_1799 stack = entity.method_6118(slot);
			if (!stack.method_7960()) {
				map.put(slot, stack);
			}
		}
		return map;
	}

	public int method_8183() {
		return this.maxLevel;
	}

	public int method_8187() {
		return 1;
	}

	@Override
	public String toString() {
		return String.valueOf(class_2378.field_11160.method_10221(this));
	}
}
