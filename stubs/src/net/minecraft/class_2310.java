// Stand-in for Minecraft's HorizontalConnectingBlock (intermediary class_2310): only what the mod calls.
package net.minecraft;

public class class_2310 extends class_2248 {
	public static final class_2746 field_10905 = class_2741.field_12489;
	public static final class_2746 field_10907 = class_2741.field_12487;
	public static final class_2746 field_10904 = class_2741.field_12540;
	public static final class_2746 field_10903 = class_2741.field_12527;
	public static final class_2746 field_10900 = class_2741.field_12508;
	protected final class_265[] field_10901;
	protected final class_265[] field_10898;

	public class_2310(float radius1, float radius2, float boundingHeight1, float boundingHeight2, float collisionHeight, class_4970.class_2251 settings) {
		super(settings);
		this.field_10901 = this.method_9984(radius1, radius2, collisionHeight, 0.0F, collisionHeight);
		this.field_10898 = this.method_9984(radius1, radius2, boundingHeight1, 0.0F, boundingHeight2);
		this.method_9590(this.method_9564().method_11657(field_10905, false).method_11657(field_10907, false).method_11657(field_10904, false).method_11657(field_10903, false).method_11657(field_10900, false));
	}

	// Index bits: 1 south (+z), 2 west (-x), 4 north (-z), 8 east (+x); each entry is the post plus its arms.
	/** yarn: createShapes */
	protected class_265[] method_9984(float radius1, float radius2, float height1, float offset2, float height2) {
		float f = 8.0F - radius1;
		float g = 8.0F + radius1;
		float h = 8.0F - radius2;
		float i = 8.0F + radius2;
		class_265 post = class_2248.method_9541(f, 0.0, f, g, height1, g);
		class_265[] arms = new class_265[] {
			class_2248.method_9541(h, offset2, h, i, height2, 16.0),
			class_2248.method_9541(0.0, offset2, h, i, height2, i),
			class_2248.method_9541(h, offset2, 0.0, i, height2, i),
			class_2248.method_9541(h, offset2, h, 16.0, height2, i)
		};
		class_265[] shapes = new class_265[16];
		for (int j = 0; j < 16; j++) {
			class_265 shape = post;
			for (int k = 0; k < 4; k++) {
				if ((j & 1 << k) != 0) {
					shape = class_259.method_1084(shape, arms[k]);
				}
			}
			shapes[j] = shape;
		}
		return shapes;
	}

	protected int method_9987(class_2680 state) {
		int i = 0;
		if (state.method_11654(field_10904)) {
			i |= 1;
		}
		if (state.method_11654(field_10903)) {
			i |= 2;
		}
		if (state.method_11654(field_10905)) {
			i |= 4;
		}
		if (state.method_11654(field_10907)) {
			i |= 8;
		}
		return i;
	}

	/** yarn: getOutlineShape */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return this.field_10898[this.method_9987(state)];
	}

	/** yarn: getCollisionShape */
	@Override
	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return this.field_10901[this.method_9987(state)];
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_10905, field_10907, field_10903, field_10904, field_10900);
	}
}
