// Stand-in for Minecraft's ItemStack (intermediary class_1799): only what the mod calls.
package net.minecraft;

import java.util.Random;
import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799((class_1792) null);
	private int field_8031;
	private final class_1792 field_8038;
	@Nullable
	private class_2487 field_8040;
	private boolean field_8036;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.field_8038 = item == null ? null : item.method_8389();
		this.field_8031 = count;
		if (this.field_8038 != null && this.field_8038.method_7846()) {
			this.method_7974(this.method_7919());
		}
		this.method_7950();
	}

	private void method_7950() {
		this.field_8036 = this.field_8038 == null || this.field_8038 == class_1802.field_8162 || this.field_8031 <= 0;
	}

	public static class_1799 method_7915(class_2487 nbt) {
		class_1792 item = class_2378.field_11142.method_10223(new class_2960(nbt.method_10558("id")));
		class_1799 stack = new class_1799(item, nbt.method_10571("Count"));
		if (nbt.method_10573("tag", 10)) {
			stack.field_8040 = nbt.method_10562("tag").method_10553();
		}
		return stack;
	}

	/** yarn: writeNbt */
	public class_2487 method_7953(class_2487 nbt) {
		nbt.method_10582("id", class_2378.field_11142.method_10221(this.method_7909()).toString());
		nbt.method_10567("Count", (byte) this.field_8031);
		if (this.field_8040 != null) {
			nbt.method_10566("tag", this.field_8040.method_10553());
		}
		return nbt;
	}

	public boolean method_7960() {
		return this.field_8036;
	}

	public class_1792 method_7909() {
		return this.field_8036 ? class_1802.field_8162 : this.field_8038;
	}

	public boolean method_31574(class_1792 item) {
		return this.method_7909() == item;
	}

	public boolean method_31573(class_3494<class_1792> tag) {
		return tag.method_15141(this.method_7909());
	}

	public int method_7947() {
		return this.field_8036 ? 0 : this.field_8031;
	}

	public void method_7939(int count) {
		this.field_8031 = count;
		this.method_7950();
	}

	public void method_7933(int amount) {
		this.method_7939(this.field_8031 + amount);
	}

	/** yarn: decrement */
	public void method_7934(int amount) {
		this.method_7933(-amount);
	}

	public boolean method_7963() {
		if (this.field_8036 || this.method_7909().method_7841() <= 0) {
			return false;
		}
		return this.field_8040 == null || !this.field_8040.method_10577("Unbreakable");
	}

	public int method_7919() {
		return this.field_8040 == null ? 0 : this.field_8040.method_10550("Damage");
	}

	public void method_7974(int damage) {
		this.method_7948().method_10569("Damage", Math.max(0, damage));
	}

	public int method_7936() {
		return this.method_7909().method_7841();
	}

	/** yarn: damage */
	public boolean method_7970(int amount, Random random, @Nullable class_3222 player) {
		if (!this.method_7963()) {
			return false;
		}
		// Adds the whole amount here; Minecraft first lets each Unbreaking level cancel points and
		// fires the durability criterion for a server player.
		int i = this.method_7919() + amount;
		this.method_7974(i);
		return i >= this.method_7936();
	}

	/** yarn: damage */
	public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
		if (entity.field_6002.field_9236 || (entity instanceof class_1657 player && player.method_7337())) {
			return;
		}
		if (!this.method_7963()) {
			return;
		}
		if (this.method_7970(amount, entity.field_6002.method_8409(), entity instanceof class_3222 serverPlayer ? serverPlayer : null)) {
			breakCallback.accept(entity);
			// Minecraft also adds the break to the player's broken-item stat; this stub does not.
			this.method_7934(1);
			this.method_7974(0);
		}
	}

	/** yarn: use */
	public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
		return this.method_7909().method_7836(world, user, hand);
	}

	/** yarn: useOnEntity */
	public class_1269 method_7920(class_1657 user, class_1309 entity, class_1268 hand) {
		return this.method_7909().method_7847(this, user, entity, hand);
	}

	/** yarn: finishUsing */
	public class_1799 method_7910(class_1937 world, class_1309 user) {
		return this.method_7909().method_7861(this, world, user);
	}

	public int method_7935() {
		return this.method_7909().method_7881(this);
	}

	public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
		if (!this.field_8036) {
			this.method_7909().method_7888(this, world, entity, slot, selected);
		}
	}

	public class_1799 method_7972() {
		if (this.field_8036) {
			return field_8037;
		}
		class_1799 copy = new class_1799(this.method_7909(), this.field_8031);
		if (this.field_8040 != null) {
			copy.field_8040 = this.field_8040.method_10553();
		}
		return copy;
	}

	public boolean method_7985() {
		return !this.field_8036 && this.field_8040 != null && !this.field_8040.method_33133();
	}

	@Nullable
	public class_2487 method_7969() {
		return this.field_8040;
	}

	public class_2487 method_7948() {
		if (this.field_8040 == null) {
			this.method_7980(new class_2487());
		}
		return this.field_8040;
	}

	public void method_7980(@Nullable class_2487 nbt) {
		this.field_8040 = nbt;
		if (nbt != null && this.field_8038 != null) {
			this.field_8038.method_7860(nbt);
		}
	}

	public class_2499 method_7921() {
		return this.field_8040 != null ? this.field_8040.method_10554("Enchantments", 10) : new class_2499();
	}

	public boolean method_7942() {
		return this.field_8040 != null && this.field_8040.method_10573("Enchantments", 9) && !this.field_8040.method_10554("Enchantments", 10).isEmpty();
	}

	public boolean method_7958() {
		// Reads only the enchantment list and skips the item's own glint rule, so a potion with
		// effects does not glint here as it would in Minecraft.
		return this.method_7942();
	}

	public boolean method_7938() {
		class_2487 display = this.field_8040 == null ? null : this.field_8040.method_10562("display");
		return display != null && display.method_10573("Name", 8);
	}

	/** yarn: getName */
	public class_2561 method_7964() {
		if (this.method_7938()) {
			// Wraps the raw stored Name as literal text; Minecraft parses it as JSON text.
			return new class_2585(this.field_8040.method_10562("display").method_10558("Name"));
		}
		return this.method_7909().method_7864(this);
	}

	public class_2561 method_7954() {
		// Only adds brackets; Minecraft also colors the name by rarity and adds a hover event.
		return new class_2585("[").method_10852(this.method_7964()).method_27693("]");
	}

	@Override
	public String toString() {
		return this.method_7947() + " " + this.method_7909();
	}
}
