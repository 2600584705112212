// Stand-in for Minecraft's BucketItem (intermediary class_1755): only what the mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1755 extends class_1792 {
	private final class_3611 field_7905;

	public class_1755(class_3611 fluid, class_1792.class_1793 settings) {
		super(settings);
		this.field_7905 = fluid;
	}

	/** Places the fluid's block at pos, then lets the bucket see where it went. */
	public boolean method_7731(@Nullable class_1657 player, class_1937 world, class_2338 pos, @Nullable class_3965 hit) {
		world.method_8652(pos, this.field_7905.method_15785().method_15759(), 11);
		this.method_7728(player, world, player == null ? class_1799.field_8037 : player.method_6047(), pos);
		return true;
	}

	public void method_7728(@Nullable class_1657 player, class_1937 world, class_1799 stack, class_2338 pos) {
	}
}
