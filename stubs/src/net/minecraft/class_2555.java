// Stand-in for Minecraft's WallTorchBlock (intermediary class_2555): only what the mod calls.
package net.minecraft;

public class class_2555 extends class_2527 {
	public static final class_2753 field_11731 = class_2383.field_11177;
	private static final class_265 NORTH = class_2248.method_9541(5.5, 3.0, 11.0, 10.5, 13.0, 16.0);
	private static final class_265 SOUTH = class_2248.method_9541(5.5, 3.0, 0.0, 10.5, 13.0, 5.0);
	private static final class_265 WEST = class_2248.method_9541(11.0, 3.0, 5.5, 16.0, 13.0, 10.5);
	private static final class_265 EAST = class_2248.method_9541(0.0, 3.0, 5.5, 5.0, 13.0, 10.5);

	public class_2555(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_11731, class_2350.field_11043));
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return switch (state.method_11654(field_11731)) {
			case field_11035 -> SOUTH;
			case field_11039 -> WEST;
			case field_11034 -> EAST;
			default -> NORTH;
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11731);
	}
}
