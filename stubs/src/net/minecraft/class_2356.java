// Stand-in for Minecraft's FlowerBlock (intermediary class_2356): only what the mod calls.
package net.minecraft;

public class class_2356 extends class_2261 {
	protected static final class_265 field_11085 = class_2248.method_9541(5.0, 0.0, 5.0, 11.0, 10.0, 11.0);
	private final class_1291 field_11086;
	private final int field_11087;

	// The duration is in seconds and stored in ticks, as for a non-instant effect.
	public class_2356(class_1291 suspiciousStewEffect, int effectDuration, class_4970.class_2251 settings) {
		super(settings);
		this.field_11086 = suspiciousStewEffect;
		this.field_11087 = effectDuration * 20;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return field_11085;
	}

	/** yarn: getEffectInStew */
	public class_1291 method_10188() {
		return field_11086;
	}

	/** yarn: getEffectInStewDuration */
	public int method_10187() {
		return field_11087;
	}
}
