// Stand-in for Minecraft's AbstractFireBlock (intermediary class_4770): only what the mod calls.
package net.minecraft;

public abstract class class_4770 extends class_2248 {
	protected static final class_265 field_22497 = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);
	private final float field_22262;

	public class_4770(class_4970.class_2251 settings, float damage) {
		super(settings);
		this.field_22262 = damage;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return field_22497;
	}

	/** yarn: onEntityCollision */
	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		// Vanilla also sets entities that are not fire-immune alight; this only damages them.
		entity.method_5643(class_1282.field_5867, this.field_22262);
	}
}
