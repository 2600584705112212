// Stand-in for Minecraft's EntityHitResult (intermediary class_3966): only what the mod calls.
package net.minecraft;

public class class_3966 extends class_239 {
	private final class_1297 field_17592;

	public class_3966(class_1297 entity) {
		this(entity, entity.method_19538());
	}

	public class_3966(class_1297 entity, class_243 pos) {
		super(pos);
		this.field_17592 = entity;
	}

	public class_1297 method_17782() {
		return field_17592;
	}

	@Override
	public class_240 method_17783() {
		return class_240.field_1331;
	}
}
