// Stand-in for Minecraft's FlowerPotBlock (intermediary class_2362): only what the mod calls.
package net.minecraft;

public class class_2362 extends class_2248 {
	protected static final class_265 field_11105 = class_2248.method_9541(5.0, 0.0, 5.0, 11.0, 6.0, 11.0);

	public class_2362(class_4970.class_2251 settings) {
		super(settings);
	}

	/** yarn: getOutlineShape */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return field_11105;
	}
}
