// Stand-in for Minecraft's TrapdoorBlock (intermediary class_2533): only what the mod calls.
package net.minecraft;

public class class_2533 extends class_2383 {
	public static final class_2746 field_11631 = class_2741.field_12537;
	public static final class_2754<class_2760> field_11625 = class_2741.field_12518;
	public static final class_2746 field_11629 = class_2741.field_12484;
	public static final class_2746 field_11626 = class_2741.field_12508;
	protected static final class_265 field_11627 = class_2248.method_9541(0.0, 0.0, 0.0, 3.0, 16.0, 16.0);
	protected static final class_265 field_11630 = class_2248.method_9541(13.0, 0.0, 0.0, 16.0, 16.0, 16.0);
	protected static final class_265 field_11624 = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 3.0);
	protected static final class_265 field_11628 = class_2248.method_9541(0.0, 0.0, 13.0, 16.0, 16.0, 16.0);
	protected static final class_265 field_11632 = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 3.0, 16.0);
	protected static final class_265 field_11633 = class_2248.method_9541(0.0, 13.0, 0.0, 16.0, 16.0, 16.0);

	public class_2533(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(field_11631, false).method_11657(field_11625, class_2760.field_12617).method_11657(field_11629, false).method_11657(field_11626, false));
	}

	/** yarn: getOutlineShape */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		if (!state.method_11654(field_11631)) {
			return state.method_11654(field_11625) == class_2760.field_12619 ? field_11633 : field_11632;
		}
		return switch (state.method_11654(field_11177)) {
			case field_11035 -> field_11624;
			case field_11039 -> field_11630;
			case field_11034 -> field_11627;
			default -> field_11628;
		};
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		if (this.field_23158 == class_3614.field_15953) {
			return class_1269.field_5811;
		}
		// Only the open property flips, with flag 2; Minecraft also plays the open or close sound
		// and, when waterlogged, schedules a fluid tick.
		world.method_8652(pos, state.method_11572(field_11631), 2);
		return class_1269.method_29236(world.field_9236);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11177, field_11631, field_11625, field_11629, field_11626);
	}
}
