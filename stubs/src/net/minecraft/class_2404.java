// Stand-in for Minecraft's FluidBlock (intermediary class_2404): only what the mod calls.
package net.minecraft;

public class class_2404 extends class_2248 {
	public static final class_2758 field_11278 = class_2741.field_12538;
	protected final class_3609 field_11279;

	public class_2404(class_3609 fluid, class_4970.class_2251 settings) {
		super(settings);
		this.field_11279 = fluid;
		this.method_9590(this.method_9564().method_11657(field_11278, 0));
	}

	@Override
	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Always empty here; Minecraft gives a still source block a shape for entities able to
		// walk on that fluid.
		return class_259.method_1073();
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		int level = state.method_11654(field_11278);
		if (level == 0) {
			return field_11279.method_15728(false);
		}
		return level >= 8 ? field_11279.method_15729(8, true) : field_11279.method_15729(8 - level, false);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11278);
	}
}
