// Stand-in for Minecraft's VoxelShapes (intermediary class_259): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
	private static final class_265 field_1385 = new class_265(List.of());
	private static final class_265 field_1384 = new class_265(List.of(new class_238(0.0, 0.0, 0.0, 1.0, 1.0, 1.0)));

	public static class_265 method_1073() {
		return field_1385;
	}

	public static class_265 method_1077() {
		return field_1384;
	}

	public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		if (minX > maxX || minY > maxY || minZ > maxZ) {
			throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
		}
		return method_31943(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public static class_265 method_31943(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		if (maxX - minX < 1.0E-7 || maxY - minY < 1.0E-7 || maxZ - minZ < 1.0E-7) {
			return method_1073();
		}
		if (minX == 0.0 && minY == 0.0 && minZ == 0.0 && maxX == 1.0 && maxY == 1.0 && maxZ == 1.0) {
			return method_1077();
		}
		return new class_265(List.of(new class_238(minX, minY, minZ, maxX, maxY, maxZ)));
	}

	// Boxes are kept side by side; overlapping boxes are not merged.
	public static class_265 method_1084(class_265 first, class_265 second) {
		if (first.method_1110()) {
			return second;
		}
		if (second.method_1110()) {
			return first;
		}
		// The first shape's boxes come before the second's. Minecraft's union instead combines the
		// two shapes with an OR and simplifies the result, so its shapes can list fewer, merged
		// boxes.
		List<class_238> boxes = new ArrayList<>(first.method_1090());
		boxes.addAll(second.method_1090());
		return new class_265(boxes);
	}

	public static class_265 method_17786(class_265 first, class_265... others) {
		class_265 shape = first;
		for (class_265 other : others) {
			shape = method_1084(shape, other);
		}
		return shape;
	}
}
