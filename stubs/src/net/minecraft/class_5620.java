// Stand-in for Minecraft's CauldronBehavior (intermediary class_5620): only what the mod calls.
package net.minecraft;

import java.util.Map;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

public interface class_5620 {
	/**
	 * Both maps stay empty unless callers fill them, while the game registers its bucket behaviors
	 * in them.
	 */
	Map<class_1792, class_5620> field_27775 = method_32206();
	Map<class_1792, class_5620> field_27776 = method_32206();

	/** yarn: interact */
	class_1269 method_32209(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack);

	static Map<class_1792, class_5620> method_32206() {
		Object2ObjectOpenHashMap<class_1792, class_5620> map = new Object2ObjectOpenHashMap<>();
		map.defaultReturnValue((state, world, pos, player, hand, stack) -> class_1269.field_5811);
		return map;
	}
}
