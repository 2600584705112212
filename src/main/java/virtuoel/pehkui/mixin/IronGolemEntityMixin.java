/*
 * Runs at the start of every interactMob on the golem without cancelling it, and acts only
 * server-side when method_5709 is true. Holding class_1802.field_8620 at full health consumes one
 * item and grows the golem by 1.2x. Holding any class_1810 item while the scale is above 0.01
 * damages that item by one, drops a field_8620 stack and shrinks the golem by 0.8x.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1439;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1439.class)
public class IronGolemEntityMixin {

	// counts calls so the effect is applied only on every second one
	private int interactionCount;

	@Inject(method = "interactMob", at = @At("HEAD"))
	public void interactMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
		class_1799 itemStack = player.method_6047();
		class_1297 golem = (class_1297) (Object) this;
		if (golem.method_5709()) {
			class_1309 livingEntity = (class_1309) golem;
			if (player.method_6047().method_31574(class_1802.field_8620)) {
				if (livingEntity.method_6032() >= livingEntity.method_6063() && !player.field_6002.field_9236) {
					// The counter is shared by both branches, so the first qualifying call only
					// increments it and the second acts and resets it. Repeated shrinking takes
					// scale 1 to 0.8 and then to 0.64.
					if (interactionCount == 1) {
						interactionCount = 0;
						itemStack.method_7934(1);
						ScaleTypes.BASE.getScaleData(golem).setScale(ScaleTypes.BASE.getScaleData(golem).getScale() * 1.2f);
					} else{
						interactionCount++;
					}
				}
			} else if (player.method_6047().method_7909() instanceof class_1810) {
				if (ScaleTypes.BASE.getScaleData(golem).getScale() > 0.01 && !player.field_6002.field_9236) {
					if (interactionCount == 1) {
						interactionCount = 0;
						itemStack.method_7974(itemStack.method_7919() + 1);
						// The item entity spawns at the golem's position, with horizontal velocity
						// between -0.5 and 0.5 on each axis and upward velocity between 0 and 0.1.
						class_1542 ironIngotEntity = new class_1542(player.field_6002, golem.method_23317(), golem.method_23318(), golem.method_23321(), new class_1799(class_1802.field_8620), Math.random() - 0.5D, Math.random() * 0.1D, Math.random() - 0.5D);
						player.field_6002.method_8649(ironIngotEntity);

						ScaleTypes.BASE.getScaleData(golem).setScale(ScaleTypes.BASE.getScaleData(golem).getScale() * 0.8f);
					}
					else{
						interactionCount++;
					}
				}
			}
		}
	}
}
