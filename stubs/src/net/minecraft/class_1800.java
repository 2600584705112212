// Stand-in for Minecraft's ModelPredicateProvider (intermediary class_1800): what an item model's overrides read.
package net.minecraft;

public interface class_1800 {
	float call(class_1799 stack, class_638 world, class_1309 entity, int seed);
}
