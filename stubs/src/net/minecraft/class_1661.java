// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 implements class_1263 {
	public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
	public final List<class_1799> field_7548 = new ArrayList<>(Collections.nCopies(4, class_1799.field_8037));
	public final List<class_1799> field_7544 = new ArrayList<>(Collections.nCopies(1, class_1799.field_8037));
	public int field_7545;

	public class_1799 method_7391() {
		return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037;
	}

	public class_1799 method_7372(int slot) {
		return field_7548.get(slot);
	}

	@Override
	public int method_5439() {
		return field_7547.size() + field_7548.size() + field_7544.size();
	}

	@Override
	public class_1799 method_5438(int slot) {
		List<class_1799> list = listFor(slot);
		return list == null ? class_1799.field_8037 : list.get(indexIn(slot));
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		List<class_1799> list = listFor(slot);
		if (list != null) {
			list.set(indexIn(slot), stack);
		}
	}

	private List<class_1799> listFor(int slot) {
		if (slot < 0) {
			return null;
		}
		if (slot < 36) {
			return field_7547;
		}
		if (slot < 40) {
			return field_7548;
		}
		return slot < 41 ? field_7544 : null;
	}

	private static int indexIn(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	public int method_7376() {
		for (int i = 0; i < field_7547.size(); i++) {
			if (field_7547.get(i).method_7960()) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Unlike Minecraft, the stack never merges into a matching stack: it goes whole into the first
	 * empty main slot, or nowhere.
	 */
	public boolean method_7394(class_1799 stack) {
		if (stack.method_7960()) {
			return false;
		}
		int empty = method_7376();
		if (empty < 0) {
			return false;
		}
		field_7547.set(empty, stack.method_7972());
		stack.method_7934(stack.method_7947());
		return true;
	}

	public void method_7381(class_1661 other) {
		for (int i = 0; i < method_5439(); i++) {
			method_5447(i, other.method_5438(i));
		}
		this.field_7545 = other.field_7545;
	}
}
