// Stand-in for Minecraft's MatrixStack (intermediary class_4587): only what the mod calls.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	private final Deque<class_4665> field_20898 = new ArrayDeque<>();

	public class_4587() {
		class_1159 identity = new class_1159();
		identity.method_22668();
		this.field_20898.add(new class_4665(identity));
	}

	public void method_22904(double x, double y, double z) {
		this.field_20898.getLast().field_20899.method_22671((float) x, (float) y, (float) z);
	}

	public void method_22905(float x, float y, float z) {
		this.field_20898.getLast().field_20899.method_22672(class_1159.method_24019(x, y, z));
	}

	public void method_22907(class_1158 quaternion) {
		this.field_20898.getLast().field_20899.method_22670(quaternion);
	}

	public void method_22903() {
		this.field_20898.addLast(new class_4665(this.field_20898.getLast().field_20899.method_22673()));
	}

	public void method_22909() {
		this.field_20898.removeLast();
	}

	public class_4665 method_23760() {
		return this.field_20898.getLast();
	}

	// yarn: Entry
	public static final class class_4665 {
		/**
		 * Vanilla entries also hold a normal matrix that scaling and rotation update; this stub
		 * keeps only the position matrix.
		 */
		final class_1159 field_20899;

		class_4665(class_1159 positionMatrix) {
			this.field_20899 = positionMatrix;
		}

		public class_1159 method_23761() {
			return this.field_20899;
		}
	}
}
