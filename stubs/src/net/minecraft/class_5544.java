// Stand-in for Minecraft's CandleBlock (intermediary class_5544): only what the mod calls.
package net.minecraft;

public class class_5544 extends class_2248 {
	public static final class_2758 field_27174 = class_2758.method_11867("candles", 1, 4);
	public static final class_2746 field_27175 = class_2741.field_12548;
	public static final class_2746 field_27176 = class_2741.field_12508;
	private static final class_265 field_27177 = class_2248.method_9541(7.0, 0.0, 7.0, 9.0, 6.0, 9.0);
	private static final class_265 field_27178 = class_2248.method_9541(5.0, 0.0, 6.0, 11.0, 6.0, 9.0);
	private static final class_265 field_27179 = class_2248.method_9541(5.0, 0.0, 6.0, 10.0, 6.0, 11.0);
	private static final class_265 field_27180 = class_2248.method_9541(5.0, 0.0, 5.0, 11.0, 6.0, 10.0);

	public class_5544(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_27174, 1).method_11657(field_27175, false).method_11657(field_27176, false));
	}

	/** yarn: getOutlineShape */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return switch (state.method_11654(field_27174)) {
			case 2 -> field_27178;
			case 3 -> field_27179;
			case 4 -> field_27180;
			default -> field_27177;
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_27174, field_27175, field_27176);
	}
}
