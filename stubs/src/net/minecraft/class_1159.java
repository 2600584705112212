// Stand-in for Minecraft's Matrix4f (intermediary class_1159): only what the mod calls.
package net.minecraft;

public final class class_1159 {
	/**
	 * The game's Matrix4f keeps its sixteen fields protected; this stub makes them public.
	 */
	public float field_21652;
	public float field_21653;
	public float field_21654;
	public float field_21655;
	public float field_21656;
	public float field_21657;
	public float field_21658;
	public float field_21659;
	public float field_21660;
	public float field_21661;
	/** yarn: a22 */
	public float field_21662;
	public float field_21663;
	public float field_21664;
	public float field_21665;
	public float field_21666;
	public float field_21667;

	public class_1159() {
	}

	public class_1159(class_1159 source) {
		this.set(source.toArray());
	}

	public class_1159(class_1158 quaternion) {
		float x = quaternion.method_4921();
		float y = quaternion.method_4922();
		float z = quaternion.method_4923();
		float w = quaternion.method_4924();
		float xx = 2.0F * x * x;
		float yy = 2.0F * y * y;
		float zz = 2.0F * z * z;
		this.field_21652 = 1.0F - yy - zz;
		this.field_21657 = 1.0F - zz - xx;
		this.field_21662 = 1.0F - xx - yy;
		this.field_21667 = 1.0F;
		float xy = x * y;
		float yz = y * z;
		float zx = z * x;
		float xw = x * w;
		float yw = y * w;
		float zw = z * w;
		this.field_21656 = 2.0F * (xy + zw);
		this.field_21653 = 2.0F * (xy - zw);
		this.field_21660 = 2.0F * (zx - yw);
		this.field_21654 = 2.0F * (zx + yw);
		this.field_21661 = 2.0F * (yz + xw);
		this.field_21658 = 2.0F * (yz - xw);
	}

	/** yarn: viewboxMatrix */
	public static class_1159 method_4929(double fov, float aspectRatio, float cameraDepth, float viewDistance) {
		float f = (float) (1.0 / Math.tan(fov * (Math.PI / 180.0) / 2.0));
		class_1159 matrix = new class_1159();
		matrix.field_21652 = f / aspectRatio;
		matrix.field_21657 = f;
		matrix.field_21662 = (viewDistance + cameraDepth) / (cameraDepth - viewDistance);
		matrix.field_21666 = -1.0F;
		matrix.field_21663 = 2.0F * viewDistance * cameraDepth / (cameraDepth - viewDistance);
		return matrix;
	}

	public static class_1159 method_24019(float x, float y, float z) {
		class_1159 matrix = new class_1159();
		matrix.field_21652 = x;
		matrix.field_21657 = y;
		matrix.field_21662 = z;
		matrix.field_21667 = 1.0F;
		return matrix;
	}

	public static class_1159 method_24021(float x, float y, float z) {
		class_1159 matrix = new class_1159();
		matrix.method_22668();
		matrix.field_21655 = x;
		matrix.field_21659 = y;
		matrix.field_21663 = z;
		return matrix;
	}

	public void method_22668() {
		this.set(new float[] { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 });
	}

	public void method_22672(class_1159 other) {
		float[] a = this.toArray();
		float[] b = other.toArray();
		float[] r = new float[16];
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) {
				float sum = 0.0F;
				for (int k = 0; k < 4; k++) {
					sum += a[row * 4 + k] * b[k * 4 + col];
				}
				r[row * 4 + col] = sum;
			}
		}
		this.set(r);
	}

	public void method_22670(class_1158 quaternion) {
		this.method_22672(new class_1159(quaternion));
	}

	public void method_22671(float x, float y, float z) {
		this.method_22672(method_24021(x, y, z));
	}

	public class_1159 method_22673() {
		return new class_1159(this);
	}

	/**
	 * Gives the entries in row-major order; the game's Matrix4f has no such method, only methods
	 * that write into a buffer.
	 */
	public float[] toArray() {
		return new float[] { this.field_21652, this.field_21653, this.field_21654, this.field_21655, this.field_21656, this.field_21657, this.field_21658, this.field_21659, this.field_21660, this.field_21661, this.field_21662, this.field_21663, this.field_21664, this.field_21665, this.field_21666, this.field_21667 };
	}

	private void set(float[] m) {
		this.field_21652 = m[0];
		this.field_21653 = m[1];
		this.field_21654 = m[2];
		this.field_21655 = m[3];
		this.field_21656 = m[4];
		this.field_21657 = m[5];
		this.field_21658 = m[6];
		this.field_21659 = m[7];
		this.field_21660 = m[8];
		this.field_21661 = m[9];
		this.field_21662 = m[10];
		this.field_21663 = m[11];
		this.field_21664 = m[12];
		this.field_21665 = m[13];
		this.field_21666 = m[14];
		this.field_21667 = m[15];
	}
}
