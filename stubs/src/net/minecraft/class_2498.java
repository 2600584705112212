// Stand-in for Minecraft's BlockSoundGroup (intermediary class_2498): only what the mod calls.
package net.minecraft;

public class class_2498 {
	public static final class_2498 field_11547 = of("wood");
	public static final class_2498 field_11535 = of("grass");
	public static final class_2498 field_11544 = of("stone");
	public static final class_2498 field_11533 = of("metal");
	public static final class_2498 field_11537 = of("glass");
	public static final class_2498 field_11543 = of("wool");
	public static final class_2498 field_11526 = of("sand");
	public static final class_2498 field_11548 = of("snow");
	public final float field_11540;
	public final float field_11536;
	private final class_3414 field_11539;

	/**
	 * Only a step sound is kept; Minecraft's groups also carry break, place, hit and fall sounds.
	 */
	public class_2498(float volume, float pitch, class_3414 stepSound) {
		this.field_11540 = volume;
		this.field_11536 = pitch;
		this.field_11539 = stepSound;
	}

	private static class_2498 of(String name) {
		return new class_2498(1.0F, 1.0F, sound(name, "step"));
	}

	private static class_3414 sound(String name, String action) {
		return new class_3414(new class_2960("minecraft", "block." + name + "." + action));
	}

	public float method_10597() {
		return field_11540;
	}

	public float method_10599() {
		return field_11536;
	}

	public class_3414 method_10594() {
		return field_11539;
	}
}
