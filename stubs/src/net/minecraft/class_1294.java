// Stand-in for Minecraft's StatusEffects (intermediary class_1294): only what the mod calls.
package net.minecraft;

public class class_1294 {
	/**
	 * Raw ids here count up as effects are constructed; Minecraft fixes invisibility at 14 and
	 * weakness at 18.
	 */
	public static final class_1291 field_5904 = register("speed", class_4081.field_18271, 8171462);
	public static final class_1291 field_5909 = register("slowness", class_4081.field_18272, 5926017);
	public static final class_1291 field_5917 = register("haste", class_4081.field_18271, 14270531);
	public static final class_1291 field_5905 = register("invisibility", class_4081.field_18271, 8356754);
	public static final class_1291 field_5925 = register("night_vision", class_4081.field_18271, 2039713);
	public static final class_1291 field_5911 = register("weakness", class_4081.field_18272, 4738376);

	private static class_1291 register(String id, class_4081 category, int color) {
		return class_2378.method_10230(class_2378.field_11159, new class_2960(id), new class_1291(category, color));
	}
}
