// Stand-in for Minecraft's EntityRenderDispatcher (intermediary class_898): only what the mod calls.
package net.minecraft;

public class class_898 {
	public class_4184 field_4686;
	public class_1297 field_4678;
	private class_1158 field_21792 = new class_1158(0.0F, 0.0F, 0.0F, 1.0F);

	public class_1158 method_24197() {
		return this.field_21792;
	}

	public double method_23168(class_1297 entity) {
		// With no camera set, this stub reports distance 0, so labels are drawn, where the game's
		// dispatcher would throw a NullPointerException.
		if (this.field_4686 == null) {
			return 0.0;
		}
		class_243 a = this.field_4686.method_19326();
		class_243 b = entity.method_19538();
		double dx = a.field_1352 - b.field_1352;
		double dy = a.field_1351 - b.field_1351;
		double dz = a.field_1350 - b.field_1350;
		return dx * dx + dy * dy + dz * dz;
	}
}
