// Stand-in for Minecraft's Direction (intermediary class_2350): only what the mod calls.
package net.minecraft;

public enum class_2350 {
	field_11033(-1, "down", class_2352.field_11060, class_2351.field_11052, 0, -1, 0),
	field_11036(-1, "up", class_2352.field_11056, class_2351.field_11052, 0, 1, 0),
	field_11043(2, "north", class_2352.field_11060, class_2351.field_11051, 0, 0, -1),
	field_11035(0, "south", class_2352.field_11056, class_2351.field_11051, 0, 0, 1),
	field_11039(1, "west", class_2352.field_11060, class_2351.field_11048, -1, 0, 0),
	field_11034(3, "east", class_2352.field_11056, class_2351.field_11048, 1, 0, 0);

	private final int idHorizontal;
	private final String name;
	private final class_2352 direction;
	private final class_2351 axis;
	private final int offsetX;
	private final int offsetY;
	private final int offsetZ;

	class_2350(int idHorizontal, String name, class_2352 direction, class_2351 axis, int offsetX, int offsetY, int offsetZ) {
		this.idHorizontal = idHorizontal;
		this.name = name;
		this.direction = direction;
		this.axis = axis;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	public class_2352 method_10171() {
		return direction;
	}

	public class_2351 method_10166() {
		return axis;
	}

	public int method_10148() {
		return offsetX;
	}

	public int method_10164() {
		return offsetY;
	}

	public int method_10165() {
		return offsetZ;
	}

	public static class_2350 method_10139(int horizontalId) {
		for (class_2350 d : values()) {
			if (d.idHorizontal == Math.abs(horizontalId % 4)) {
				return d;
			}
		}
		throw new IllegalArgumentException();
	}

	public static class_2350 method_10150(double rotation) {
		return method_10139(class_3532.method_15357(rotation / 90.0 + 0.5) & 3);
	}

	public static class_2350 method_10142(double x, double y, double z) {
		return method_10147((float) x, (float) y, (float) z);
	}

	public static class_2350 method_10147(float x, float y, float z) {
		class_2350 result = field_11043;
		float best = Float.MIN_VALUE;
		for (class_2350 d : values()) {
			float f = x * d.offsetX + y * d.offsetY + z * d.offsetZ;
			if (f > best) {
				best = f;
				result = d;
			}
		}
		return result;
	}

	@Override
	public String toString() {
		return name;
	}

	// yarn: Axis
	public enum class_2351 implements java.util.function.Predicate<class_2350> {
		field_11048("x"),
		field_11052("y"),
		field_11051("z");

		private final String name;

		class_2351(String name) {
			this.name = name;
		}

		public boolean method_10176() {
			return this != field_11052;
		}

		public double method_10172(double x, double y, double z) {
			return switch (this) {
				case field_11048 -> x;
				case field_11052 -> y;
				case field_11051 -> z;
			};
		}

		@Override
		public boolean test(class_2350 direction) {
			return direction != null && direction.method_10166() == this;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	// yarn: AxisDirection
	public enum class_2352 {
		field_11056("Towards positive"),
		field_11060("Towards negative");

		private final String description;

		class_2352(String description) {
			this.description = description;
		}

		@Override
		public String toString() {
			return description;
		}
	}
}
