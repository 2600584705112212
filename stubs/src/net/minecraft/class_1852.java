// Stand-in for Minecraft's SpecialCraftingRecipe (intermediary class_1852): only what the mod calls.
package net.minecraft;

// Typed over Inventory (not CraftingInventory) so subclasses can override craft/matches taking class_1263.
public abstract class class_1852 implements class_1860<class_1263> {
	private final class_2960 field_9047;

	public class_1852(class_2960 id) {
		this.field_9047 = id;
	}

	@Override
	public class_2960 method_8114() {
		return this.field_9047;
	}

	@Override
	public class_1799 method_8110() {
		return class_1799.field_8037;
	}
}
