// Stand-in for Minecraft's TooltipContext (intermediary class_1836): only what the mod calls.
package net.minecraft;

public interface class_1836 {
	boolean method_8035();

	// yarn: Default
	enum class_1837 implements class_1836 {
		field_8934(false),
		field_8935(true);

		private final boolean advanced;

		class_1837(boolean advanced) {
			this.advanced = advanced;
		}

		@Override
		public boolean method_8035() {
			return this.advanced;
		}
	}
}
