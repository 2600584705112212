// Stand-in for Minecraft's DoorBlock (intermediary class_2323): only what the mod calls.
package net.minecraft;

public class class_2323 extends class_2248 {
	public static final class_2753 field_10938 = class_2383.field_11177;
	public static final class_2746 field_10945 = class_2741.field_12537;
	public static final class_2754<class_2750> field_10941 = class_2741.field_12520;
	public static final class_2746 field_10940 = class_2741.field_12484;
	public static final class_2754<class_2756> field_10946 = class_2741.field_12533;
	protected static final class_265 field_10942 = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 3.0);
	protected static final class_265 field_10939 = class_2248.method_9541(0.0, 0.0, 13.0, 16.0, 16.0, 16.0);
	protected static final class_265 field_10944 = class_2248.method_9541(13.0, 0.0, 0.0, 16.0, 16.0, 16.0);
	protected static final class_265 field_10943 = class_2248.method_9541(0.0, 0.0, 0.0, 3.0, 16.0, 16.0);

	public class_2323(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_10938, class_2350.field_11043).method_11657(field_10945, false).method_11657(field_10941, class_2750.field_12588).method_11657(field_10940, false).method_11657(field_10946, class_2756.field_12607));
	}

	/** yarn: getOutlineShape */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		class_2350 direction = state.method_11654(field_10938);
		boolean closed = !state.method_11654(field_10945);
		boolean hingeRight = state.method_11654(field_10941) == class_2750.field_12586;
		return switch (direction) {
			case field_11035 -> closed ? field_10942 : (hingeRight ? field_10943 : field_10944);
			case field_11039 -> closed ? field_10944 : (hingeRight ? field_10942 : field_10939);
			case field_11043 -> closed ? field_10939 : (hingeRight ? field_10944 : field_10943);
			default -> closed ? field_10943 : (hingeRight ? field_10939 : field_10942);
		};
	}

	/** yarn: onUse */
	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		if (this.field_23158 == class_3614.field_15953) {
			return class_1269.field_5811;
		}
		// Minecraft sets only this half and lets the other copy it through a neighbour update;
		// lacking that, this stub writes the other half itself, and it plays no sound and emits no
		// game event.
		state = state.method_11572(field_10945);
		world.method_8652(pos, state, 10);
		class_2338 other = state.method_11654(field_10946) == class_2756.field_12607 ? pos.method_10084() : pos.method_10074();
		class_2680 otherState = world.method_8320(other);
		if (otherState.method_27852(this)) {
			world.method_8652(other, otherState.method_11657(field_10945, state.method_11654(field_10945)), 10);
		}
		return class_1269.method_29236(world.field_9236);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_10946, field_10938, field_10945, field_10941, field_10940);
	}
}
