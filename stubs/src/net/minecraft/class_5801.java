// Stand-in for Minecraft's BigDripleafBlock (intermediary class_5801): only what the mod calls.
package net.minecraft;

public class class_5801 extends class_2383 {
	public static final class_2754<class_5816> field_28692 = class_2754.method_11850("tilt", class_5816.class);
	private static final class_265 field_28696 = class_2248.method_9541(0.0, 11.0, 0.0, 16.0, 15.0, 16.0);

	public class_5801(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(field_28692, class_5816.field_28714));
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return field_28696;
	}

	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		if (!world.field_9236 && state.method_11654(field_28692) == class_5816.field_28714 && method_33605(pos, entity) && !world.method_8479(pos)) {
			// Only sets the tilt, while the game's tilt change also plays a sound and schedules a
			// tick that moves the leaf on to further tilt stages.
			world.method_8652(pos, state.method_11657(field_28692, class_5816.field_28715), 2);
		}
	}

	/** yarn: isEntityAbove */
	private static boolean method_33605(class_2338 pos, class_1297 entity) {
		return entity.method_24828() && entity.method_19538().field_1351 > (double) ((float) pos.method_10264() + 0.6875F);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11177, field_28692);
	}
}
