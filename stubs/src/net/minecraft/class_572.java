// Stand-in for Minecraft's BipedEntityModel (intermediary class_572): only what the mod calls.
package net.minecraft;

public class class_572<T extends class_1309> implements class_3881 {
	public final class_630 field_3398;
	public final class_630 field_3394;
	public final class_630 field_3391;
	public final class_630 field_3401;
	public final class_630 field_27433;
	public final class_630 field_3392;
	public final class_630 field_3397;
	public class_573 field_3399 = class_573.field_3409;
	public class_573 field_3395 = class_573.field_3409;
	public boolean field_3400;

	public class_572(class_630 root) {
		this.field_3398 = root.method_32086("head");
		this.field_3394 = root.method_32086("hat");
		this.field_3391 = root.method_32086("body");
		this.field_3401 = root.method_32086("right_arm");
		this.field_27433 = root.method_32086("left_arm");
		this.field_3392 = root.method_32086("right_leg");
		this.field_3397 = root.method_32086("left_leg");
	}

	/** yarn: setAngles */
	public void method_2819(T livingEntity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		// Simplified: animationProgress is ignored, so arms do not sway idly, and the game's
		// riding, hand swing, swimming and elytra poses are left out.
		float pi = (float) Math.PI;
		this.field_3398.field_3675 = headYaw * (pi / 180.0F);
		this.field_3398.field_3654 = headPitch * (pi / 180.0F);
		this.field_3391.field_3675 = 0.0F;
		this.field_3401.field_3655 = 0.0F;
		this.field_3401.field_3657 = -5.0F;
		this.field_27433.field_3655 = 0.0F;
		this.field_27433.field_3657 = 5.0F;
		this.field_3401.field_3654 = (float) Math.cos(limbAngle * 0.6662F + pi) * 2.0F * limbDistance * 0.5F;
		this.field_27433.field_3654 = (float) Math.cos(limbAngle * 0.6662F) * 2.0F * limbDistance * 0.5F;
		this.field_3401.field_3674 = 0.0F;
		this.field_27433.field_3674 = 0.0F;
		this.field_3392.field_3654 = (float) Math.cos(limbAngle * 0.6662F) * 1.4F * limbDistance;
		this.field_3397.field_3654 = (float) Math.cos(limbAngle * 0.6662F + pi) * 1.4F * limbDistance;
		this.field_3392.field_3675 = 0.0F;
		this.field_3397.field_3675 = 0.0F;
		this.field_3392.field_3674 = 0.0F;
		this.field_3397.field_3674 = 0.0F;
		this.field_3401.field_3675 = 0.0F;
		this.field_27433.field_3675 = 0.0F;
		this.method_30154(livingEntity);
		this.method_30155(livingEntity);
		// Sneaking only tilts the body and arms here, while the game also moves the pivots of the
		// head, body, arms and legs and resets them when not sneaking.
		if (this.field_3400) {
			this.field_3391.field_3654 = 0.5F;
			this.field_3401.field_3654 += 0.4F;
			this.field_27433.field_3654 += 0.4F;
		} else {
			this.field_3391.field_3654 = 0.0F;
		}
		this.field_3394.method_17138(this.field_3398);
	}

	/** yarn: positionRightArm */
	private void method_30154(T entity) {
		switch (this.field_3395) {
			case field_3409 -> this.field_3401.field_3675 = 0.0F;
			case field_3406 -> {
				this.field_3401.field_3654 = this.field_3401.field_3654 * 0.5F - 0.9424779F;
				this.field_3401.field_3675 = -0.5235988F;
			}
			case field_3410 -> {
				this.field_3401.field_3654 = this.field_3401.field_3654 * 0.5F - 0.31415927F;
				this.field_3401.field_3675 = 0.0F;
			}
		}
	}

	private void method_30155(T entity) {
		switch (this.field_3399) {
			case field_3409 -> this.field_27433.field_3675 = 0.0F;
			case field_3406 -> {
				this.field_27433.field_3654 = this.field_27433.field_3654 * 0.5F - 0.9424779F;
				this.field_27433.field_3675 = 0.5235988F;
			}
			case field_3410 -> {
				this.field_27433.field_3654 = this.field_27433.field_3654 * 0.5F - 0.31415927F;
				this.field_27433.field_3675 = 0.0F;
			}
		}
	}

	public void method_2818(class_572<T> model) {
		model.field_3395 = this.field_3395;
		model.field_3399 = this.field_3399;
		model.field_3400 = this.field_3400;
		model.field_3398.method_17138(this.field_3398);
		model.field_3394.method_17138(this.field_3394);
		model.field_3391.method_17138(this.field_3391);
		model.field_3401.method_17138(this.field_3401);
		model.field_27433.method_17138(this.field_27433);
		model.field_3392.method_17138(this.field_3392);
		model.field_3397.method_17138(this.field_3397);
	}

	protected class_630 method_2808(class_1306 arm) {
		return arm == class_1306.field_6182 ? this.field_27433 : this.field_3401;
	}

	@Override
	public void method_2803(class_1306 arm, class_4587 matrices) {
		this.method_2808(arm).method_22703(matrices);
	}

	// yarn: ArmPose
	public enum class_573 {
		/**
		 * Only three of the game's arm poses are present; bow, spear, crossbow and spyglass poses
		 * are missing.
		 */
		field_3409,
		field_3410,
		field_3406
	}
}
