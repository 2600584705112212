// Stand-in for Minecraft's WeightedPressurePlateBlock (intermediary class_2557): only what the mod calls.
package net.minecraft;

public class class_2557 extends class_2231 {
	public static final class_2758 field_11739 = class_2741.field_12511;
	private final int field_11738;

	public class_2557(int weight, class_4970.class_2251 settings) {
		super(settings);
		this.field_11738 = weight;
		this.method_9590(this.method_9564().method_11657(field_11739, 0));
	}

	/** yarn: getRedstoneOutput */
	@Override
	protected int method_9434(class_1937 world, class_2338 pos) {
		int count = Math.min(world.method_18467(class_1297.class, field_9994.method_996(pos)).size(), this.field_11738);
		if (count > 0) {
			float f = (float) Math.min(this.field_11738, count) / (float) this.field_11738;
			return class_3532.method_15386(f * 15.0F);
		}
		return 0;
	}

	@Override
	protected int method_9435(class_2680 state) {
		return state.method_11654(field_11739);
	}

	@Override
	protected class_2680 method_9432(class_2680 state, int rsOut) {
		return state.method_11657(field_11739, rsOut);
	}

	@Override
	protected int method_9563() {
		return 10;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11739);
	}
}
