/*
 * Cancels fire contact for entities of base scale 8 or more unless enough blocks in a square at
 * their feet level match class_2246.field_10036.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4770;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_4770.class)
public class AbstractFireBlockMixin {
	// Large entities are only hurt by fire when enough of the area beneath them is burning
	@Inject(at = @At("HEAD"), method = "onEntityCollision", cancellable = true)
	public void cancel(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo ci) {
		float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
		if (scale >= 8f) {
			int burningBlocks = 0;
			// The threshold and the square's side are both scale/2. At scale 8, a 4 by 4 square is
			// sampled at offsets -2 to 1 around the entity's block. Contact goes on only when at
			// least 5 of the 16 blocks match.
			int requiredFire = (int) (scale / 2);
			for (int x = 0; x < scale / 2; x++) {
				for (int z = 0; z < scale / 2; z++){
					class_2338 newPos = entity.method_24515().method_10080(z - ScaleTypes.BASE.getScaleData(entity).getScale() / 4f, 0, x - ScaleTypes.BASE.getScaleData(entity).getScale() / 4f);
					if (entity.field_6002.method_8320(newPos).method_27852(class_2246.field_10036)){
						burningBlocks++;
					}
				}
			}
			if (burningBlocks <= requiredFire){
			ci.cancel();
			}
		}
	}
}
