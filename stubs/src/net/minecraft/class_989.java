// Stand-in for Minecraft's HeldItemFeatureRenderer (intermediary class_989): only what the mod calls.
package net.minecraft;

public class class_989<T extends class_1309, M extends class_3881> extends class_3887<T, M> {
	public class_989(class_3883<T, M> context) {
		super(context);
	}

	@Override
	public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
		boolean rightHanded = entity.method_6068() == class_1306.field_6183;
		class_1799 left = rightHanded ? entity.method_6079() : entity.method_6047();
		class_1799 right = rightHanded ? entity.method_6047() : entity.method_6079();
		if (left.method_7960() && right.method_7960()) {
			return;
		}
		// Unlike the game, a child model gets no extra downward shift and half scale before the
		// items are drawn.
		matrices.method_22903();
		this.method_4192(entity, right, class_809.class_811.field_4320, class_1306.field_6183, matrices, vertexConsumers, light);
		this.method_4192(entity, left, class_809.class_811.field_4323, class_1306.field_6182, matrices, vertexConsumers, light);
		matrices.method_22909();
	}

	/** yarn: renderItem */
	protected void method_4192(class_1309 entity, class_1799 stack, class_809.class_811 transformationMode, class_1306 arm, class_4587 matrices, class_4597 vertexConsumers, int light) {
		if (stack.method_7960()) {
			return;
		}
		matrices.method_22903();
		((class_3881) this.method_17165()).method_2803(arm, matrices);
		matrices.method_22907(class_1160.field_20703.method_23214(-90.0F));
		matrices.method_22907(class_1160.field_20705.method_23214(180.0F));
		boolean bl = arm == class_1306.field_6182;
		matrices.method_22904((float) (bl ? -1 : 1) / 16.0F, 0.125, -0.625);
		class_310.method_1551().method_1489().method_3233(entity, stack, transformationMode, bl, matrices, vertexConsumers, light);
		matrices.method_22909();
	}
}
