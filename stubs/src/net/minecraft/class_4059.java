// Stand-in for Minecraft's DyeableArmorItem (intermediary class_4059): only what the mod calls.
package net.minecraft;

public class class_4059 extends class_1738 implements class_4057 {
	public class_4059(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
		super(material, slot, settings);
	}
}
