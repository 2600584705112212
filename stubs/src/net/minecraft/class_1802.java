// Stand-in for Minecraft's Items (intermediary class_1802): only what the mod calls.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = method_7990("air", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_17516 = method_7990("brown_mushroom", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_17517 = method_7990("red_mushroom", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_17524 = method_7990("lily_pad", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8828 = method_7990("slime_block", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8713 = method_7990("coal", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8477 = method_7990("diamond", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8620 = method_7990("iron_ingot", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8675 = method_7990("iron_nugget", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8397 = method_7990("gold_nugget", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8600 = method_7990("stick", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8276 = method_7990("string", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8153 = method_7990("feather", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8229 = method_7990("bread", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(5).method_19237(0.6F).method_19242())));
	public static final class_1792 field_8378 = method_7990("fishing_rod", new class_1787(new class_1792.class_1793().method_7895(64)));
	/**
	 * A plain item here, not Minecraft's BucketItem for the empty fluid, so using it picks up
	 * nothing.
	 */
	public static final class_1792 field_8550 = method_7990("bucket", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8777 = method_7990("slime_ball", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8407 = method_7990("paper", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8479 = method_7990("sugar", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8895 = method_7990("map", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8204 = method_7990("filled_map", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8601 = method_7990("glowstone_dust", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8687 = method_7990("emerald", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8469 = method_7990("glass_bottle", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8574 = method_7990("potion", new class_1812(new class_1792.class_1793()));
	/**
	 * A plain item, not an ElytraItem, so using it does not equip it.
	 */
	public static final class_1792 field_8833 = method_7990("elytra", new class_1792(new class_1792.class_1793().method_7895(432)));
	/**
	 * Plain food here; Minecraft's honey bottle also cures poison and leaves a glass bottle.
	 */
	public static final class_1792 field_20417 = method_7990("honey_bottle", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(6).method_19237(0.1F).method_19242())));

	/**
	 * Plain items here, so using a snowball throws nothing and using a boat places nothing.
	 */
	public static final class_1792 field_8543 = method_7990("snowball", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8533 = method_7990("oak_boat", new class_1792(new class_1792.class_1793()));

	private static class_1792 method_7990(String id, class_1792 item) {
		return class_2378.method_10230(class_2378.field_11142, new class_2960(id), item);
	}
}
