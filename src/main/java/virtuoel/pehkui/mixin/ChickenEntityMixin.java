package virtuoel.pehkui.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1428;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1428.class)
public class ChickenEntityMixin {
	@ModifyArgs(method = "updatePassengerPosition(Lnet/minecraft/entity/Entity;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;setPosition(DDD)V"))
	private void setOffsetPlayer(Args args, class_1297 passenger) {
		class_1428 chicken = (class_1428)(Object) this;
		// sizeRatio is chicken scale over passenger scale. The passenger is only raised when sizeRatio is at
		// least 4.
		final float sizeRatio = ScaleTypes.BASE.getScaleData(chicken ).getScale() / ScaleTypes.BASE.getScaleData(passenger ).getScale();
		// sizeRatio 4 gives 0.25*log10(4)/10 ≈ 0.015, for a total raise of about 0.315. The 0.08 cap is
		// reached only near sizeRatio ≈ 1585.
		final float sizeoffset = Math.min((float) (0.25* Math.log10(sizeRatio))/10F,0.08F);
        if(sizeRatio>=4F)
		args.set(1, (double) args.get(1) + 0.30D + sizeoffset);
	}
}
