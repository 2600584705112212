// Stand-in for Minecraft's Vec2f (intermediary class_241): only what the mod calls.
package net.minecraft;

public class class_241 {
	public final float field_1343;
	public final float field_1342;

	public class_241(float x, float y) {
		this.field_1343 = x;
		this.field_1342 = y;
	}

	public float method_35584() {
		return field_1343 * field_1343 + field_1342 * field_1342;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_241 v && Float.compare(v.field_1343, field_1343) == 0 && Float.compare(v.field_1342, field_1342) == 0;
	}

	@Override
	public int hashCode() {
		return 31 * Float.hashCode(field_1343) + Float.hashCode(field_1342);
	}
}
