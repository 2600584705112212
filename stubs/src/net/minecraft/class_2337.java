// Stand-in for Minecraft's EndRodBlock (intermediary class_2337): only what the mod calls.
package net.minecraft;

public class class_2337 extends class_5555 {
	public class_2337(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_10927, class_2350.field_11036));
	}

	/** yarn: getOutlineShape */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return super.method_9530(state, world, pos, context);
	}
}
