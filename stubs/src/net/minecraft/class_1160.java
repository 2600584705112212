// Stand-in for Minecraft's Vec3f (intermediary class_1160): only what the mod calls.
package net.minecraft;

public class class_1160 {
	public static final class_1160 field_20702 = new class_1160(-1.0F, 0.0F, 0.0F);
	public static final class_1160 field_20703 = new class_1160(1.0F, 0.0F, 0.0F);
	public static final class_1160 field_20704 = new class_1160(0.0F, -1.0F, 0.0F);
	public static final class_1160 field_20705 = new class_1160(0.0F, 1.0F, 0.0F);
	public static final class_1160 field_20706 = new class_1160(0.0F, 0.0F, -1.0F);
	public static final class_1160 field_20707 = new class_1160(0.0F, 0.0F, 1.0F);
	public static final class_1160 field_29501 = new class_1160(0.0F, 0.0F, 0.0F);
	private float x;
	private float y;
	private float z;

	public class_1160() {
	}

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

	@Override
	public boolean equals(Object o) {
		return o instanceof class_1160 v && Float.compare(v.x, this.x) == 0 && Float.compare(v.y, this.y) == 0 && Float.compare(v.z, this.z) == 0;
	}

	@Override
	public int hashCode() {
		return 31 * (31 * Float.hashCode(this.x) + Float.hashCode(this.y)) + Float.hashCode(this.z);
	}

	@Override
	public String toString() {
		return "[" + this.x + ", " + this.y + ", " + this.z + "]";
	}
}
