// Stand-in for Minecraft's Fluids (intermediary class_3612): only what the mod calls.
package net.minecraft;

public class class_3612 {
	public static final class_3611 field_15906 = register("empty", new class_3613());
	public static final class_3609 field_15909 = register("flowing_water", new class_3621.class_3622());
	public static final class_3609 field_15910 = register("water", new class_3621.class_3623());

	private static <T extends class_3611> T register(String id, T fluid) {
		return class_2378.method_10226(class_2378.field_11154, id, fluid);
	}
}
