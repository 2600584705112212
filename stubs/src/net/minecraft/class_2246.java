// Stand-in for Minecraft's Blocks (intermediary class_2246): only what the mod calls.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = method_9492("air", new class_2189(class_4970.class_2251.method_9637(class_3614.field_15959).method_9634().method_26250()));
	/**
	 * One strength value sets both hardness and blast resistance here, so stone resists explosions
	 * with 1.5 instead of Minecraft's 6.0, and tool requirements are never set.
	 */
	public static final class_2248 field_10340 = method_9492("stone", new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_16023).method_9632(1.5F)));
	public static final class_2248 field_10219 = method_9492("grass_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15945).method_9632(0.6F).method_9626(class_2498.field_11535)));
	public static final class_2248 field_10566 = method_9492("dirt", new class_2248(class_4970.class_2251.method_9639(class_3614.field_15941, class_3620.field_16000).method_9632(0.5F).method_9626(class_2498.field_11535)));
	/**
	 * Sand is a plain block here and does not fall, unlike Minecraft's falling sand block.
	 */
	public static final class_2248 field_10102 = method_9492("sand", new class_2248(class_4970.class_2251.method_9639(class_3614.field_15941, class_3620.field_15986).method_9632(0.5F).method_9626(class_2498.field_11526)));
	public static final class_2248 field_10161 = method_9492("oak_planks", new class_2248(class_4970.class_2251.method_9639(class_3614.field_15932, class_3620.field_15996).method_9632(2.0F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10334 = method_9492("jungle_planks", new class_2248(class_4970.class_2251.method_9639(class_3614.field_15932, class_3620.field_16000).method_9632(2.0F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10218 = method_9492("acacia_planks", new class_2248(class_4970.class_2251.method_9639(class_3614.field_15932, class_3620.field_15987).method_9632(2.0F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10382 = method_9492("water", new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637(class_3614.field_15920).method_9634().method_9632(100.0F)));
	/**
	 * Lava is built here without a fluid, unlike the water block above and unlike Minecraft, where
	 * lava is a fluid block tied to the lava fluid.
	 */
	public static final class_2248 field_10164 = method_9492("lava", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15922).method_9634().method_9632(100.0F).method_9631(state -> 15)));
	public static final class_2248 field_10033 = method_9492("glass", new class_2368(class_4970.class_2251.method_9637(class_3614.field_15942).method_9632(0.3F).method_9626(class_2498.field_11537)));
	public static final class_2248 field_10087 = method_9492("white_stained_glass", new class_2506(class_4970.class_2251.method_9639(class_3614.field_15942, class_3620.field_16022).method_9632(0.3F).method_9626(class_2498.field_11537)));
	/**
	 * Leaves are plain blocks here with no decay or distance tracking, unlike Minecraft's leaves
	 * block class.
	 */
	public static final class_2248 field_10503 = method_9492("oak_leaves", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15923).method_9632(0.2F).method_9626(class_2498.field_11535)));
	public static final class_2248 field_9988 = method_9492("spruce_leaves", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15923).method_9632(0.2F).method_9626(class_2498.field_11535)));
	public static final class_2248 field_10446 = method_9492("white_wool", new class_2248(class_4970.class_2251.method_9639(class_3614.field_15931, class_3620.field_16022).method_9632(0.8F).method_9626(class_2498.field_11543)));
	public static final class_2248 field_10477 = method_9492("snow", new class_2488(class_4970.class_2251.method_9637(class_3614.field_15948).method_9632(0.1F).method_9626(class_2498.field_11548)));
	public static final class_2248 field_10479 = method_9492("grass", new class_2261(class_4970.class_2251.method_9637(class_3614.field_15956).method_9634().method_9618().method_9626(class_2498.field_11535)));
	/**
	 * Tall grass shares grass's one-block plant class here, while in Minecraft it is a
	 * two-block-tall plant with an upper and lower half.
	 */
	public static final class_2248 field_10214 = method_9492("tall_grass", new class_2261(class_4970.class_2251.method_9637(class_3614.field_15956).method_9634().method_9618().method_9626(class_2498.field_11535)));
	public static final class_2248 field_10270 = method_9492("red_tulip", new class_2356(class_1294.field_5911, 9, class_4970.class_2251.method_9637(class_3614.field_15935).method_9634().method_9618().method_9626(class_2498.field_11535)));
	public static final class_2248 field_10315 = method_9492("pink_tulip", new class_2356(class_1294.field_5911, 9, class_4970.class_2251.method_9637(class_3614.field_15935).method_9634().method_9618().method_9626(class_2498.field_11535)));
	public static final class_2248 field_10029 = method_9492("cactus", new class_2266(class_4970.class_2251.method_9637(class_3614.field_15936).method_9632(0.4F).method_9626(class_2498.field_11543)));
	/**
	 * Slime and honey blocks are plain blocks here, so entities neither bounce on slime nor slide
	 * slowly down honey as they do in Minecraft.
	 */
	public static final class_2248 field_10030 = method_9492("slime_block", new class_2248(class_4970.class_2251.method_9639(class_3614.field_15945, class_3620.field_15977)));
	public static final class_2248 field_21211 = method_9492("honey_block", new class_2248(class_4970.class_2251.method_9639(class_3614.field_15945, class_3620.field_15987)));
	public static final class_2248 field_28681 = method_9492("moss_block", new class_2248(class_4970.class_2251.method_9639(class_3614.field_15945, class_3620.field_16004).method_9632(0.1F)));
	public static final class_2248 field_28680 = method_9492("moss_carpet", new class_2248(class_4970.class_2251.method_9639(class_3614.field_15935, class_3620.field_16004).method_9632(0.1F)));
	public static final class_2248 field_10036 = method_9492("fire", new class_2358(class_4970.class_2251.method_9639(class_3614.field_15943, class_3620.field_16020).method_9634().method_9618().method_9631(state -> 15).method_9626(class_2498.field_11543)));
	public static final class_2248 field_22089 = method_9492("soul_fire", new class_4771(class_4970.class_2251.method_9639(class_3614.field_15943, class_3620.field_16019).method_9634().method_9618().method_9631(state -> 10).method_9626(class_2498.field_11543)));
	public static final class_2248 field_17350 = method_9492("campfire", new class_3922(1, class_4970.class_2251.method_9639(class_3614.field_15932, class_3620.field_16000).method_9632(2.0F).method_9626(class_2498.field_11547).method_9631(state -> state.method_11654(class_2741.field_12548) ? 15 : 0)));
	public static final class_2248 field_23860 = method_9492("soul_campfire", new class_3922(2, class_4970.class_2251.method_9639(class_3614.field_15932, class_3620.field_16000).method_9632(2.0F).method_9626(class_2498.field_11547).method_9631(state -> state.method_11654(class_2741.field_12548) ? 10 : 0)));
	public static final class_2248 field_10181 = method_9492("furnace", new class_2363(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(3.5F).method_9631(state -> state.method_11654(class_2741.field_12548) ? 13 : 0)));
	/**
	 * Smoker and blast furnace reuse the furnace's block class here, while Minecraft gives each
	 * its own block class and block entity type.
	 */
	public static final class_2248 field_16333 = method_9492("smoker", new class_2363(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(3.5F).method_9631(state -> state.method_11654(class_2741.field_12548) ? 13 : 0)));
	public static final class_2248 field_16334 = method_9492("blast_furnace", new class_2363(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(3.5F).method_9631(state -> state.method_11654(class_2741.field_12548) ? 13 : 0)));
	public static final class_2248 field_10593 = method_9492("cauldron", new class_2275(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_16023).method_9632(2.0F)));
	public static final class_2248 field_27097 = method_9492("water_cauldron", new class_5556(class_4970.class_2251.method_9630(field_10593), class_5556.field_27204, class_5620.field_27776));
	public static final class_2248 field_10576 = method_9492("iron_bars", new class_2389(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_16008).method_9632(5.0F).method_9626(class_2498.field_11533)));
	public static final class_2248 field_10455 = method_9492("end_rod", new class_2337(class_4970.class_2251.method_9637(class_3614.field_15924).method_9618().method_9631(state -> 14).method_9626(class_2498.field_11547)));
	public static final class_2248 field_27171 = method_9492("lightning_rod", new class_5554(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_15987).method_9632(3.0F).method_9626(class_2498.field_11533)));
	public static final class_2248 field_10137 = method_9492("oak_trapdoor", new class_2533(class_4970.class_2251.method_9639(class_3614.field_15932, class_3620.field_15996).method_9632(3.0F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10017 = method_9492("jungle_trapdoor", new class_2533(class_4970.class_2251.method_9639(class_3614.field_15932, class_3620.field_16000).method_9632(3.0F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10608 = method_9492("acacia_trapdoor", new class_2533(class_4970.class_2251.method_9639(class_3614.field_15932, class_3620.field_15987).method_9632(3.0F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_22094 = method_9492("crimson_trapdoor", new class_2533(class_4970.class_2251.method_9639(class_3614.field_15932, class_3620.field_16020).method_9632(3.0F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_22095 = method_9492("warped_trapdoor", new class_2533(class_4970.class_2251.method_9639(class_3614.field_15932, class_3620.field_16019).method_9632(3.0F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10453 = method_9492("iron_trapdoor", new class_2533(class_4970.class_2251.method_9637(class_3614.field_15953).method_9632(5.0F).method_9626(class_2498.field_11533)));
	public static final class_2248 field_10149 = method_9492("oak_door", new class_2323(class_4970.class_2251.method_9639(class_3614.field_15932, field_10161.method_26403()).method_9632(3.0F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10627 = method_9492("jungle_door", new class_2323(class_4970.class_2251.method_9639(class_3614.field_15932, field_10334.method_26403()).method_9632(3.0F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10232 = method_9492("acacia_door", new class_2323(class_4970.class_2251.method_9639(class_3614.field_15932, field_10218.method_26403()).method_9632(3.0F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_9973 = method_9492("iron_door", new class_2323(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_16005).method_9632(5.0F).method_9626(class_2498.field_11533)));
	public static final class_2248 field_10336 = method_9492("torch", new class_2527(class_4970.class_2251.method_9637(class_3614.field_15924).method_9634().method_9618().method_9631(state -> 14).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10099 = method_9492("wall_torch", new class_2555(class_4970.class_2251.method_9637(class_3614.field_15924).method_9634().method_9618().method_9631(state -> 14).method_9626(class_2498.field_11547)));
	/**
	 * Redstone torches reuse the plain torch classes and always give light 7 here; Minecraft uses
	 * redstone torch classes that give power and light only while lit.
	 */
	public static final class_2248 field_10523 = method_9492("redstone_torch", new class_2527(class_4970.class_2251.method_9637(class_3614.field_15924).method_9634().method_9618().method_9631(state -> 7).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10301 = method_9492("redstone_wall_torch", new class_2555(class_4970.class_2251.method_9637(class_3614.field_15924).method_9634().method_9618().method_9631(state -> 7).method_9626(class_2498.field_11547)));
	public static final class_2248 field_22092 = method_9492("soul_torch", new class_2527(class_4970.class_2251.method_9637(class_3614.field_15924).method_9634().method_9618().method_9631(state -> 10).method_9626(class_2498.field_11547)));
	public static final class_2248 field_22093 = method_9492("soul_wall_torch", new class_2555(class_4970.class_2251.method_9637(class_3614.field_15924).method_9634().method_9618().method_9631(state -> 10).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10363 = method_9492("lever", new class_2401(class_4970.class_2251.method_9637(class_3614.field_15924).method_9634().method_9632(0.5F).method_9626(class_2498.field_11547)));
	/**
	 * The tripwire hook is a plain block here, unlike Minecraft's tripwire hook class that
	 * attaches to a wall and powers on a tripped wire.
	 */
	public static final class_2248 field_10348 = method_9492("tripwire_hook", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15924).method_9634()));
	public static final class_2248 field_10589 = method_9492("tripwire", new class_2538(class_4970.class_2251.method_9637(class_3614.field_15924).method_9634()));
	public static final class_2248 field_10494 = method_9492("stone_button", new class_2510(class_4970.class_2251.method_9637(class_3614.field_15924).method_9634().method_9632(0.5F)));
	public static final class_2248 field_10057 = method_9492("oak_button", new class_2571(class_4970.class_2251.method_9637(class_3614.field_15924).method_9634().method_9632(0.5F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10158 = method_9492("stone_pressure_plate", new class_2440(class_2440.class_2441.field_11362, class_4970.class_2251.method_9637(class_3614.field_15914).method_9634().method_9632(0.5F)));
	public static final class_2248 field_10484 = method_9492("oak_pressure_plate", new class_2440(class_2440.class_2441.field_11361, class_4970.class_2251.method_9639(class_3614.field_15932, class_3620.field_15996).method_9634().method_9632(0.5F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10224 = method_9492("light_weighted_pressure_plate", new class_2557(15, class_4970.class_2251.method_9637(class_3614.field_15953).method_9634().method_9632(0.5F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10582 = method_9492("heavy_weighted_pressure_plate", new class_2557(150, class_4970.class_2251.method_9637(class_3614.field_15953).method_9634().method_9632(0.5F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10620 = method_9492("oak_fence", new class_2354(class_4970.class_2251.method_9639(class_3614.field_15932, class_3620.field_15996).method_9632(2.0F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10188 = method_9492("oak_fence_gate", new class_2349(class_4970.class_2251.method_9639(class_3614.field_15932, class_3620.field_15996).method_9632(2.0F).method_9626(class_2498.field_11547)));
	public static final class_2248 field_10625 = method_9492("cobblestone_wall", new class_2544(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(2.0F)));
	public static final class_2248 field_10495 = method_9492("flower_pot", new class_2362(class_4970.class_2251.method_9637(class_3614.field_15924).method_9618()));
	public static final class_2248 field_27099 = method_9492("candle", new class_5544(class_4970.class_2251.method_9637(class_3614.field_15924).method_9632(0.1F).method_9631(state -> state.method_11654(class_2741.field_12548) ? 3 * state.method_11654(class_5544.field_27174) : 0)));
	public static final class_2248 field_16332 = method_9492("bell", new class_3709(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_16005).method_9632(5.0F).method_9626(class_2498.field_11533)));
	public static final class_2248 field_28682 = method_9492("big_dripleaf", new class_5801(class_4970.class_2251.method_9637(class_3614.field_15935).method_9632(0.1F).method_9626(class_2498.field_11535)));
	public static final class_2248 field_10120 = method_9492("white_bed", new class_2244(class_4970.class_2251.method_9639(class_3614.field_15931, class_3620.field_16022).method_9632(0.2F).method_9626(class_2498.field_11547)));

	static {
		// Tag members are added in code here and hold only blocks registered in this class;
		// Minecraft loads block tags from data pack files, so its tags hold every matching block
		// and data packs can change them.
		class_3481.field_15481.add(field_10446);
		class_3481.field_15503.add(field_10503, field_9988);
		class_3481.field_16584.add(field_10620);
		class_3481.field_25147.add(field_10188);
		class_3481.field_15504.add(field_10625);
		class_3481.field_15493.add(field_10494, field_10057);
		class_3481.field_24076.add(field_10158, field_10484, field_10224, field_10582);
		class_3481.field_15495.add(field_10149, field_10627, field_10232, field_9973);
		class_3481.field_15487.add(field_10137, field_10017, field_10608, field_22094, field_22095, field_10453);
		class_3481.field_15470.add(field_10495);
		class_3481.field_26983.add(field_27099);
		class_3481.field_23799.add(field_17350, field_23860);
		class_3481.field_33716.add(field_10219, field_10566, field_10477);
	}

	private static <T extends class_2248> T method_9492(String id, T block) {
		return class_2378.method_10226(class_2378.field_11146, id, block);
	}
}
