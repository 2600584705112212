// Stand-in for Minecraft's FlyingItemEntityRenderer (intermediary class_953): only what the mod calls.
package net.minecraft;

public class class_953<T extends class_1297> extends class_897<T> {
	private final boolean field_21743;

	public class_953(class_5617.class_5618 ctx, float scale, boolean lit) {
		super(ctx);
		this.field_21743 = lit;
	}

	public class_953(class_5617.class_5618 context) {
		this(context, 1.0F, false);
	}

	@Override
	protected int method_24087(T entity, class_2338 pos) {
		return this.field_21743 ? 15 : super.method_24087(entity, pos);
	}
}
