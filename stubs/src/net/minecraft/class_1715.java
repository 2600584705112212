// Stand-in for Minecraft's CraftingInventory (intermediary class_1715): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1715 implements class_1263 {
	private final List<class_1799> field_7805;

	public class_1715(int width, int height) {
		this.field_7805 = new ArrayList<>(Collections.nCopies(width * height, class_1799.field_8037));
	}

	@Override
	public int method_5439() {
		return this.field_7805.size();
	}

	@Override
	public class_1799 method_5438(int slot) {
		return slot >= this.method_5439() ? class_1799.field_8037 : this.field_7805.get(slot);
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		// Sets the slot without notifying a screen handler, unlike Minecraft.
		this.field_7805.set(slot, stack);
	}
}
