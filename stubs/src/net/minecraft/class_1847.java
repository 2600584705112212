// Stand-in for Minecraft's Potions (intermediary class_1847): only what the mod calls.
package net.minecraft;

public class class_1847 {
	public static final class_1842 field_8984 = method_8092("empty", new class_1842());
	public static final class_1842 field_8991 = method_8092("water", new class_1842());
	public static final class_1842 field_8999 = method_8092("thick", new class_1842());
	public static final class_1842 field_8967 = method_8092("awkward", new class_1842());

	private static class_1842 method_8092(String name, class_1842 potion) {
		return class_2378.method_10230(class_2378.field_11143, new class_2960(name), potion);
	}
}
