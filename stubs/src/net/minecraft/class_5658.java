// Stand-in for Minecraft's LootNumberProvider (intermediary class_5658): only what the mod calls.
package net.minecraft;

@FunctionalInterface
public interface class_5658 {
	float method_32454(class_47 context);

	default int method_366(class_47 context) {
		return Math.round(this.method_32454(context));
	}
}
