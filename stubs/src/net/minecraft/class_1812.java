// Stand-in for Minecraft's PotionItem (intermediary class_1812): only what the mod calls.
package net.minecraft;

public class class_1812 extends class_1792 {
	public class_1812(class_1792.class_1793 settings) {
		super(settings);
	}

	/** yarn: finishUsing */
	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		class_1657 player = user instanceof class_1657 p ? p : null;
		if (!world.field_9236) {
			for (class_1293 effect : class_1844.method_8067(stack)) {
				if (effect.method_5579().method_5561()) {
					effect.method_5579().method_5564(player, player, user, effect.method_5578(), 1.0);
				} else {
					user.method_6092(new class_1293(effect));
				}
			}
		}
		// Minecraft also fires the consume-item criterion and counts a use stat for the player;
		// this stub does neither.
		boolean creative = player != null && player.method_7337();
		if (player != null && !creative) {
			stack.method_7934(1);
		}
		if (!creative) {
			if (stack.method_7960()) {
				return new class_1799(class_1802.field_8469);
			}
			if (player != null) {
				player.method_31548().method_7394(new class_1799(class_1802.field_8469));
			}
		}
		return stack;
	}

	@Override
	public int method_7881(class_1799 stack) {
		return 32;
	}

	/** yarn: use */
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		user.method_6019(hand);
		return class_1271.method_22428(user.method_5998(hand));
	}

	@Override
	public String method_7866(class_1799 stack) {
		return class_1844.method_8063(stack).method_8051(this.method_7876() + ".effect.");
	}
}
