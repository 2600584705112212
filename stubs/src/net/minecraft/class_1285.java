// Stand-in for Minecraft's EntityDamageSource (intermediary class_1285): only what the mod calls.
package net.minecraft;

public class class_1285 extends class_1282 {
	protected final class_1297 field_5879;

	public class_1285(String name, class_1297 source) {
		super(name);
		this.field_5879 = source;
	}

	@Override
	public class_1297 method_5529() {
		return field_5879;
	}

	@Override
	public class_2561 method_5506(class_1309 entity) {
		return new class_2588("death.attack." + this.field_5841, entity.method_5476(), field_5879.method_5476());
	}
}
