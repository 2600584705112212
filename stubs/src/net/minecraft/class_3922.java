// Stand-in for Minecraft's CampfireBlock (intermediary class_3922): only what the mod calls.
package net.minecraft;

public class class_3922 extends class_2237 {
	protected static final class_265 field_17351 = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 7.0, 16.0);
	public static final class_2746 field_17352 = class_2741.field_12548;
	public static final class_2746 field_17353 = class_2741.field_12549;
	public static final class_2746 field_17354 = class_2741.field_12508;
	public static final class_2753 field_17564 = class_2741.field_12481;
	private final int field_23882;

	public class_3922(int fireDamage, class_4970.class_2251 settings) {
		super(settings);
		this.field_23882 = fireDamage;
		this.method_9590(this.method_9564().method_11657(field_17352, true).method_11657(field_17353, false).method_11657(field_17354, false).method_11657(field_17564, class_2350.field_11043));
	}

	/** yarn: getOutlineShape */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return field_17351;
	}

	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		// Vanilla also spares fire-immune entities and those with Frost Walker; this stub damages
		// any living entity while lit.
		if (state.method_11654(field_17352) && entity instanceof class_1309) {
			entity.method_5643(class_1282.field_5867, (float) field_23882);
		}
	}

	// Campfire block entities are not modelled.
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return null;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_17352, field_17353, field_17354, field_17564);
	}
}
