// Stand-in for Minecraft's PlayerEntityModel (intermediary class_591): only what the mod calls.
package net.minecraft;

import java.util.List;

public class class_591<T extends class_1309> extends class_572<T> {
	/** yarn: parts */
	private final List<class_630> field_27466;
	public final class_630 field_3484;
	public final class_630 field_3486;
	public final class_630 field_3482;
	public final class_630 field_3479;
	public final class_630 field_3483;

	/**
	 * thinArms is ignored, so slim arms get no half-pixel shift when positioning held items,
	 * unlike the game.
	 */
	public class_591(class_630 root, boolean thinArms) {
		super(root);
		this.field_3484 = root.method_32086("left_sleeve");
		this.field_3486 = root.method_32086("right_sleeve");
		this.field_3482 = root.method_32086("left_pants");
		this.field_3479 = root.method_32086("right_pants");
		this.field_3483 = root.method_32086("jacket");
		this.field_27466 = root.method_32088().filter(part -> !part.method_38692()).toList();
	}

	/** yarn: setAngles */
	@Override
	public void method_2819(T livingEntity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		super.method_2819(livingEntity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
		this.field_3482.method_17138(this.field_3397);
		this.field_3479.method_17138(this.field_3392);
		this.field_3484.method_17138(this.field_27433);
		this.field_3486.method_17138(this.field_3401);
		this.field_3483.method_17138(this.field_3391);
	}
}
