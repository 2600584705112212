// Stand-in for Minecraft's ArmorFeatureRenderer (intermediary class_970): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> extends class_3887<T, M> {
	private static final Map<String, class_2960> field_4829 = new HashMap<>();
	private final A field_4830;
	private final A field_4831;
	public final List<class_2960> renderedTextures = new ArrayList<>();

	public class_970(class_3883<T, M> context, A leggingsModel, A bodyModel) {
		super(context);
		this.field_4830 = leggingsModel;
		this.field_4831 = bodyModel;
	}

	@Override
	public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
		this.method_4169(matrices, vertexConsumers, entity, class_1304.field_6174, light, this.method_4172(class_1304.field_6174));
		this.method_4169(matrices, vertexConsumers, entity, class_1304.field_6172, light, this.method_4172(class_1304.field_6172));
		this.method_4169(matrices, vertexConsumers, entity, class_1304.field_6166, light, this.method_4172(class_1304.field_6166));
		this.method_4169(matrices, vertexConsumers, entity, class_1304.field_6169, light, this.method_4172(class_1304.field_6169));
	}

	/** yarn: renderArmor */
	private void method_4169(class_4587 matrices, class_4597 vertexConsumers, T entity, class_1304 armorSlot, int light, A model) {
		class_1799 itemStack = entity.method_6118(armorSlot);
		if (!(itemStack.method_7909() instanceof class_1738)) {
			return;
		}
		class_1738 armorItem = (class_1738) itemStack.method_7909();
		if (armorItem.method_7685() != armorSlot) {
			return;
		}
		// Unlike the game, no model parts are hidden or shown for the armor slot before drawing.
		this.method_17165().method_2818(model);
		boolean legs = this.method_4173(armorSlot);
		boolean glint = itemStack.method_7958();
		if (armorItem instanceof class_4057 dyeable) {
			int color = dyeable.method_7800(itemStack);
			float red = (float) (color >> 16 & 0xFF) / 255.0F;
			float green = (float) (color >> 8 & 0xFF) / 255.0F;
			float blue = (float) (color & 0xFF) / 255.0F;
			this.method_23195(matrices, vertexConsumers, light, armorItem, glint, model, legs, red, green, blue, null);
			this.method_23195(matrices, vertexConsumers, light, armorItem, glint, model, legs, 1.0F, 1.0F, 1.0F, "overlay");
		} else {
			this.method_23195(matrices, vertexConsumers, light, armorItem, glint, model, legs, 1.0F, 1.0F, 1.0F, null);
		}
	}

	/** yarn: renderArmorParts */
	private void method_23195(class_4587 matrices, class_4597 vertexConsumers, int light, class_1738 item, boolean usesSecondLayer, A model, boolean legs, float red, float green, float blue, String overlay) {
		// Nothing is drawn in this stub: each call only records the chosen texture identifier in
		// renderedTextures, where the game renders the model with it.
		this.renderedTextures.add(this.method_4174(item, legs, overlay));
	}

	private A method_4172(class_1304 slot) {
		return this.method_4173(slot) ? this.field_4830 : this.field_4831;
	}

	private boolean method_4173(class_1304 slot) {
		return slot == class_1304.field_6172;
	}

	/** yarn: getArmorTexture */
	private class_2960 method_4174(class_1738 item, boolean legs, String overlay) {
		String path = "textures/models/armor/" + item.method_7686().method_7694() + "_layer_" + (legs ? 2 : 1) + (overlay == null ? "" : "_" + overlay) + ".png";
		return field_4829.computeIfAbsent(path, class_2960::new);
	}
}
