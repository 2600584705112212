// Stand-in for Minecraft's ItemTags (intermediary class_3489): only what the mod calls.
package net.minecraft;

public final class class_3489 {
	public static final class_3503<class_1792> field_15544 = new class_3503<>(new class_2960("minecraft", "wool"));
}
