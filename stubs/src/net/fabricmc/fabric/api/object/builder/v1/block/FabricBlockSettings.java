// Stand-in for Fabric API's FabricBlockSettings: block settings whose builder methods return FabricBlockSettings.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
	private boolean dropsNothing;

	protected FabricBlockSettings(class_3614 material) {
		super(material);
	}

	public static FabricBlockSettings of(class_3614 material) {
		return new FabricBlockSettings(material);
	}

	public FabricBlockSettings noCollision() {
		method_9634();
		return this;
	}

	public FabricBlockSettings nonOpaque() {
		method_22488();
		return this;
	}

	/** Only recorded: loot is not modelled by the stand-ins. */
	public FabricBlockSettings dropsNothing() {
		dropsNothing = true;
		return this;
	}
}
