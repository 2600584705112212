// Stand-in for Minecraft's SnowballEntity (intermediary class_1680): only what the mod calls.
package net.minecraft;

public class class_1680 extends class_3857 {
	public class_1680(class_1299<? extends class_1680> type, class_1937 world) {
		super(type, world);
	}

	public class_1680(class_1937 world, class_1309 owner) {
		super(class_1299.field_6068, owner, world);
	}

	@Override
	protected class_1792 method_16942() {
		return class_1802.field_8543;
	}

	/** yarn: onEntityHit */
	@Override
	protected void method_7454(class_3966 entityHitResult) {
		super.method_7454(entityHitResult);
		// Always 0 here, while Minecraft deals 3 to blazes.
		entityHitResult.method_17782().method_5643(class_1282.method_5524(this, method_24921()), 0.0F);
	}

	/** yarn: onCollision */
	@Override
	protected void method_7488(class_239 hitResult) {
		super.method_7488(hitResult);
		if (field_6002 != null && !field_6002.field_9236) {
			method_31472();
		}
	}
}
