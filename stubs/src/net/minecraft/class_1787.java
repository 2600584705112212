// Stand-in for Minecraft's FishingRodItem (intermediary class_1787): only what the mod calls.
package net.minecraft;

public class class_1787 extends class_1792 {
	public class_1787(class_1792.class_1793 settings) {
		super(settings);
	}

	/** yarn: use */
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 itemStack = user.method_5998(hand);
		if (user.field_7513 != null) {
			if (!world.field_9236) {
				int i = user.field_7513.method_6957(itemStack);
				itemStack.method_7956(i, user, p -> {
				});
			}
		} else if (!world.field_9236) {
			// The bobber gets fixed zero luck and lure here; Minecraft reads both enchantments.
			world.method_8649(new class_1536(user, world, 0, 0));
		}
		return class_1271.method_29237(itemStack, world.field_9236);
	}
}
