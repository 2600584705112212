// Stand-in for Minecraft's ModelPredicateProviderRegistry (intermediary class_5272): model predicates kept per item and id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5272 {
	private static final Map<class_1792, Map<class_2960, class_1800>> ITEM_SPECIFIC = new HashMap<>();

	/** Private in the game; Fabric API reaches it through an invoker. */
	public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
		ITEM_SPECIFIC.computeIfAbsent(item, i -> new HashMap<>()).put(id, provider);
	}

	/** The lookup the item model's overrides use; null when the item has no such predicate. */
	public static class_1800 method_27878(class_1792 item, class_2960 id) {
		Map<class_2960, class_1800> providers = ITEM_SPECIFIC.get(item);
		return providers == null ? null : providers.get(id);
	}
}
