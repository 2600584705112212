// Stand-in for Minecraft's BedBlock (intermediary class_2244): only what the mod calls.
package net.minecraft;

public class class_2244 extends class_2383 implements class_2343 {
	public static final class_2746 field_9968 = class_2741.field_12528;
	protected static final class_265 field_9970 = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 9.0, 16.0);

	public class_2244(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(field_9968, false));
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return field_9970;
	}

	// Bed block entities are not modelled.
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return null;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The bed part property that tells head from foot in Minecraft is not registered in this
		// stub.
		builder.method_11667(field_11177, field_9968);
	}
}
