// Stand-in for Minecraft's BucketItem (intermediary class_1755): only what the mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1755 extends class_1792 {
	private final class_3611 field_7905;

	public class_1755(class_3611 fluid, class_1792.class_1793 settings) {
		super(settings);
		this.field_7905 = fluid;
	}

	/** yarn: use */
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		class_3965 hit = (class_3965) user.method_5745(5.0, 0.0F, false);
		if (hit.method_17783() != class_239.class_240.field_1332) {
			return class_1271.method_22430(stack);
		}
		class_2338 pos = hit.method_17777().method_10093(hit.method_17780());
		if (!this.method_7731(user, world, pos, hit)) {
			return class_1271.method_22431(stack);
		}
		this.method_7728(user, world, stack, pos);
		return class_1271.method_29237(user.method_7337() ? stack : new class_1799(class_1802.field_8550), world.field_9236);
	}

	/** Places the fluid's block at pos. */
	public boolean method_7731(@Nullable class_1657 player, class_1937 world, class_2338 pos, @Nullable class_3965 hit) {
		// Places the fluid's default block every time; Minecraft first checks that the target can
		// take the fluid, and that check can fail.
		world.method_8652(pos, this.field_7905.method_15785().method_15759(), 11);
		return true;
	}

	public void method_7728(@Nullable class_1657 player, class_1937 world, class_1799 stack, class_2338 pos) {
	}
}
