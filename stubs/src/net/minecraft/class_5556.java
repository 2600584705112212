// Stand-in for Minecraft's LeveledCauldronBlock (intermediary class_5556): only what the mod calls.
package net.minecraft;

import java.util.Map;
import java.util.function.Predicate;

public class class_5556 extends class_5546 {
	public static final class_2758 field_27206 = class_2741.field_27220;
	public static final Predicate<class_1959.class_1963> field_27204 = precipitation -> precipitation == class_1959.class_1963.field_9382;

	/**
	 * The precipitation predicate is ignored, while the game keeps it.
	 */
	public class_5556(class_4970.class_2251 settings, Predicate<class_1959.class_1963> precipitationPredicate, Map<class_1792, class_5620> behaviorMap) {
		super(settings, behaviorMap);
		this.method_9590(this.method_9564().method_11657(field_27206, 1));
	}

	@Override
	protected double method_31615(class_2680 state) {
		return (6.0 + state.method_11654(field_27206) * 3.0) / 16.0;
	}

	/**
	 * Empty, while the game puts out a burning entity in the fluid and lowers the level.
	 */
	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_27206);
	}
}
