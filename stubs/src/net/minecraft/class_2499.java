// Stand-in for Minecraft's NbtList (intermediary class_2499): only what the mod calls.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
	private final List<class_2520> field_11523;
	private byte field_11524;

	public class_2499() {
		this(new ArrayList<>(), (byte) 0);
	}

	private class_2499(List<class_2520> list, byte type) {
		this.field_11523 = list;
		this.field_11524 = type;
	}

	@Override
	public byte method_10711() {
		return 9;
	}

	public int method_10601() {
		return this.field_11524;
	}

	@Override
	public int size() {
		return this.field_11523.size();
	}

	@Override
	public class_2520 get(int index) {
		return this.field_11523.get(index);
	}

	@Override
	public class_2520 set(int index, class_2520 element) {
		this.check(element);
		return this.field_11523.set(index, element);
	}

	@Override
	public void add(int index, class_2520 element) {
		this.check(element);
		this.field_11523.add(index, element);
	}

	@Override
	public class_2520 remove(int index) {
		class_2520 removed = this.field_11523.remove(index);
		if (this.field_11523.isEmpty()) {
			this.field_11524 = 0;
		}
		return removed;
	}

	/**
	 * Unlike Minecraft's NbtList, which throws on an end tag (type 0), this stub accepts one, and
	 * on an empty list the held type stays 0.
	 */
	private void check(class_2520 element) {
		if (this.field_11524 == 0) {
			this.field_11524 = element.method_10711();
		} else if (this.field_11524 != element.method_10711()) {
			throw new UnsupportedOperationException("Trying to add tag of type " + element.method_10711() + " to list of " + this.field_11524);
		}
	}

	public class_2487 method_10602(int index) {
		return index >= 0 && index < this.size() && this.get(index) instanceof class_2487 c ? c : new class_2487();
	}

	@Override
	public class_2499 method_10707() {
		List<class_2520> copy = new ArrayList<>();
		for (class_2520 e : this.field_11523) {
			copy.add(e.method_10707());
		}
		return new class_2499(copy, this.field_11524);
	}
}
