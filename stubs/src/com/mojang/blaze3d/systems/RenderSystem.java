// Stand-in for Blaze3D's RenderSystem: keeps the last shader, shader color and shader textures set.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5944;

public final class RenderSystem {
	private static Supplier<class_5944> shader;
	private static final float[] SHADER_COLOR = { 1.0F, 1.0F, 1.0F, 1.0F };
	private static final class_2960[] SHADER_TEXTURES = new class_2960[12];

	private RenderSystem() {
	}

	public static void setShader(Supplier<class_5944> shaderSupplier) {
		shader = shaderSupplier;
	}

	/**
	 * Sets the color at once on any thread; Blaze3D defers calls made off the render thread.
	 */
	public static void setShaderColor(float red, float green, float blue, float alpha) {
		SHADER_COLOR[0] = red;
		SHADER_COLOR[1] = green;
		SHADER_COLOR[2] = blue;
		SHADER_COLOR[3] = alpha;
	}

	public static void setShaderTexture(int slot, class_2960 id) {
		SHADER_TEXTURES[slot] = id;
	}
}
