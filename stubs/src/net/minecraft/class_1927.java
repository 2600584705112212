// Stand-in for Minecraft's Explosion (intermediary class_1927): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1927 {
	private final class_4179 field_9184;
	private final class_1937 field_9187;
	private final double field_9195;
	private final double field_9192;
	private final double field_9189;
	private final class_1297 field_9185;
	private final float field_9190;
	private final class_1282 field_9193;
	private final List<class_2338> field_9188 = new ArrayList<>();

	public class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power, boolean createFire, class_4179 destructionType) {
		this(world, entity, null, null, x, y, z, power, createFire, destructionType);
	}

	public class_1927(class_1937 world, class_1297 entity, class_1282 damageSource, class_5362 behavior, double x, double y, double z, float power, boolean createFire, class_4179 destructionType) {
		this.field_9187 = world;
		this.field_9185 = entity;
		this.field_9190 = power;
		this.field_9195 = x;
		this.field_9192 = y;
		this.field_9189 = z;
		this.field_9184 = destructionType;
		this.field_9193 = damageSource == null ? class_1282.method_5531(this) : damageSource;
	}

	// Every non-air, fluid-free block within the power radius is affected; entities within twice the power are damaged and pushed.
	public void method_8348() {
		// Blast resistance plays no part here, unlike Minecraft, which casts randomized rays that
		// each block's resistance weakens.
		int r = class_3532.method_15386(field_9190);
		class_2338 center = new class_2338(field_9195, field_9192, field_9189);
		for (int dx = -r; dx <= r; dx++) {
			for (int dy = -r; dy <= r; dy++) {
				for (int dz = -r; dz <= r; dz++) {
					class_2338 pos = center.method_10069(dx, dy, dz);
					double ex = pos.method_10263() + 0.5 - field_9195;
					double ey = pos.method_10264() + 0.5 - field_9192;
					double ez = pos.method_10260() + 0.5 - field_9189;
					if (ex * ex + ey * ey + ez * ez > field_9190 * field_9190) {
						continue;
					}
					class_2680 state = field_9187.method_8320(pos);
					if (!state.method_26215() && state.method_26227().method_15769() && !field_9188.contains(pos)) {
						field_9188.add(pos);
					}
				}
			}
		}
		float q = field_9190 * 2.0F;
		class_238 box = new class_238(field_9195 - q - 1.0, field_9192 - q - 1.0, field_9189 - q - 1.0, field_9195 + q + 1.0, field_9192 + q + 1.0, field_9189 + q + 1.0);
		class_243 origin = new class_243(field_9195, field_9192, field_9189);
		for (class_1297 entity : field_9187.method_8335(field_9185, box)) {
			double w = Math.sqrt(entity.method_19538().method_1025(origin)) / q;
			if (w > 1.0) {
				continue;
			}
			// Exposure counts as full here; Minecraft scales k by how much of the entity the
			// center can see.
			double k = 1.0 - w;
			entity.method_5643(field_9193, (float) ((int) ((k * k + k) / 2.0 * 7.0 * q + 1.0)));
			class_243 push = entity.method_19538().method_1020(origin).method_1029().method_1021(k);
			entity.method_18799(entity.method_18798().method_1019(push));
		}
	}

	public void method_8350(boolean particles) {
		if (field_9184 == class_4179.field_18685) {
			return;
		}
		for (class_2338 pos : field_9188) {
			// Only sets air, with no drops, sound or fire, unlike Minecraft.
			field_9187.method_8652(pos, class_2246.field_10124.method_9564(), 3);
		}
	}

	public List<class_2338> method_8346() {
		return field_9188;
	}

	public class_1297 method_8347() {
		return field_9185;
	}

	// yarn: DestructionType
	public enum class_4179 {
		field_18685,
		field_18686,
		field_18687;
	}
}
