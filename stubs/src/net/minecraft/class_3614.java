// Stand-in for Minecraft's Material (intermediary class_3614): only what the mod calls.
package net.minecraft;

public final class class_3614 {
	public static final class_3614 field_15959 = new class_3614(class_3620.field_16008);
	public static final class_3614 field_15920 = new class_3614(class_3620.field_16019);
	public static final class_3614 field_15922 = new class_3614(class_3620.field_16020);
	public static final class_3614 field_15943 = new class_3614(class_3620.field_16008);
	public static final class_3614 field_15924 = new class_3614(class_3620.field_16008);
	public static final class_3614 field_15935 = new class_3614(class_3620.field_16004);
	public static final class_3614 field_15956 = new class_3614(class_3620.field_16004);
	public static final class_3614 field_15948 = new class_3614(class_3620.field_16022);
	public static final class_3614 field_15931 = new class_3614(class_3620.field_16022);
	public static final class_3614 field_15941 = new class_3614(class_3620.field_16000);
	public static final class_3614 field_15945 = new class_3614(class_3620.field_15977);
	public static final class_3614 field_15932 = new class_3614(class_3620.field_15996);
	public static final class_3614 field_15923 = new class_3614(class_3620.field_16004);
	public static final class_3614 field_15942 = new class_3614(class_3620.field_16008);
	public static final class_3614 field_15936 = new class_3614(class_3620.field_16004);
	public static final class_3614 field_15914 = new class_3614(class_3620.field_16023);
	public static final class_3614 field_15953 = new class_3614(class_3620.field_16005);
	/**
	 * Only the map colour is kept, while Minecraft's Material also carries flags such as liquid,
	 * solid, burnable and replaceable, plus a piston behaviour.
	 */
	private final class_3620 field_15952;

	public class_3614(class_3620 color) {
		this.field_15952 = color;
	}

	public class_3620 method_15803() {
		return field_15952;
	}
}
