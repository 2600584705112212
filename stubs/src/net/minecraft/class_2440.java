// Stand-in for Minecraft's PressurePlateBlock (intermediary class_2440): only what the mod calls.
package net.minecraft;

import java.util.List;

public class class_2440 extends class_2231 {
	public static final class_2746 field_11358 = class_2741.field_12484;
	private final class_2441 field_11359;

	public class_2440(class_2441 type, class_4970.class_2251 settings) {
		super(settings);
		this.field_11359 = type;
		this.method_9590(this.method_9564().method_11657(field_11358, false));
	}

	@Override
	protected int method_9435(class_2680 state) {
		return state.method_11654(field_11358) ? 15 : 0;
	}

	@Override
	protected class_2680 method_9432(class_2680 state, int rsOut) {
		return state.method_11657(field_11358, rsOut > 0);
	}

	@Override
	protected int method_9434(class_1937 world, class_2338 pos) {
		class_238 box = field_9994.method_996(pos);
		List<? extends class_1297> entities = field_11359 == class_2441.field_11361 ? world.method_8335(null, box) : world.method_18467(class_1309.class, box);
		// Counts every entity in the box, while Minecraft's plate ignores entities that avoid
		// traps.
		return entities.isEmpty() ? 0 : 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11358);
	}

	// yarn: ActivationRule
	public enum class_2441 {
		field_11361,
		field_11362;
	}
}
