// Stand-in for Minecraft's TripwireBlock (intermediary class_2538): only what the mod calls.
package net.minecraft;

import java.util.Random;

public class class_2538 extends class_2248 {
	public static final class_2746 field_11680 = class_2741.field_12484;
	public static final class_2746 field_11683 = class_2741.field_12493;
	public static final class_2746 field_11679 = class_2741.field_12553;
	protected static final class_265 field_11682 = class_2248.method_9541(0.0, 1.0, 0.0, 16.0, 2.5, 16.0);
	protected static final class_265 field_11681 = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 8.0, 16.0);

	public class_2538(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_11680, false).method_11657(field_11683, false).method_11657(field_11679, false));
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return state.method_11654(field_11683) ? field_11682 : field_11681;
	}

	/** yarn: onEntityCollision */
	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		if (!world.field_9236 && !state.method_11654(field_11680)) {
			this.method_10779(world, pos);
		}
	}

	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
		if (world.method_8320(pos).method_11654(field_11680)) {
			this.method_10779(world, pos);
		}
	}

	private void method_10779(class_1937 world, class_2338 pos) {
		class_2680 state = world.method_8320(pos);
		// Any entity in the box counts here, while Minecraft skips entities that avoid traps.
		boolean occupied = !world.method_8335(null, state.method_26218(world, pos).method_1107().method_996(pos)).isEmpty();
		if (occupied != state.method_11654(field_11680)) {
			// Only this block changes; Minecraft also notifies the tripwire hooks along the string
			// when the powered state flips.
			world.method_8652(pos, state.method_11657(field_11680, occupied), 3);
		}
		if (occupied) {
			world.method_39279(new class_2338(pos), this, 10);
		}
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11680, field_11683, field_11679);
	}
}
