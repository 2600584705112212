// Stand-in for Minecraft's EntityRenderer (intermediary class_897): only what the mod calls.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
	protected final class_898 field_4676;
	private final class_327 field_27761;

	protected class_897(class_5617.class_5618 ctx) {
		this.field_4676 = ctx.method_32166();
		this.field_27761 = ctx.method_32171();
	}

	/** yarn: getLight */
	public final int method_24088(T entity, float tickDelta) {
		class_2338 blockPos = new class_2338(entity.method_31166(tickDelta));
		return class_765.method_23687(this.method_24087(entity, blockPos), this.method_27950(entity, blockPos));
	}

	protected int method_27950(T entity, class_2338 pos) {
		// No light engine: the sky is fully lit everywhere.
		return 15;
	}

	protected int method_24087(T entity, class_2338 pos) {
		// The game falls back to the world's block light when the entity is not burning; this stub
		// has no light engine, so unlit entities always get block light 0.
		return entity.method_5809() ? 15 : 0;
	}

	/** yarn: shouldRender */
	public boolean method_3933(T entity, class_4604 frustum, double x, double y, double z) {
		if (!entity.method_5727(x, y, z)) {
			return false;
		}
		return frustum.method_23093(entity.method_5830().method_1014(0.5));
	}

	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		if (this.method_3921(entity)) {
			this.method_3926(entity, entity.method_5476(), matrices, vertexConsumers, light);
		}
	}

	protected boolean method_3921(T entity) {
		return entity.method_5733() && entity.method_16914();
	}

	public class_327 method_3932() {
		return this.field_27761;
	}

	/** yarn: renderLabelIfPresent */
	protected void method_3926(T entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light) {
		double d = this.field_4676.method_23168(entity);
		if (d > 4096.0) {
			return;
		}
		boolean bl = !entity.method_5715();
		float f = entity.method_17682() + 0.5F;
		matrices.method_22903();
		matrices.method_22904(0.0, f, 0.0);
		matrices.method_22907(this.field_4676.method_24197());
		matrices.method_22905(-0.025F, -0.025F, 0.025F);
		class_1159 matrix = matrices.method_23760().method_23761();
		class_327 textRenderer = this.method_3932();
		float x = (float) (-textRenderer.method_27525(text) / 2);
		// Fixed at a quarter opacity here, whereas the game reads the label background opacity
		// from the player's options.
		int background = (int) (0.25F * 255.0F) << 24;
		textRenderer.method_30882(text, x, 0.0F, 553648127, false, matrix, vertexConsumers, bl, background, light);
		if (bl) {
			textRenderer.method_30882(text, x, 0.0F, -1, false, matrix, vertexConsumers, false, 0, light);
		}
		matrices.method_22909();
	}
}
