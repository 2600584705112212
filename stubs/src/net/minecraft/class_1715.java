// Stand-in for Minecraft's CraftingInventory (intermediary class_1715): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1715 implements class_1263 {
	private final List<class_1799> field_7805;
	private final int field_7802;
	private final int field_7803;

	public class_1715(int width, int height) {
		this.field_7805 = new ArrayList<>(Collections.nCopies(width * height, class_1799.field_8037));
		this.field_7802 = width;
		this.field_7803 = height;
	}

	@Override
	public int method_5439() {
		return this.field_7805.size();
	}

	@Override
	public boolean method_5442() {
		for (class_1799 stack : this.field_7805) {
			if (!stack.method_7960()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public class_1799 method_5438(int slot) {
		return slot >= this.method_5439() ? class_1799.field_8037 : this.field_7805.get(slot);
	}

	@Override
	public class_1799 method_5441(int slot) {
		class_1799 stack = this.method_5438(slot);
		this.field_7805.set(slot, class_1799.field_8037);
		return stack;
	}

	@Override
	public class_1799 method_5434(int slot, int amount) {
		class_1799 stack = this.method_5438(slot);
		if (stack.method_7960() || amount <= 0) {
			return class_1799.field_8037;
		}
		class_1799 split = stack.method_7972();
		int taken = Math.min(amount, stack.method_7947());
		split.method_7939(taken);
		stack.method_7934(taken);
		return split;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		this.field_7805.set(slot, stack);
	}

	@Override
	public void method_5431() {
	}

	@Override
	public boolean method_5443(class_1657 player) {
		return true;
	}

	@Override
	public void method_5448() {
		Collections.fill(this.field_7805, class_1799.field_8037);
	}

	public int method_17397() {
		return this.field_7803;
	}

	public int method_17398() {
		return this.field_7802;
	}
}
