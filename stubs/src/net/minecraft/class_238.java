// Stand-in for Minecraft's Box (intermediary class_238): only what the mod calls.
package net.minecraft;

public class class_238 {
	public final double field_1323;
	public final double field_1322;
	public final double field_1321;
	public final double field_1320;
	public final double field_1325;
	public final double field_1324;

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_1323 = Math.min(x1, x2);
		this.field_1322 = Math.min(y1, y2);
		this.field_1321 = Math.min(z1, z2);
		this.field_1320 = Math.max(x1, x2);
		this.field_1325 = Math.max(y1, y2);
		this.field_1324 = Math.max(z1, z2);
	}

	public static class_238 method_30048(class_243 center, double dx, double dy, double dz) {
		return new class_238(center.field_1352 - dx / 2.0, center.field_1351 - dy / 2.0, center.field_1350 - dz / 2.0, center.field_1352 + dx / 2.0, center.field_1351 + dy / 2.0, center.field_1350 + dz / 2.0);
	}

	public double method_1001(class_2350.class_2351 axis) {
		return axis.method_10172(field_1323, field_1322, field_1321);
	}

	public double method_990(class_2350.class_2351 axis) {
		return axis.method_10172(field_1320, field_1325, field_1324);
	}

	public class_238 method_1012(double x, double y, double z) {
		double x1 = field_1323;
		double y1 = field_1322;
		double z1 = field_1321;
		double x2 = field_1320;
		double y2 = field_1325;
		double z2 = field_1324;
		if (x < 0.0) {
			x1 += x;
		} else if (x > 0.0) {
			x2 += x;
		}
		if (y < 0.0) {
			y1 += y;
		} else if (y > 0.0) {
			y2 += y;
		}
		if (z < 0.0) {
			z1 += z;
		} else if (z > 0.0) {
			z2 += z;
		}
		return new class_238(x1, y1, z1, x2, y2, z2);
	}

	public class_238 method_18804(class_243 vec) {
		return method_1012(vec.field_1352, vec.field_1351, vec.field_1350);
	}

	public class_238 method_1009(double x, double y, double z) {
		return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z);
	}

	public class_238 method_1014(double value) {
		return method_1009(value, value, value);
	}

	public class_238 method_991(class_238 box) {
		return new class_238(Math.min(field_1323, box.field_1323), Math.min(field_1322, box.field_1322), Math.min(field_1321, box.field_1321), Math.max(field_1320, box.field_1320), Math.max(field_1325, box.field_1325), Math.max(field_1324, box.field_1324));
	}

	public class_238 method_989(double x, double y, double z) {
		return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z);
	}

	public class_238 method_996(class_2338 pos) {
		return method_989(pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	public boolean method_994(class_238 box) {
		return method_1003(box.field_1323, box.field_1322, box.field_1321, box.field_1320, box.field_1325, box.field_1324);
	}

	public boolean method_1003(double x1, double y1, double z1, double x2, double y2, double z2) {
		return field_1323 < x2 && field_1320 > x1 && field_1322 < y2 && field_1325 > y1 && field_1321 < z2 && field_1324 > z1;
	}

	public double method_995() {
		return (method_17939() + method_17940() + method_17941()) / 3.0;
	}

	public double method_17939() {
		return field_1320 - field_1323;
	}

	public double method_17940() {
		return field_1325 - field_1322;
	}

	public double method_17941() {
		return field_1324 - field_1321;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof class_238 b)) {
			return false;
		}
		return Double.compare(b.field_1323, field_1323) == 0 && Double.compare(b.field_1322, field_1322) == 0 && Double.compare(b.field_1321, field_1321) == 0
				&& Double.compare(b.field_1320, field_1320) == 0 && Double.compare(b.field_1325, field_1325) == 0 && Double.compare(b.field_1324, field_1324) == 0;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(field_1323, field_1322, field_1321, field_1320, field_1325, field_1324);
	}

	@Override
	public String toString() {
		return "Box[" + field_1323 + ", " + field_1322 + ", " + field_1321 + "] -> [" + field_1320 + ", " + field_1325 + ", " + field_1324 + "]";
	}
}
