package virtuoel.pehkui.items;

import net.minecraft.class_1657;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3611;

import org.jetbrains.annotations.Nullable;

import virtuoel.pehkui.blocks.CustomProperties;

/**
 * A bucket of shrinking or growing fluid whose placed fluid takes the "potency" int of the bucket's
 * tag, the value CustomCauldronBehaviour.emptyCauldron wrote from the cauldron.
 */
public class PotencyBucketItem extends class_1755 {

	public PotencyBucketItem(class_3611 fluid, class_1792.class_1793 settings) {
		super(fluid, settings);
	}

	/**
	 * Called by the bucket after placeFluid has put the fluid's default block state (strength 1) at
	 * pos; only here is the stack known, so its potency is copied onto that block. An untagged
	 * bucket leaves the default. The value is kept inside the property's 1 to 100.
	 */
	@Override
	public void method_7728(@Nullable class_1657 player, class_1937 world, class_1799 stack, class_2338 pos) {
		if (stack.method_7985() && stack.method_7969().method_10545("potency")) {
			class_2680 state = world.method_8320(pos);
			if (state.method_28498(CustomProperties.FLUID_STRENGHT)) {
				int potency = Math.max(1, Math.min(100, stack.method_7969().method_10550("potency")));
				world.method_8652(pos, state.method_11657(CustomProperties.FLUID_STRENGHT, potency), 11);
			}
		}
	}
}
