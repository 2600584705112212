// Stand-in for Minecraft's Ingredient (intermediary class_1856): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

public final class class_1856 implements Predicate<class_1799> {
	private final List<class_1799> field_9019;
	@Nullable
	private final Predicate<class_1799> tagTest;

	private class_1856(List<class_1799> stacks, @Nullable Predicate<class_1799> tagTest) {
		this.field_9019 = stacks;
		this.tagTest = tagTest;
	}

	@Override
	public boolean test(@Nullable class_1799 stack) {
		if (stack == null) {
			return false;
		}
		if (this.tagTest != null && this.tagTest.test(stack)) {
			return true;
		}
		// With no items and no tag this matches nothing, while Minecraft's empty ingredient
		// matches an empty stack.
		for (class_1799 candidate : this.field_9019) {
			if (candidate.method_31574(stack.method_7909())) {
				return true;
			}
		}
		return false;
	}

	public static class_1856 method_8091(class_1935... items) {
		List<class_1799> stacks = new ArrayList<>();
		for (class_1935 item : items) {
			stacks.add(new class_1799(item));
		}
		return new class_1856(stacks, null);
	}

	public static class_1856 method_8106(class_3494<class_1792> tag) {
		return new class_1856(List.of(), stack -> stack.method_31573(tag));
	}
}
