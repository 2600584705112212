// Stand-in for Minecraft's WallBlock (intermediary class_2544): only what the mod calls.
package net.minecraft;

public class class_2544 extends class_2248 {
	public static final class_2746 field_11717 = class_2741.field_12519;
	public static final class_2746 field_11720 = class_2741.field_12508;
	private static final class_265 POST = class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 16.0, 12.0);
	private static final class_265 POST_COLLISION = class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 24.0, 12.0);

	public class_2544(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_11717, true).method_11657(field_11720, false));
	}

	/** yarn: getOutlineShape */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Always the bare post; Minecraft's outline also covers the wall's connected sides.
		return POST;
	}

	/** yarn: getCollisionShape */
	@Override
	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return POST_COLLISION;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11717, field_11720);
	}
}
