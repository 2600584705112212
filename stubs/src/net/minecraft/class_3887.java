// Stand-in for Minecraft's FeatureRenderer (intermediary class_3887): only what the mod calls.
package net.minecraft;

public abstract class class_3887<T extends class_1297, M> {
	private final class_3883<T, M> field_17155;

	public class_3887(class_3883<T, M> context) {
		this.field_17155 = context;
	}

	public M method_17165() {
		return this.field_17155.method_4038();
	}

	public abstract void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch);
}
