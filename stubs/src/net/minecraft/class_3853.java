// Stand-in for Minecraft's TradeOffers (intermediary class_3853): only what the mod calls.
package net.minecraft;

import java.util.Random;

import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

public class class_3853 {
	/**
	 * Vanilla has many factories per level; here each level has one fixed offer, ignoring entity
	 * and random.
	 */
	public static final Int2ObjectMap<class_1652[]> field_17724 = method_16928(ImmutableMap.of(
		1, new class_1652[] {(entity, random) -> new class_1914(new class_1799(class_1802.field_8687, 1), new class_1799(class_1802.field_8777, 1), 5, 1, 0.05F)},
		2, new class_1652[] {(entity, random) -> new class_1914(new class_1799(class_1802.field_8687, 5), new class_1799(class_1802.field_17524, 2), 5, 1, 0.05F)}));

	/** yarn: copyToFastUtilMap */
	private static Int2ObjectMap<class_1652[]> method_16928(ImmutableMap<Integer, class_1652[]> map) {
		return new Int2ObjectOpenHashMap<>(map);
	}

	// yarn: Factory
	public interface class_1652 {
		class_1914 method_7246(class_1297 entity, Random random);
	}
}
