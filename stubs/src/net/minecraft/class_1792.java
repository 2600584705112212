// Stand-in for Minecraft's Item (intermediary class_1792): only what the mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_1792 implements class_1935 {
	public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
	private final int field_8012;
	@Nullable
	private final class_4174 field_18672;
	@Nullable
	private String field_8014;

	public class_1792(class_1793 settings) {
		this.field_8012 = settings.field_8019;
		this.field_18672 = settings.field_18980;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public int method_7841() {
		return this.field_8012;
	}

	public boolean method_7846() {
		return this.field_8012 > 0;
	}

	public boolean method_19263() {
		return this.field_18672 != null;
	}

	@Nullable
	public class_4174 method_19264() {
		return this.field_18672;
	}

	/** yarn: use */
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		if (this.method_19263()) {
			if (!user.method_7332(this.method_19264().method_19233())) {
				return class_1271.method_22431(stack);
			}
			user.method_6019(hand);
			return class_1271.method_22428(stack);
		}
		return class_1271.method_22430(stack);
	}

	public int method_7881(class_1799 stack) {
		return this.method_19263() ? (this.method_19264().method_19234() ? 16 : 32) : 0;
	}

	/** yarn: useOnEntity */
	public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
		return class_1269.field_5811;
	}

	/** yarn: finishUsing */
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		return this.method_19263() ? user.method_18866(world, stack) : stack;
	}

	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
	}

	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
	}

	public void method_7860(class_2487 nbt) {
	}

	public String method_7876() {
		if (this.field_8014 == null) {
			this.field_8014 = "item." + class_2378.field_11142.method_10221(this).toString().replace(':', '.');
		}
		return this.field_8014;
	}

	public String method_7866(class_1799 stack) {
		return this.method_7876();
	}

	/** yarn: getName */
	public class_2561 method_7864(class_1799 stack) {
		return new class_2588(this.method_7866(stack));
	}

	@Override
	public String toString() {
		return class_2378.field_11142.method_10221(this).method_12832();
	}

	// yarn: Settings
	public static class class_1793 {
		int field_8019;
		@Nullable
		class_4174 field_18980;

		public class_1793 method_19265(class_4174 foodComponent) {
			this.field_18980 = foodComponent;
			return this;
		}

		/**
		 * Ignores maxCount in this stub; Minecraft's Settings stores it as the stack limit.
		 */
		public class_1793 method_7889(int maxCount) {
			return this;
		}

		public class_1793 method_7898(int maxDamage) {
			return this.field_8019 == 0 ? this.method_7895(maxDamage) : this;
		}

		public class_1793 method_7895(int maxDamage) {
			// Unlike Minecraft, this stub does not also set the stack limit to 1.
			this.field_8019 = maxDamage;
			return this;
		}
	}
}
