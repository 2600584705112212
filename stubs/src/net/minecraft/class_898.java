// Stand-in for Minecraft's EntityRenderDispatcher (intermediary class_898): only what the mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_898 {
	private final Map<class_1299<?>, class_897<?>> field_4696 = new HashMap<>();
	private final class_327 field_4690;
	public class_4184 field_4686;
	public class_1297 field_4678;
	private class_1158 field_21792 = new class_1158(0.0F, 0.0F, 0.0F, 1.0F);
	public class_1937 field_4684;

	public class_898(class_327 textRenderer) {
		this.field_4690 = textRenderer;
	}

	public <T extends class_1297> void register(class_1299<? extends T> type, class_5617<T> factory) {
		this.field_4696.put(type, factory.create(new class_5617.class_5618(this, this.field_4690)));
	}

	@SuppressWarnings("unchecked")
	public <T extends class_1297> class_897<? super T> method_3953(T entity) {
		return (class_897<? super T>) this.field_4696.get(entity.method_5864());
	}

	public void method_3941(class_1937 world, class_4184 camera, class_1297 target) {
		this.field_4684 = world;
		this.field_4686 = camera;
		this.field_4678 = target;
		this.field_21792 = camera.method_23767();
	}

	public class_1158 method_24197() {
		return this.field_21792;
	}

	public double method_23168(class_1297 entity) {
		if (this.field_4686 == null) {
			return 0.0;
		}
		class_243 a = this.field_4686.method_19326();
		class_243 b = entity.method_19538();
		double dx = a.field_1352 - b.field_1352;
		double dy = a.field_1351 - b.field_1351;
		double dz = a.field_1350 - b.field_1350;
		return dx * dx + dy * dy + dz * dz;
	}

	/** yarn: shouldRender */
	public <E extends class_1297> boolean method_3950(E entity, class_4604 frustum, double x, double y, double z) {
		class_897<? super E> renderer = this.method_3953(entity);
		return renderer != null && renderer.method_3933(entity, frustum, x, y, z);
	}

	public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		class_897<? super E> renderer = this.method_3953(entity);
		if (renderer == null) {
			return;
		}
		matrices.method_22903();
		matrices.method_22904(x, y, z);
		renderer.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
		matrices.method_22909();
	}
}
