// Stand-in for Minecraft's LootPool (intermediary class_55): only what the mod calls.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

public class class_55 {
	private final class_5658 field_957;
	private final class_5658 field_958;
	// Plain stand-in for the pool's entries: each roll gives a copy of one of these stacks.
	private final List<class_1799> entries;

	public class_55(class_5658 rolls, class_5658 bonusRolls, List<class_1799> entries) {
		this.field_957 = rolls;
		this.field_958 = bonusRolls;
		this.entries = entries;
	}

	private void method_342(Consumer<class_1799> lootConsumer, class_47 context) {
		if (!this.entries.isEmpty()) {
			lootConsumer.accept(this.entries.get(context.method_294().nextInt(this.entries.size())).method_7972());
		}
	}

	/** yarn: addGeneratedLoot */
	public void method_341(Consumer<class_1799> lootConsumer, class_47 context) {
		int i = this.field_957.method_366(context) + (int) Math.floor(this.field_958.method_32454(context) * context.method_302());
		for (int j = 0; j < i; ++j) {
			this.method_342(lootConsumer, context);
		}
	}
}
