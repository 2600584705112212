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
	public final class_1657 field_7546;

	public class_1661(class_1657 player) {
		this.field_7546 = player;
	}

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

	@Override
	public boolean method_5442() {
		for (int i = 0; i < method_5439(); i++) {
			if (!method_5438(i).method_7960()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public class_1799 method_5434(int slot, int amount) {
		class_1799 stack = method_5438(slot);
		if (stack.method_7960() || amount <= 0) {
			return class_1799.field_8037;
		}
		class_1799 taken = stack.method_7971(amount);
		if (stack.method_7960()) {
			method_5447(slot, class_1799.field_8037);
		}
		return taken;
	}

	@Override
	public class_1799 method_5441(int slot) {
		class_1799 stack = method_5438(slot);
		method_5447(slot, class_1799.field_8037);
		return stack;
	}

	@Override
	public void method_5431() {
	}

	@Override
	public boolean method_5443(class_1657 player) {
		return !field_7546.method_31481() && player.method_5858(field_7546) <= 64.0;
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

	@Override
	public void method_5448() {
		Collections.fill(field_7547, class_1799.field_8037);
		Collections.fill(field_7548, class_1799.field_8037);
		Collections.fill(field_7544, class_1799.field_8037);
	}
}
