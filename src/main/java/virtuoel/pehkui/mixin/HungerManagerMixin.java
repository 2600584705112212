/*
 * Rewrites the hunger and saturation arguments passed to add(IF) during eat when the eaten stack
 * is RegisterItems.CRUMBS carrying an "OriginalFood" id. The values come from that registered
 * item's food component.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1702;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import virtuoel.pehkui.items.RegisterItems;

@Mixin(class_1702.class)
public class HungerManagerMixin {

	@ModifyArgs(method = "eat", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/HungerManager;add(IF)V"))
	private void setRightFood(Args args, class_1792 item, class_1799 stack) {
		if(stack.method_31574(RegisterItems.CRUMBS) && stack.method_7985() && stack.method_7969().method_10545("OriginalFood")) {
			class_2487 tag = stack.method_7969();
			class_1792 food = class_2378.field_11142.method_10223(new class_2960(tag.method_10558("OriginalFood")));
			// Hunger is a quarter of the original, truncated, with a minimum of 1. For example, 8
			// becomes 2 and 3 gives 0.75, which truncates to 0 and is raised to 1. Saturation is a
			// quarter with a floor of 2, so 0.6 yields 2.
			args.set(0, Math.max(1, (int) (food.method_19264().method_19230() * 0.25)));
			args.set(1, (float) Math.max(2, food.method_19264().method_19231() * 0.25));
		}
	}
}
