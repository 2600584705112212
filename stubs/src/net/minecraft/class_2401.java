// Stand-in for Minecraft's LeverBlock (intermediary class_2401): only what the mod calls.
package net.minecraft;

public class class_2401 extends class_2341 {
	public static final class_2746 field_11265 = class_2741.field_12484;
	protected static final class_265 field_11271 = class_2248.method_9541(5.0, 4.0, 10.0, 11.0, 12.0, 16.0);
	protected static final class_265 field_11268 = class_2248.method_9541(5.0, 4.0, 0.0, 11.0, 12.0, 6.0);
	protected static final class_265 field_11269 = class_2248.method_9541(10.0, 4.0, 5.0, 16.0, 12.0, 11.0);
	protected static final class_265 field_11270 = class_2248.method_9541(0.0, 4.0, 5.0, 6.0, 12.0, 11.0);
	protected static final class_265 field_11267 = class_2248.method_9541(5.0, 0.0, 4.0, 11.0, 6.0, 12.0);
	protected static final class_265 field_11264 = class_2248.method_9541(4.0, 0.0, 5.0, 12.0, 6.0, 11.0);
	protected static final class_265 field_11266 = class_2248.method_9541(5.0, 10.0, 4.0, 11.0, 16.0, 12.0);
	protected static final class_265 field_11263 = class_2248.method_9541(4.0, 10.0, 5.0, 12.0, 16.0, 11.0);

	public class_2401(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(field_11265, false).method_11657(field_11007, class_2738.field_12471));
	}

	/** yarn: getOutlineShape */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		boolean xAxis = state.method_11654(field_11177).method_10166() == class_2350.class_2351.field_11048;
		switch (state.method_11654(field_11007)) {
			case field_12475:
				return xAxis ? field_11264 : field_11267;
			case field_12471:
				return switch (state.method_11654(field_11177)) {
					case field_11034 -> field_11270;
					case field_11039 -> field_11269;
					case field_11035 -> field_11268;
					default -> field_11271;
				};
			default:
				return xAxis ? field_11263 : field_11266;
		}
	}

	/** yarn: onUse */
	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		class_2680 toggled = state.method_11572(field_11265);
		// Toggles and stores the state on client and server alike, but unlike Minecraft's lever it
		// plays no click, shows no particles and does not update the block it hangs on.
		world.method_8652(pos, toggled, 3);
		world.method_32888(player, toggled.method_11654(field_11265) ? class_5712.field_28172 : class_5712.field_28173, pos);
		return class_1269.method_29236(world.field_9236);
	}

	@Override
	public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
		return state.method_11654(field_11265) ? 15 : 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11007, field_11177, field_11265);
	}
}
