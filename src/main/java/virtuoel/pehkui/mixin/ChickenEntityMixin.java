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
		// diff is chicken scale over passenger scale. The passenger is only raised when diff is at
		// least 4.
		final float diff = ScaleTypes.BASE.getScaleData(chicken ).getScale() / ScaleTypes.BASE.getScaleData(passenger ).getScale();
		// diff 4 gives 0.25*log10(4)/10 ≈ 0.015, for a total raise of about 0.315. The 0.08 cap is
		// reached only near diff ≈ 1585.
		final float sizeoffset = Math.min((float) (0.25* Math.log10(diff))/10F,0.08F);
        if(diff>=4F)
		args.set(1, (double) args.get(1) + 0.30D + sizeoffset);
	}
}
