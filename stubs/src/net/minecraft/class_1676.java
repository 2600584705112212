// Stand-in for Minecraft's ProjectileEntity (intermediary class_1676): only what the mod calls.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
	private class_1297 owner;
	private boolean leftOwner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
		super(type, world);
	}

	public void method_7432(class_1297 owner) {
		this.owner = owner;
	}

	public class_1297 method_24921() {
		return owner;
	}

	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		float x = -class_3532.method_15374(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
		float y = -class_3532.method_15374((pitch + roll) * 0.017453292F);
		float z = class_3532.method_15362(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
		method_7485(x, y, z, speed, divergence);
		class_243 v = shooter.method_18798();
		method_18799(method_18798().method_1031(v.field_1352, shooter.method_24828() ? 0.0 : v.field_1351, v.field_1350));
	}

	/**
	 * divergence is ignored here, so the shot goes exactly along the given direction, while
	 * Minecraft adds a random spread scaled by it.
	 */
	public void method_7485(double x, double y, double z, float speed, float divergence) {
		double len = Math.sqrt(x * x + y * y + z * z);
		if (len < 1.0E-7) {
			method_18800(0.0, 0.0, 0.0);
			return;
		}
		method_18800(x / len * speed, y / len * speed, z / len * speed);
		double h = Math.sqrt(x * x + z * z);
		method_36456((float) (class_3532.method_15349(x, z) * 57.2957763671875));
		method_36457((float) (class_3532.method_15349(y, h) * 57.2957763671875));
	}

	// The nearest entity (not the owner, its vehicle or passengers before it has left them) or block the projectile reaches this tick, or null.
	protected class_239 method_7482() {
		if (field_6002 == null) {
			return null;
		}
		class_243 v = method_18798();
		class_238 box = method_5829();
		class_238 swept = box.method_18804(v).method_1014(0.3);
		class_1297 nearest = null;
		for (class_1297 entity : field_6002.method_8335(this, swept)) {
			if ((owner == null || leftOwner || entity.method_5668() != owner.method_5668()) && entity.method_5805() && !entity.method_7325() && !entity.method_5626(this)
					&& (nearest == null || method_5858(entity) < method_5858(nearest))) {
				nearest = entity;
			}
		}
		if (nearest != null) {
			return new class_3966(nearest);
		}
		// The block hit is found by testing the box moved one tick along, not by Minecraft's
		// raycast to the exact point and face.
		if (field_6002.method_20812(this, box.method_989(v.field_1352, v.field_1351, v.field_1350)).iterator().hasNext()) {
			class_243 at = method_19538().method_1019(v);
			class_2338 pos = new class_2338(class_3532.method_15357(at.field_1352), class_3532.method_15357(at.field_1351), class_3532.method_15357(at.field_1350));
			return new class_3965(at, class_2350.method_10142(-v.field_1352, -v.field_1351, -v.field_1350), pos, false);
		}
		return null;
	}

	/** yarn: onCollision */
	protected void method_7488(class_239 hitResult) {
		if (hitResult instanceof class_3966 entityHit) {
			method_7454(entityHit);
		} else if (hitResult instanceof class_3965 blockHit) {
			method_24920(blockHit);
		}
	}

	/** yarn: onEntityHit */
	protected void method_7454(class_3966 entityHitResult) {
	}

	protected void method_24920(class_3965 blockHitResult) {
	}

	/** yarn: tick */
	@Override
	public void method_5773() {
		// It has left its owner once nothing of the owner's vehicle and passengers is near its path.
		if (!leftOwner && field_6002 != null) {
			leftOwner = owner == null || field_6002.method_8335(this, method_5829().method_18804(method_18798()).method_1014(1.0)).stream().noneMatch(e -> e.method_5668() == owner.method_5668());
		}
		class_239 hit = method_7482();
		super.method_5773();
		if (hit != null && !method_31481()) {
			method_7488(hit);
		}
	}

	/** yarn: writeCustomDataToNbt */
	@Override
	protected void method_5652(class_2487 nbt) {
	}

	/** yarn: readCustomDataFromNbt */
	@Override
	protected void method_5749(class_2487 nbt) {
	}
}
