// Stand-in for Minecraft's AbstractCauldronBlock (intermediary class_5546): only what the mod calls.
package net.minecraft;

import java.util.Map;

public abstract class class_5546 extends class_2248 {
	// Hollow: a floor 4 pixels high and walls 2 pixels thick (the game's legs under the floor are left out).
	private static final class_265 OUTLINE_SHAPE = class_259.method_17786(class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), class_2248.method_9541(0.0, 0.0, 0.0, 2.0, 16.0, 16.0),
			class_2248.method_9541(14.0, 0.0, 0.0, 16.0, 16.0, 16.0), class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 2.0), class_2248.method_9541(0.0, 0.0, 14.0, 16.0, 16.0, 16.0));
	private final Map<class_1792, class_5620> field_27085;

	public class_5546(class_4970.class_2251 settings, Map<class_1792, class_5620> behaviorMap) {
		super(settings);
		this.field_27085 = behaviorMap;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return OUTLINE_SHAPE;
	}

	protected double method_31615(class_2680 state) {
		return 0.0;
	}

	protected boolean method_31616(class_2680 state, class_2338 pos, class_1297 entity) {
		return entity.method_19538().field_1351 < pos.method_10264() + this.method_31615(state) && entity.method_5829().field_1325 > pos.method_10264() + 0.25;
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		class_1799 stack = player.method_5998(hand);
		// A null behavior map gives PASS here, while the game looks the item up directly and would
		// throw.
		class_5620 behavior = field_27085 == null ? null : field_27085.get(stack.method_7909());
		return behavior == null ? class_1269.field_5811 : behavior.method_32209(state, world, pos, player, hand, stack);
	}
}
