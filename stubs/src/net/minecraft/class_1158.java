// Stand-in for Minecraft's Quaternion (intermediary class_1158): only what the mod calls.
package net.minecraft;

public final class class_1158 {
	private float x;
	private float y;
	private float z;
	private float w;

	public class_1158(float x, float y, float z, float w) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	public class_1158(class_1160 axis, float rotationAngle, boolean degrees) {
		float angle = degrees ? rotationAngle * (float) (Math.PI / 180.0) : rotationAngle;
		float sin = (float) Math.sin(angle / 2.0F);
		this.x = axis.method_4943() * sin;
		this.y = axis.method_4945() * sin;
		this.z = axis.method_4947() * sin;
		this.w = (float) Math.cos(angle / 2.0F);
	}

	public float method_4921() {
		return this.x;
	}

	public float method_4922() {
		return this.y;
	}

	public float method_4923() {
		return this.z;
	}

	public float method_4924() {
		return this.w;
	}
}
