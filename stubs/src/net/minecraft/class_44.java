// Stand-in for Minecraft's ConstantLootNumberProvider (intermediary class_44): only what the mod calls.
package net.minecraft;

public final class class_44 implements class_5658 {
	final float field_920;

	class_44(float value) {
		this.field_920 = value;
	}

	public static class_44 method_32448(float value) {
		return new class_44(value);
	}

	public float method_32454(class_47 context) {
		return this.field_920;
	}

	public int method_366(class_47 context) {
		return Math.round(this.field_920);
	}
}
