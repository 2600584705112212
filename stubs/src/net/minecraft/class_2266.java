// Stand-in for Minecraft's CactusBlock (intermediary class_2266): only what the mod calls.
package net.minecraft;

/**
 * Unlike Minecraft's cactus, this stub neither grows on random ticks nor breaks when it can no
 * longer stand.
 */
public class class_2266 extends class_2248 {
	public static final class_2758 field_10709 = class_2741.field_12498;
	protected static final class_265 field_10711 = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 15.0, 15.0);
	protected static final class_265 field_10710 = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);

	public class_2266(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_10709, 0));
	}

	@Override
	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return field_10711;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return field_10710;
	}

	/** yarn: onEntityCollision */
	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		entity.method_5643(class_1282.field_5848, 1.0F);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_10709);
	}
}
