// Stand-in for Minecraft's Enchantments (intermediary class_1893): only what the mod calls.
package net.minecraft;

public class class_1893 {
	public static final class_1887 field_9099 = method_8236("silk_touch", new class_1887(1, class_1304.values()));
	public static final class_1887 field_9130 = method_8236("fortune", new class_1887(3, class_1304.values()));

	private static class_1887 method_8236(String name, class_1887 enchantment) {
		return class_2378.method_10230(class_2378.field_11160, new class_2960(name), enchantment);
	}
}
