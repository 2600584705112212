// Stand-in for Minecraft's EnchantmentHelper (intermediary class_1890): only what the mod calls.
package net.minecraft;

public class class_1890 {
	public static int method_8225(class_1887 enchantment, class_1799 stack) {
		if (stack.method_7960()) {
			return 0;
		}
		class_2960 id = class_2378.field_11160.method_10221(enchantment);
		class_2499 list = stack.method_7921();
		for (int i = 0; i < list.size(); i++) {
			class_2487 entry = list.method_10602(i);
			if (id != null && id.equals(class_2960.method_12829(entry.method_10558("id")))) {
				return Math.max(0, Math.min(255, entry.method_10550("lvl")));
			}
		}
		return 0;
	}

	public static int method_8203(class_1887 enchantment, class_1309 entity) {
		int level = 0;
		for (class_1799 stack : enchantment.method_8185(entity).values()) {
			level = Math.max(level, method_8225(enchantment, stack));
		}
		return level;
	}
}
