// Stand-in for Minecraft's UnclampedModelPredicateProvider (intermediary class_6395): its value is clamped to 0..1 when read.
package net.minecraft;

public interface class_6395 extends class_1800 {
	float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);

	@Override
	default float call(class_1799 stack, class_638 world, class_1309 entity, int seed) {
		return class_3532.method_15363(unclampedCall(stack, world, entity, seed), 0.0F, 1.0F);
	}
}
