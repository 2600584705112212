// Stand-in for Minecraft's RodBlock (intermediary class_2337), the parent of the end rod and the
// lightning rod; the end rod is a plain one here: only what the mod calls.
package net.minecraft;

public class class_2337 extends class_2318 {
	protected static final class_265 field_27401 = class_2248.method_9541(6.0, 0.0, 6.0, 10.0, 16.0, 10.0);
	protected static final class_265 field_27402 = class_2248.method_9541(6.0, 6.0, 0.0, 10.0, 10.0, 16.0);
	protected static final class_265 field_27403 = class_2248.method_9541(0.0, 6.0, 6.0, 16.0, 10.0, 10.0);

	public class_2337(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_10927, class_2350.field_11036));
	}

	/** yarn: getOutlineShape */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return switch (state.method_11654(field_10927).method_10166()) {
			case field_11048 -> field_27403;
			case field_11051 -> field_27402;
			default -> field_27401;
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_10927);
	}
}
