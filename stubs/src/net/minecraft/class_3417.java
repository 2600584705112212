// Stand-in for Minecraft's SoundEvents (intermediary class_3417): only what the mod calls.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_19149 = method_15107("entity.generic.eat");
	public static final class_3414 field_21073 = method_15107("block.honey_block.place");
	public static final class_3414 field_14788 = method_15107("entity.slime.squish");
	public static final class_3414 field_14826 = method_15107("item.bottle.fill");
	public static final class_3414 field_14709 = method_15107("entity.parrot.fly");
	public static final class_3414 field_14640 = method_15107("entity.generic.big_fall");
	public static final class_3414 field_14756 = method_15107("block.water.ambient");
	public static final class_3414 field_14873 = method_15107("entity.snowball.throw");
	public static final class_3414 field_15126 = method_15107("item.bucket.fill");
	public static final class_3414 field_15152 = method_15107("entity.generic.explode");

	private static class_3414 method_15107(String id) {
		return class_2378.method_10230(class_2378.field_11156, new class_2960(id), new class_3414(new class_2960(id)));
	}
}
