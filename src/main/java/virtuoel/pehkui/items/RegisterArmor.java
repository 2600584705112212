package virtuoel.pehkui.items;

import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4059;

import virtuoel.pehkui.armor.HoneyLeafArmorMaterial;
import virtuoel.pehkui.armor.LeafArmorMaterial;
import virtuoel.pehkui.armor.LeafBoots;
import virtuoel.pehkui.armor.LeafChestplate;
import virtuoel.pehkui.armor.LeafHelmet;
import virtuoel.pehkui.armor.LeafLeggings;
import virtuoel.pehkui.armor.SoftArmorMaterial;

/**
 * The armour items and their materials, built when the class loads and registered by
 * registerArmor.
 */
public class RegisterArmor {

	public static final class_1741 LEAF_ARMOR_MATERIAL = new LeafArmorMaterial();

	// No item is made of it: ArmorFeatureRendererMixin draws leaf armour upgraded with honey in it.
	public static final class_1741 HONEY_LEAF_ARMOR_MATERIAL = new HoneyLeafArmorMaterial();

	public static final class_1741 SOFT_ARMOR_MATERIAL = new SoftArmorMaterial();

	public static final class_1792 LEAF_HELMET = new LeafHelmet(LEAF_ARMOR_MATERIAL, class_1304.field_6169, new class_1792.class_1793());
	public static final class_1792 LEAF_CHESTPLATE = new LeafChestplate(LEAF_ARMOR_MATERIAL, class_1304.field_6174, new class_1792.class_1793());
	public static final class_1792 LEAF_LEGGINGS = new LeafLeggings(LEAF_ARMOR_MATERIAL, class_1304.field_6172, new class_1792.class_1793());
	public static final class_1792 LEAF_BOOTS = new LeafBoots(LEAF_ARMOR_MATERIAL, class_1304.field_6166, new class_1792.class_1793());

	// Dyeable like leather armour (class_4059 is the game's dyeable armour item); PehkuiClient tints
	// them by their colour. The only armour a giant keeps on (PlayerCarryMixin).
	public static final class_1792 SOFT_SOCKS = new class_4059(SOFT_ARMOR_MATERIAL, class_1304.field_6166, new class_1792.class_1793());

	public static void registerArmor() {
		register("leaf_helmet", LEAF_HELMET);
		register("leaf_chestplate", LEAF_CHESTPLATE);
		register("leaf_leggings", LEAF_LEGGINGS);
		register("leaf_boots", LEAF_BOOTS);
		register("soft_socks", SOFT_SOCKS);
	}

	private static void register(String name, class_1792 item) {
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", name), item);
	}
}
