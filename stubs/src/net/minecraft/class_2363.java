// Stand-in for Minecraft's AbstractFurnaceBlock (intermediary class_2363): only what the mod calls.
package net.minecraft;

/**
 * Concrete in this stub, while Minecraft's furnace base class is abstract.
 */
public class class_2363 extends class_2248 {
	public static final class_2753 field_11104 = class_2383.field_11177;
	public static final class_2746 field_11105 = class_2741.field_12548;

	public class_2363(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_11104, class_2350.field_11043).method_11657(field_11105, false));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11104, field_11105);
	}
}
