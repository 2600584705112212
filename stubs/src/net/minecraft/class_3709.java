// Stand-in for Minecraft's BellBlock (intermediary class_3709): only what the mod calls.
package net.minecraft;

public class class_3709 extends class_2237 {
	public static final class_2753 field_16324 = class_2383.field_11177;
	public static final class_2754<class_3867> field_16326 = class_2741.field_17104;
	public static final class_2746 field_20648 = class_2741.field_12484;
	private static final class_265 field_16325 = class_2248.method_9541(0.0, 0.0, 4.0, 16.0, 16.0, 12.0);
	private static final class_265 field_16322 = class_2248.method_9541(4.0, 0.0, 0.0, 12.0, 16.0, 16.0);
	private static final class_265 field_16321 = class_259.method_1084(class_2248.method_9541(4.0, 4.0, 4.0, 12.0, 6.0, 12.0), class_2248.method_9541(5.0, 6.0, 5.0, 11.0, 13.0, 11.0));
	private static final class_265 field_16323 = class_259.method_1084(field_16321, class_2248.method_9541(7.0, 13.0, 0.0, 9.0, 15.0, 16.0));
	private static final class_265 field_16327 = class_259.method_1084(field_16321, class_2248.method_9541(0.0, 13.0, 7.0, 16.0, 15.0, 9.0));
	private static final class_265 field_16328 = class_259.method_1084(field_16321, class_2248.method_9541(0.0, 13.0, 7.0, 13.0, 15.0, 9.0));
	private static final class_265 field_16329 = class_259.method_1084(field_16321, class_2248.method_9541(3.0, 13.0, 7.0, 16.0, 15.0, 9.0));
	private static final class_265 field_16330 = class_259.method_1084(field_16321, class_2248.method_9541(7.0, 13.0, 0.0, 9.0, 15.0, 13.0));
	private static final class_265 field_16331 = class_259.method_1084(field_16321, class_2248.method_9541(7.0, 13.0, 3.0, 9.0, 15.0, 16.0));
	private static final class_265 field_16332 = class_259.method_1084(field_16321, class_2248.method_9541(7.0, 13.0, 7.0, 9.0, 16.0, 9.0));

	public class_3709(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_16324, class_2350.field_11043).method_11657(field_16326, class_3867.field_17098).method_11657(field_20648, false));
	}

	private class_265 method_16116(class_2680 state) {
		class_2350 direction = state.method_11654(field_16324);
		boolean northSouth = direction.method_10166() == class_2350.class_2351.field_11051;
		return switch (state.method_11654(field_16326)) {
			case field_17098 -> northSouth ? field_16325 : field_16322;
			case field_17099 -> field_16332;
			case field_17101 -> northSouth ? field_16323 : field_16327;
			case field_17100 -> switch (direction) {
				case field_11043 -> field_16330;
				case field_11035 -> field_16331;
				case field_11034 -> field_16329;
				default -> field_16328;
			};
		};
	}

	/** yarn: getOutlineShape */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return this.method_16116(state);
	}

	/** yarn: getCollisionShape */
	@Override
	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return this.method_16116(state);
	}

	// Bell block entities are not modelled.
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		// Vanilla creates a bell block entity here, so code calling this stub gets null where the
		// game would return one.
		return null;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_16324, field_16326, field_20648);
	}
}
