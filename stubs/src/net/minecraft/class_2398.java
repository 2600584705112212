// Stand-in for Minecraft's ParticleTypes (intermediary class_2398): only what the mod calls.
package net.minecraft;

public class class_2398 {
	public static final class_2400 field_11221 = method_10303("explosion_emitter");

	private static class_2400 method_10303(String name) {
		return class_2378.method_10230(class_2378.field_11141, new class_2960(name), new class_2400());
	}
}
