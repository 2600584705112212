// Stand-in for Minecraft's MathHelper (intermediary class_3532): only what the mod calls.
package net.minecraft;

public class class_3532 {
	public static int method_15357(double value) {
		int i = (int) value;
		return value < i ? i - 1 : i;
	}

	public static int method_15386(float value) {
		int i = (int) value;
		return value > i ? i + 1 : i;
	}

	public static int method_15340(int value, int min, int max) {
		return value < min ? min : Math.min(value, max);
	}

	public static float method_15363(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double method_15350(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double method_15349(double y, double x) {
		return Math.atan2(y, x);
	}

	/**
	 * This is an exact sine, as the next method is an exact cosine, while Minecraft reads both
	 * from a lookup table, so results can differ slightly.
	 */
	public static float method_15374(float value) {
		return (float) Math.sin(value);
	}

	public static float method_15362(float value) {
		return (float) Math.cos(value);
	}

	public static int method_15342(int value) {
		return value <= 1 ? 0 : 32 - Integer.numberOfLeadingZeros(value - 1);
	}

	public static int method_15351(int value) {
		return method_15342(value) - (value > 0 && (value & value - 1) == 0 ? 0 : 1);
	}
}
