// Stand-in for Minecraft's LightningRodBlock (intermediary class_5554): only what the mod calls.
package net.minecraft;

public class class_5554 extends class_2337 {
	public static final class_2746 field_27191 = class_2741.field_12508;
	public static final class_2746 field_27190 = class_2741.field_12484;

	public class_5554(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_10927, class_2350.field_11036).method_11657(field_27191, false).method_11657(field_27190, false));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_10927, field_27190, field_27191);
	}

	@Override
	public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
		return state.method_11654(field_27190) ? 15 : 0;
	}
}
