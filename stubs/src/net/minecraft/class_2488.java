// Stand-in for Minecraft's SnowBlock (intermediary class_2488), the snow layer: only what the mod calls.
package net.minecraft;

public class class_2488 extends class_2248 {
	public static final class_2758 field_11518 = class_2741.field_12536;

	public class_2488(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_11518, 1));
	}

	// One layer is 2 pixels high; what collides is one layer less, so one layer can be stood in.
	@Override
	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_2248.method_9541(0.0, 0.0, 0.0, 16.0, (state.method_11654(field_11518) - 1) * 2.0, 16.0);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11518);
	}
}
