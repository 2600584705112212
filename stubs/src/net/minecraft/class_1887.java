// Stand-in for Minecraft's Enchantment (intermediary class_1887): only what the mod calls.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1887 {
	private final class_1304[] field_9083;

	public class_1887(int maxLevel, class_1304... slotTypes) {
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
}
