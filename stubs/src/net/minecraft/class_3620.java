// Stand-in for Minecraft's MapColor (intermediary class_3620): only what the mod calls.
package net.minecraft;

/**
 * It holds no id or colour value, unlike Minecraft's MapColor, so these constants differ only by
 * identity.
 */
public class class_3620 {
	public static final class_3620 field_16008 = new class_3620();
	public static final class_3620 field_16019 = new class_3620();
	public static final class_3620 field_15996 = new class_3620();
	public static final class_3620 field_16022 = new class_3620();
	public static final class_3620 field_15987 = new class_3620();
	public static final class_3620 field_16005 = new class_3620();
	public static final class_3620 field_16004 = new class_3620();
	public static final class_3620 field_16000 = new class_3620();
	public static final class_3620 field_16020 = new class_3620();
	public static final class_3620 field_16023 = new class_3620();
	public static final class_3620 field_15977 = new class_3620();
	public static final class_3620 field_15986 = new class_3620();
}
