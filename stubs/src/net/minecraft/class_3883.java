// Stand-in for Minecraft's FeatureRendererContext (intermediary class_3883): only what the mod calls.
package net.minecraft;

@FunctionalInterface
public interface class_3883<T extends class_1297, M> {
	M method_4038();
}
