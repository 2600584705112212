// Stand-in for Minecraft's LootContextParameters (intermediary class_181): only what the mod calls.
package net.minecraft;

public class class_181 {
	public static final class_169<class_1297> field_1226 = new class_169<>(new class_2960("this_entity"));
	public static final class_169<class_1282> field_1231 = new class_169<>(new class_2960("damage_source"));
	public static final class_169<class_1297> field_1230 = new class_169<>(new class_2960("killer_entity"));
	public static final class_169<class_2680> field_1224 = new class_169<>(new class_2960("block_state"));
	public static final class_169<class_1799> field_1229 = new class_169<>(new class_2960("tool"));
}
