// Stand-in for Minecraft's Direction (intermediary class_2350): only what the mod calls.
package net.minecraft;

public enum class_2350 {
	field_11033(0, 1, -1, "down", class_2352.field_11060, class_2351.field_11052, 0, -1, 0),
	field_11036(1, 0, -1, "up", class_2352.field_11056, class_2351.field_11052, 0, 1, 0),
	field_11043(2, 3, 2, "north", class_2352.field_11060, class_2351.field_11051, 0, 0, -1),
	field_11035(3, 2, 0, "south", class_2352.field_11056, class_2351.field_11051, 0, 0, 1),
	field_11039(4, 5, 1, "west", class_2352.field_11060, class_2351.field_11048, -1, 0, 0),
	field_11034(5, 4, 3, "east", class_2352.field_11056, class_2351.field_11048, 1, 0, 0);

	private final int id;
	private final int idOpposite;
	private final int idHorizontal;
	private final String name;
	private final class_2352 direction;
	private final class_2351 axis;
	private final int offsetX;
	private final int offsetY;
	private final int offsetZ;

	class_2350(int id, int idOpposite, int idHorizontal, String name, class_2352 direction, class_2351 axis, int offsetX, int offsetY, int offsetZ) {
		this.id = id;
		this.idOpposite = idOpposite;
		this.idHorizontal = idHorizontal;
		this.name = name;
		this.direction = direction;
		this.axis = axis;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	public int method_10146() {
		return id;
	}

	public int method_10161() {
		return idHorizontal;
	}

	public class_2352 method_10171() {
		return direction;
	}

	public class_2351 method_10166() {
		return axis;
	}

	public class_2350 method_10153() {
		return values()[idOpposite];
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

	public String method_10151() {
		return name;
	}

	public float method_10144() {
		return (float) ((idHorizontal & 3) * 90);
	}

	public class_2350 method_10170() {
		return switch (this) {
			case field_11043 -> field_11034;
			case field_11034 -> field_11035;
			case field_11035 -> field_11039;
			case field_11039 -> field_11043;
			default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}

	public class_2350 method_10160() {
		return switch (this) {
			case field_11043 -> field_11039;
			case field_11039 -> field_11035;
			case field_11035 -> field_11034;
			case field_11034 -> field_11043;
			default -> throw new IllegalStateException("Unable to get CCW facing of " + this);
		};
	}

	public static class_2350 method_10143(int id) {
		return values()[Math.abs(id % 6)];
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

	public static class_2350 method_10156(class_2351 axis, class_2352 direction) {
		for (class_2350 d : values()) {
			if (d.axis == axis && d.direction == direction) {
				return d;
			}
		}
		throw new IllegalArgumentException("No such direction: " + axis + " " + direction);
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

		public boolean method_10179() {
			return this == field_11052;
		}

		public boolean method_10176() {
			return this != field_11052;
		}

		public int method_10173(int x, int y, int z) {
			return switch (this) {
				case field_11048 -> x;
				case field_11052 -> y;
				case field_11051 -> z;
			};
		}

		public double method_10172(double x, double y, double z) {
			return switch (this) {
				case field_11048 -> x;
				case field_11052 -> y;
				case field_11051 -> z;
			};
		}

		public String method_10174() {
			return name;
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
		field_11056(1, "Towards positive"),
		field_11060(-1, "Towards negative");

		private final int offset;
		private final String description;

		class_2352(int offset, String description) {
			this.offset = offset;
			this.description = description;
		}

		public int method_10181() {
			return offset;
		}

		public class_2352 method_26424() {
			return this == field_11056 ? field_11060 : field_11056;
		}

		@Override
		public String toString() {
			return description;
		}
	}
}
