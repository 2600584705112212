// Stand-in for Minecraft's EntityType (intermediary class_1299): only what the mod calls.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1657> field_6097 = new class_1299<>(null, 0.6F, 1.8F, "player");
	public static final class_1299<class_1493> field_6055 = new class_1299<>(class_1493::new, 0.6F, 0.85F, "wolf");
	public static final class_1299<class_1428> field_6132 = new class_1299<>(class_1428::new, 0.4F, 0.7F, "chicken");
	public static final class_1299<class_1453> field_6104 = new class_1299<>(class_1453::new, 0.5F, 0.9F, "parrot");
	public static final class_1299<class_1420> field_6108 = new class_1299<>(class_1420::new, 0.5F, 0.9F, "bat");
	public static final class_1299<class_1439> field_6147 = new class_1299<>(class_1439::new, 1.4F, 2.7F, "iron_golem");
	public static final class_1299<class_1548> field_6046 = new class_1299<>(class_1548::new, 0.6F, 1.7F, "creeper");
	public static final class_1299<class_1613> field_6137 = new class_1299<>(class_1613::new, 0.6F, 1.99F, "skeleton");
	public static final class_1299<class_1571> field_6107 = new class_1299<>(class_1571::new, 4.0F, 4.0F, "ghast");
	/**
	 * No factory is given for the spider or the cave spider here, so method_5883 returns null for
	 * them, unlike Minecraft, which builds a spider for each type.
	 */
	public static final class_1299<class_1308> field_6079 = new class_1299<>(null, 1.4F, 0.9F, "spider");
	public static final class_1299<class_1308> field_6084 = new class_1299<>(null, 0.7F, 0.5F, "cave_spider");
	public static final class_1299<class_1542> field_6052 = new class_1299<>(class_1542::new, 0.25F, 0.25F, "item");
	public static final class_1299<class_1303> field_6044 = new class_1299<>(class_1303::new, 0.5F, 0.5F, "experience_orb");
	public static final class_1299<class_1540> field_6089 = new class_1299<>(class_1540::new, 0.98F, 0.98F, "falling_block");
	public static final class_1299<class_1667> field_6122 = new class_1299<>(class_1667::new, 0.5F, 0.5F, "arrow");
	public static final class_1299<class_1680> field_6068 = new class_1299<>(class_1680::new, 0.25F, 0.25F, "snowball");
	public static final class_1299<class_1671> field_6133 = new class_1299<>(class_1671::new, 0.25F, 0.25F, "firework_rocket");
	public static final class_1299<class_1536> field_6103 = new class_1299<>(class_1536::new, 0.25F, 0.25F, "fishing_bobber");

	private final class_4049<T> factory;
	private final class_4048 dimensions;
	private final String id;

	public class_1299(class_4049<T> factory, float width, float height, String id) {
		this.factory = factory;
		this.dimensions = new class_4048(width, height);
		this.id = id;
	}

	public T method_5883(class_1937 world) {
		return factory == null ? null : factory.method_18596(this, world);
	}

	public class_4048 method_18386() {
		return dimensions;
	}

	public String method_5882() {
		return "entity." + (id == null ? "unknown" : id.contains(":") ? id.replace(':', '.') : "minecraft." + id);
	}

	public class_2561 method_5897() {
		return new class_2588(method_5882());
	}

	@Override
	public String toString() {
		return id == null ? "entity.unknown" : id;
	}

	@FunctionalInterface
	// yarn: EntityFactory
	public interface class_4049<T extends class_1297> {
		T method_18596(class_1299<T> type, class_1937 world);
	}

	// yarn: Builder
	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private float width = 0.6F;
		private float height = 1.8F;

		private class_1300(class_4049<T> factory) {
			this.factory = factory;
		}

		/**
		 * The spawn group is ignored here, unlike Minecraft, which stores it in the built type.
		 */
		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
			return new class_1300<>(factory);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public class_1299<T> method_5905(String id) {
			return new class_1299<>(factory, width, height, id);
		}
	}
}
