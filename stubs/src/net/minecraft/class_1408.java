// Stand-in for Minecraft's EntityNavigation (intermediary class_1408): only what the mod calls.
package net.minecraft;

public class class_1408 {
	protected final class_1308 field_6684;
	protected class_11 field_6681;
	protected double field_6668;

	public class_1408(class_1308 mob, class_1937 world) {
		this.field_6684 = mob;
	}

	public class_11 method_6352(double x, double y, double z, int distance) {
		// Builds a straight path to the point without pathfinding, unlike Minecraft, which
		// searches the blocks within the given distance.
		return new class_11(new class_243(x, y, z));
	}

	public boolean method_6334(class_11 path, double speed) {
		this.field_6681 = path;
		this.field_6668 = speed;
		return path != null;
	}

	public void method_6344(double speed) {
		this.field_6668 = speed;
	}

	public boolean method_6357() {
		return field_6681 == null;
	}

	public void method_6340() {
		this.field_6681 = null;
	}

	public void method_6360() {
		if (field_6681 == null) {
			return;
		}
		class_243 target = field_6681.target;
		double dx = target.field_1352 - field_6684.method_23317();
		double dz = target.field_1350 - field_6684.method_23321();
		double dist = Math.sqrt(dx * dx + dz * dz);
		if (dist < 0.5) {
			method_6340();
			return;
		}
		double step = Math.min(dist, field_6668 * 0.25);
		field_6684.method_18800(dx / dist * step, field_6684.method_18798().field_1351, dz / dist * step);
	}
}
