// Stand-in for Minecraft's ArmorItem (intermediary class_1738): only what the mod calls.
package net.minecraft;

public class class_1738 extends class_1792 {
	protected final class_1304 field_7880;
	protected final class_1741 field_7881;

	public class_1738(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
		super(settings.method_7898(material.method_7696(slot)));
		this.field_7881 = material;
		this.field_7880 = slot;
	}

	public class_1304 method_7685() {
		return this.field_7880;
	}

	/** yarn: getMaterial */
	public class_1741 method_7686() {
		return this.field_7881;
	}
}
