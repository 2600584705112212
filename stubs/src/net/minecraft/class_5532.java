// Stand-in for Minecraft's NoPenaltyTargeting (intermediary class_5532): only what the mod calls.
package net.minecraft;

public class class_5532 {
	/**
	 * Always gives the point straight away from start at full horizontal range, while the game
	 * picks a random spot and can return null.
	 */
	public static class_243 method_31511(class_1314 entity, int horizontalRange, int verticalRange, class_243 start) {
		double dx = entity.method_23317() - start.field_1352;
		double dz = entity.method_23321() - start.field_1350;
		double len = Math.sqrt(dx * dx + dz * dz);
		if (len < 1.0E-4) {
			dx = 1.0;
			dz = 0.0;
			len = 1.0;
		}
		return new class_243(entity.method_23317() + dx / len * horizontalRange, entity.method_23318(), entity.method_23321() + dz / len * horizontalRange);
	}
}
