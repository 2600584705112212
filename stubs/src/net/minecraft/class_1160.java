// Stand-in for Minecraft's Vec3f (intermediary class_1160): only what the mod calls.
package net.minecraft;

public class class_1160 {
	public static final class_1160 field_20703 = new class_1160(1.0F, 0.0F, 0.0F);
	public static final class_1160 field_20705 = new class_1160(0.0F, 1.0F, 0.0F);
	public static final class_1160 field_20707 = new class_1160(0.0F, 0.0F, 1.0F);
	public static final class_1160 field_29501 = new class_1160(0.0F, 0.0F, 0.0F);
	private float x;
	private float y;
	private float z;

	public class_1160(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float method_4943() {
		return this.x;
	}

	public float method_4945() {
		return this.y;
	}

	public float method_4947() {
		return this.z;
	}

	public void method_4949(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_1158 method_23214(float degrees) {
		return new class_1158(this, degrees, true);
	}

	public class_1158 method_23626(float radians) {
		return new class_1158(this, radians, false);
	}
}
