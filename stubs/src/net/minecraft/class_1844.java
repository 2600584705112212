// Stand-in for Minecraft's PotionUtil (intermediary class_1844): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_1844 {
	public static List<class_1293> method_8067(class_1799 stack) {
		return method_8066(stack.method_7969());
	}

	public static List<class_1293> method_8066(@Nullable class_2487 nbt) {
		List<class_1293> list = new ArrayList<>(method_8057(nbt).method_8049());
		method_8058(nbt, list);
		return list;
	}

	public static List<class_1293> method_8068(class_1799 stack) {
		return method_8070(stack.method_7969());
	}

	public static List<class_1293> method_8070(@Nullable class_2487 nbt) {
		List<class_1293> list = new ArrayList<>();
		method_8058(nbt, list);
		return list;
	}

	public static void method_8058(@Nullable class_2487 nbt, List<class_1293> list) {
		if (nbt != null && nbt.method_10573("CustomPotionEffects", 9)) {
			class_2499 effects = nbt.method_10554("CustomPotionEffects", 10);
			for (int i = 0; i < effects.size(); i++) {
				class_1293 effect = class_1293.method_5583(effects.method_10602(i));
				if (effect != null) {
					list.add(effect);
				}
			}
		}
	}

	public static class_1842 method_8063(class_1799 stack) {
		return method_8057(stack.method_7969());
	}

	public static class_1842 method_8057(@Nullable class_2487 nbt) {
		return nbt == null ? class_1847.field_8984 : class_1842.method_8048(nbt.method_10558("Potion"));
	}

	public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
		class_2960 id = class_2378.field_11143.method_10221(potion);
		if (potion == class_1847.field_8984) {
			// Uses getOrCreateNbt, so a stack with no NBT gains an empty compound; Minecraft's
			// removeSubNbt creates none and drops a compound left empty.
			stack.method_7948().method_10551("Potion");
		} else {
			stack.method_7948().method_10582("Potion", id.toString());
		}
		return stack;
	}
}
