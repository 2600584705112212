// Stand-in for Minecraft's FenceGateBlock (intermediary class_2349): only what the mod calls.
package net.minecraft;

public class class_2349 extends class_2383 {
	public static final class_2746 field_11026 = class_2741.field_12537;
	public static final class_2746 field_11021 = class_2741.field_12484;
	public static final class_2746 field_11024 = class_2741.field_12491;
	protected static final class_265 field_11019 = class_2248.method_9541(0.0, 0.0, 6.0, 16.0, 16.0, 10.0);
	protected static final class_265 field_11020 = class_2248.method_9541(6.0, 0.0, 0.0, 10.0, 16.0, 16.0);
	protected static final class_265 field_11025 = class_2248.method_9541(0.0, 0.0, 6.0, 16.0, 13.0, 10.0);
	protected static final class_265 field_11023 = class_2248.method_9541(6.0, 0.0, 0.0, 10.0, 13.0, 16.0);
	protected static final class_265 field_11018 = class_2248.method_9541(0.0, 0.0, 6.0, 16.0, 24.0, 10.0);
	protected static final class_265 field_11022 = class_2248.method_9541(6.0, 0.0, 0.0, 10.0, 24.0, 16.0);

	public class_2349(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(field_11026, false).method_11657(field_11021, false).method_11657(field_11024, false));
	}

	/** yarn: getOutlineShape */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		boolean xAxis = state.method_11654(field_11177).method_10166() == class_2350.class_2351.field_11048;
		if (state.method_11654(field_11024)) {
			return xAxis ? field_11023 : field_11025;
		}
		return xAxis ? field_11020 : field_11019;
	}

	/** yarn: getCollisionShape */
	@Override
	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		if (state.method_11654(field_11026)) {
			return class_259.method_1073();
		}
		return state.method_11654(field_11177).method_10166() == class_2350.class_2351.field_11051 ? field_11018 : field_11022;
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// Only flips the open flag, whereas Minecraft's fence gate, when opening, also turns to
		// face the player if it faced them back-to-front, and then plays its sound and emits a
		// game event.
		world.method_8652(pos, state.method_11572(field_11026), 10);
		return class_1269.method_29236(world.field_9236);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11177, field_11026, field_11021, field_11024);
	}
}
