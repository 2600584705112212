// Stand-in for Minecraft's BlockPos (intermediary class_2338): only what the mod calls.
package net.minecraft;

public class class_2338 extends class_2382 {
	public static final class_2338 field_10980 = new class_2338(0, 0, 0);

	public class_2338(int x, int y, int z) {
		super(x, y, z);
	}

	public class_2338(double x, double y, double z) {
		super(x, y, z);
	}

	public class_2338(class_2374 pos) {
		this(pos.method_10216(), pos.method_10214(), pos.method_10215());
	}

	public class_2338(class_2382 pos) {
		this(pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	public class_2338 method_10069(int x, int y, int z) {
		return x == 0 && y == 0 && z == 0 ? this : new class_2338(method_10263() + x, method_10264() + y, method_10260() + z);
	}

	public class_2338 method_10080(double x, double y, double z) {
		return x == 0.0 && y == 0.0 && z == 0.0 ? this : new class_2338(method_10263() + x, method_10264() + y, method_10260() + z);
	}

	public class_2338 method_10084() {
		return method_10093(class_2350.field_11036);
	}

	public class_2338 method_10074() {
		return method_10093(class_2350.field_11033);
	}

	public class_2338 method_10078() {
		return method_10093(class_2350.field_11034);
	}

	public class_2338 method_10093(class_2350 direction) {
		return method_10079(direction, 1);
	}

	public class_2338 method_10079(class_2350 direction, int distance) {
		return method_10069(direction.method_10148() * distance, direction.method_10164() * distance, direction.method_10165() * distance);
	}
}
