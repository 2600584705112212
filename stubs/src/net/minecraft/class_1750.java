// Stand-in for Minecraft's ItemPlacementContext (intermediary class_1750): only what the mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1750 {
	@Nullable
	private final class_1657 field_8942;
	private final class_1268 field_8947;
	private final class_1937 field_8945;
	private final class_1799 field_8941;
	private final class_2338 field_7903;

	public class_1750(class_1937 world, @Nullable class_1657 player, class_1268 hand, class_1799 stack, class_2338 pos) {
		this.field_8945 = world;
		this.field_8942 = player;
		this.field_8947 = hand;
		this.field_8941 = stack;
		this.field_7903 = pos;
	}

	public class_2338 method_8037() {
		return this.field_7903;
	}

	@Nullable
	public class_1657 method_8036() {
		return this.field_8942;
	}

	public class_1268 method_20287() {
		return this.field_8947;
	}

	public class_1937 method_8045() {
		return this.field_8945;
	}

	public class_1799 method_8041() {
		return this.field_8941;
	}
}
