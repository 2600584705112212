// Stand-in for Minecraft's AbstractButtonBlock (intermediary class_2269): only what the mod calls.
package net.minecraft;

import java.util.Random;

public abstract class class_2269 extends class_2341 {
	public static final class_2746 field_10729 = class_2741.field_12484;
	protected static final class_265 field_10732 = class_2248.method_9541(6.0, 14.0, 5.0, 10.0, 16.0, 11.0);
	protected static final class_265 field_10733 = class_2248.method_9541(5.0, 14.0, 6.0, 11.0, 16.0, 10.0);
	protected static final class_265 field_10730 = class_2248.method_9541(6.0, 0.0, 5.0, 10.0, 2.0, 11.0);
	protected static final class_265 field_10731 = class_2248.method_9541(5.0, 0.0, 6.0, 11.0, 2.0, 10.0);
	protected static final class_265 field_10734 = class_2248.method_9541(5.0, 6.0, 14.0, 11.0, 10.0, 16.0);
	protected static final class_265 field_10735 = class_2248.method_9541(5.0, 6.0, 0.0, 11.0, 10.0, 2.0);
	protected static final class_265 field_10736 = class_2248.method_9541(14.0, 6.0, 5.0, 16.0, 10.0, 11.0);
	protected static final class_265 field_10737 = class_2248.method_9541(0.0, 6.0, 5.0, 2.0, 10.0, 11.0);
	protected static final class_265 field_10738 = class_2248.method_9541(6.0, 15.0, 5.0, 10.0, 16.0, 11.0);
	protected static final class_265 field_10739 = class_2248.method_9541(5.0, 15.0, 6.0, 11.0, 16.0, 10.0);
	protected static final class_265 field_10740 = class_2248.method_9541(6.0, 0.0, 5.0, 10.0, 1.0, 11.0);
	protected static final class_265 field_10741 = class_2248.method_9541(5.0, 0.0, 6.0, 11.0, 1.0, 10.0);
	protected static final class_265 field_10742 = class_2248.method_9541(5.0, 6.0, 15.0, 11.0, 10.0, 16.0);
	protected static final class_265 field_10743 = class_2248.method_9541(5.0, 6.0, 0.0, 11.0, 10.0, 1.0);
	protected static final class_265 field_10744 = class_2248.method_9541(15.0, 6.0, 5.0, 16.0, 10.0, 11.0);
	protected static final class_265 field_10745 = class_2248.method_9541(0.0, 6.0, 5.0, 1.0, 10.0, 11.0);
	private final boolean field_10728;

	protected class_2269(boolean wooden, class_4970.class_2251 settings) {
		super(settings);
		this.field_10728 = wooden;
		this.method_9590(this.method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(field_10729, false).method_11657(field_11007, class_2738.field_12471));
	}

	private int method_26153() {
		return field_10728 ? 30 : 20;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		class_2350 direction = state.method_11654(field_11177);
		boolean powered = state.method_11654(field_10729);
		boolean xAxis = direction.method_10166() == class_2350.class_2351.field_11048;
		switch (state.method_11654(field_11007)) {
			case field_12475:
				return xAxis ? (powered ? field_10740 : field_10730) : (powered ? field_10741 : field_10731);
			case field_12471:
				return switch (direction) {
					case field_11034 -> powered ? field_10745 : field_10737;
					case field_11039 -> powered ? field_10744 : field_10736;
					case field_11035 -> powered ? field_10743 : field_10735;
					default -> powered ? field_10742 : field_10734;
				};
			default:
				return xAxis ? (powered ? field_10738 : field_10732) : (powered ? field_10739 : field_10733);
		}
	}

	/** yarn: onUse */
	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		if (state.method_11654(field_10729)) {
			return class_1269.field_21466;
		}
		// No click sound plays here, unlike Minecraft.
		this.method_21845(state, world, pos);
		world.method_32888(player, class_5712.field_28170, pos);
		return class_1269.method_29236(world.field_9236);
	}

	public void method_21845(class_2680 state, class_1937 world, class_2338 pos) {
		// Minecraft also updates neighbours and the block the button is attached to right after
		// this, so redstone reacts; this stub skips that.
		world.method_8652(pos, state.method_11657(field_10729, true), 3);
		world.method_39279(pos, this, this.method_26153());
	}

	/** yarn: scheduledTick */
	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
		// Minecraft also checks arrows on wooden buttons here, updates neighbours and plays the
		// release sound; this stub only clears the flag, and its collision handler is empty, so an
		// arrow never presses or holds a wooden button.
		if (state.method_11654(field_10729)) {
			world.method_8652(pos, state.method_11657(field_10729, false), 3);
			world.method_33596(class_5712.field_28171, pos);
		}
	}

	/** yarn: onEntityCollision */
	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
	}

	@Override
	public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
		return state.method_11654(field_10729) ? 15 : 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11177, field_10729, field_11007);
	}
}
