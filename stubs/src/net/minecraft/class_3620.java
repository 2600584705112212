// Stand-in for Minecraft's MapColor (intermediary class_3620): only what the mod calls.
package net.minecraft;

public class class_3620 {
	public static final class_3620 field_16008 = new class_3620(0, 0);
	public static final class_3620 field_16019 = new class_3620(12, 4210943);
	public static final class_3620 field_15996 = new class_3620(13, 9402184);
	public static final class_3620 field_16022 = new class_3620(14, 16776437);
	public static final class_3620 field_15987 = new class_3620(15, 14188339);
	public static final class_3620 field_16005 = new class_3620(6, 10987431);
	public static final class_3620 field_16004 = new class_3620(7, 31744);
	public static final class_3620 field_16000 = new class_3620(10, 9923917);
	public static final class_3620 field_16020 = new class_3620(4, 16711680);
	public static final class_3620 field_16023 = new class_3620(11, 7368816);
	public static final class_3620 field_15977 = new class_3620(1, 8368696);
	public static final class_3620 field_15986 = new class_3620(2, 16247203);

	public class_3620(int id, int color) {
	}
}
