// Stand-in for Fabric API's SimpleFluidRenderHandler: a fluid's still, flowing and overlay textures and its tint.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.class_2960;

public class SimpleFluidRenderHandler implements FluidRenderHandler {
	public static final class_2960 WATER_STILL = new class_2960("block/water_still");
	public static final class_2960 WATER_FLOWING = new class_2960("block/water_flow");
	public static final class_2960 WATER_OVERLAY = new class_2960("block/water_overlay");

	public final class_2960 stillTexture;
	public final class_2960 flowingTexture;
	public final class_2960 overlayTexture;
	public final int tint;

	/**
	 * Unlike Fabric's, nothing here loads sprites or reports the tint as a fluid colour.
	 */
	public SimpleFluidRenderHandler(class_2960 stillTexture, class_2960 flowingTexture, class_2960 overlayTexture, int tint) {
		this.stillTexture = stillTexture;
		this.flowingTexture = flowingTexture;
		this.overlayTexture = overlayTexture;
		this.tint = tint;
	}
}
