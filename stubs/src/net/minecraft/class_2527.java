// Stand-in for Minecraft's TorchBlock (intermediary class_2527): only what the mod calls.
package net.minecraft;

public class class_2527 extends class_2248 {
	protected static final class_265 field_11609 = class_2248.method_9541(6.0, 0.0, 6.0, 10.0, 10.0, 10.0);

	public class_2527(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return field_11609;
	}
}
