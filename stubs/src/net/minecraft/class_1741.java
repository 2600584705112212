// Stand-in for Minecraft's ArmorMaterial (intermediary class_1741): only what the mod calls.
package net.minecraft;

public interface class_1741 {
	int method_7696(class_1304 slot);

	int method_7697(class_1304 slot);

	int method_7699();

	class_3414 method_7698();

	class_1856 method_7695();

	String method_7694();

	float method_7700();

	float method_24355();
}
