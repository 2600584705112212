// Stand-in for Minecraft's Stats (intermediary class_3468): only what the mod calls.
package net.minecraft;

public class class_3468 {
	public static final class_3448<class_1792> field_15372 = class_2378.method_10230(class_2378.field_11152, new class_2960("used"), new class_3448<>("used"));
	public static final class_2960 field_15373 = method_14955("use_cauldron");

	private static class_2960 method_14955(String id) {
		class_2960 identifier = new class_2960(id);
		return class_2378.method_10230(class_2378.field_11158, identifier, identifier);
	}
}
