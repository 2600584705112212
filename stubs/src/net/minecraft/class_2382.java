// Stand-in for Minecraft's Vec3i (intermediary class_2382): only what the mod calls.
package net.minecraft;

public class class_2382 implements Comparable<class_2382> {
	private int field_11175;
	private int field_11174;
	private int field_11173;

	public class_2382(int x, int y, int z) {
		this.field_11175 = x;
		this.field_11174 = y;
		this.field_11173 = z;
	}

	public class_2382(double x, double y, double z) {
		this(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
	}

	public int method_10263() {
		return field_11175;
	}

	public int method_10264() {
		return field_11174;
	}

	public int method_10260() {
		return field_11173;
	}

	public boolean method_19769(class_2374 pos, double distance) {
		return method_19770(pos, true) < distance * distance;
	}

	public double method_19770(class_2374 pos, boolean treatAsBlockPos) {
		return method_10268(pos.method_10216(), pos.method_10214(), pos.method_10215(), treatAsBlockPos);
	}

	public double method_10268(double x, double y, double z, boolean treatAsBlockPos) {
		double offset = treatAsBlockPos ? 0.5 : 0.0;
		double dx = field_11175 + offset - x;
		double dy = field_11174 + offset - y;
		double dz = field_11173 + offset - z;
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public int compareTo(class_2382 vec) {
		if (field_11174 != vec.method_10264()) {
			return field_11174 - vec.method_10264();
		}
		if (field_11173 != vec.method_10260()) {
			return field_11173 - vec.method_10260();
		}
		return field_11175 - vec.method_10263();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof class_2382 v)) {
			return false;
		}
		return field_11175 == v.method_10263() && field_11174 == v.method_10264() && field_11173 == v.method_10260();
	}

	@Override
	public int hashCode() {
		return (field_11174 + field_11173 * 31) * 31 + field_11175;
	}

	@Override
	public String toString() {
		// Prints [x, y, z]; Minecraft's version prints the class name with named fields instead,
		// for example BlockPos{x=1, y=2, z=3}.
		return "[" + field_11175 + ", " + field_11174 + ", " + field_11173 + "]";
	}
}
