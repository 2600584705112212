// Stand-in for Minecraft's BlockEntityType (intermediary class_2591): only what the mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.types.Type;
import java.util.Set;

public class class_2591<T extends class_2586> {
	public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks, Type<?> type) {
	}

	// yarn: BlockEntityFactory
	@FunctionalInterface
	public interface class_5559<T extends class_2586> {
		T create(class_2338 pos, class_2680 state);
	}

	// yarn: Builder
	public static final class class_2592<T extends class_2586> {
		private final class_5559<? extends T> field_11868;
		private final Set<class_2248> field_19316;

		private class_2592(class_5559<? extends T> factory, Set<class_2248> blocks) {
			this.field_11868 = factory;
			this.field_19316 = blocks;
		}

		public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
			return new class_2592<>(factory, ImmutableSet.copyOf(blocks));
		}

		public class_2591<T> method_11034(Type<?> type) {
			return new class_2591<>(field_11868, field_19316, type);
		}
	}
}
