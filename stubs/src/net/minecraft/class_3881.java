// Stand-in for Minecraft's ModelWithArms (intermediary class_3881): only what the mod calls.
package net.minecraft;

public interface class_3881 {
	void method_2803(class_1306 arm, class_4587 matrices);
}
