// Stand-in for Minecraft's Block (intermediary class_2248): only what the mod calls.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 field_10646;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
		this.method_9515(builder);
		this.field_10647 = builder.method_11668(class_2248::method_9564, class_2680::new);
		this.method_9590(this.field_10647.method_11664());
	}

	public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return class_259.method_1081(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	protected final void method_9590(class_2680 state) {
		this.field_10646 = state;
	}

	public final class_2680 method_9564() {
		return field_10646;
	}

	public class_2680 method_9605(class_1750 ctx) {
		return this.method_9564();
	}

	/** yarn: onBreak */
	public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
		// Only the game event is emitted; Minecraft also spawns break particles and may anger
		// nearby piglins.
		world.method_32888(player, class_5712.field_28165, pos);
	}

	public void method_9585(class_1936 world, class_2338 pos, class_2680 state) {
	}

	/** yarn: onLandedUpon */
	public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
		entity.method_5747(fallDistance, 1.0F, class_1282.field_5868);
	}

	/** yarn: onEntityLand */
	public void method_9502(class_1922 world, class_1297 entity) {
		entity.method_18799(entity.method_18798().method_18805(1.0, 0.0, 1.0));
	}

	// Loot tables are not modelled, so nothing drops from a broken block.
	public static void method_9610(class_2680 state, class_1936 world, class_2338 pos, class_2586 blockEntity) {
	}

	public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
		// Unlike Minecraft, this ignores the doTileDrops rule, sets no pickup delay and uses the
		// exact block centre, with no random offset.
		if (!world.field_9236 && !stack.method_7960()) {
			class_1542 item = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack);
			world.method_8649(item);
		}
	}

	@Override
	public class_1792 method_8389() {
		class_1792 item = class_1792.field_8003.get(this);
		return item != null ? item : class_1802.field_8162;
	}

	@Override
	protected class_2248 method_26160() {
		return this;
	}

	@Override
	public String toString() {
		return "Block{" + class_2378.field_11146.method_10221(this) + "}";
	}
}
