// Stand-in for Minecraft's BlockTags (intermediary class_3481): only what the mod calls.
package net.minecraft;

public final class class_3481 {
	/**
	 * Each tag starts empty and matches nothing until entries are added to it, whereas Minecraft
	 * fills its block tags from data pack contents when they load.
	 */
	public static final class_3503<class_2248> field_15481 = new class_3503<>(new class_2960("minecraft", "wool"));
	public static final class_3503<class_2248> field_15503 = new class_3503<>(new class_2960("minecraft", "leaves"));
	public static final class_3503<class_2248> field_16584 = new class_3503<>(new class_2960("minecraft", "fences"));
	public static final class_3503<class_2248> field_15479 = new class_3503<>(new class_2960("minecraft", "carpets"));
	public static final class_3503<class_2248> field_15493 = new class_3503<>(new class_2960("minecraft", "buttons"));
	public static final class_3503<class_2248> field_15500 = new class_3503<>(new class_2960("minecraft", "signs"));
	public static final class_3503<class_2248> field_15492 = new class_3503<>(new class_2960("minecraft", "wall_signs"));
	public static final class_3503<class_2248> field_24076 = new class_3503<>(new class_2960("minecraft", "pressure_plates"));
	public static final class_3503<class_2248> field_15495 = new class_3503<>(new class_2960("minecraft", "doors"));
	public static final class_3503<class_2248> field_15470 = new class_3503<>(new class_2960("minecraft", "flower_pots"));
	public static final class_3503<class_2248> field_26983 = new class_3503<>(new class_2960("minecraft", "candles"));
	public static final class_3503<class_2248> field_23799 = new class_3503<>(new class_2960("minecraft", "campfires"));
	public static final class_3503<class_2248> field_15487 = new class_3503<>(new class_2960("minecraft", "trapdoors"));
	public static final class_3503<class_2248> field_25147 = new class_3503<>(new class_2960("minecraft", "fence_gates"));
	public static final class_3503<class_2248> field_28040 = new class_3503<>(new class_2960("minecraft", "inside_step_sound_blocks"));
	public static final class_3503<class_2248> field_29193 = new class_3503<>(new class_2960("minecraft", "iron_ores"));
	public static final class_3503<class_2248> field_28988 = new class_3503<>(new class_2960("minecraft", "coal_ores"));
	public static final class_3503<class_2248> field_29195 = new class_3503<>(new class_2960("minecraft", "copper_ores"));
	public static final class_3503<class_2248> field_29194 = new class_3503<>(new class_2960("minecraft", "emerald_ores"));
	public static final class_3503<class_2248> field_23062 = new class_3503<>(new class_2960("minecraft", "gold_ores"));
	public static final class_3503<class_2248> field_28989 = new class_3503<>(new class_2960("minecraft", "diamond_ores"));
	public static final class_3503<class_2248> field_28991 = new class_3503<>(new class_2960("minecraft", "lapis_ores"));
	public static final class_3503<class_2248> field_28990 = new class_3503<>(new class_2960("minecraft", "redstone_ores"));
	public static final class_3503<class_2248> field_33716 = new class_3503<>(new class_2960("minecraft", "mineable/shovel"));
	public static final class_3503<class_2248> field_15504 = new class_3503<>(new class_2960("minecraft", "walls"));
}
