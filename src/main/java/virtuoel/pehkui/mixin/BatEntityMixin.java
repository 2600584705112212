/*
 * Lets a player riding a bat fly it when the rider's base scale is at most a quarter of the bat's.
 * On each mobTick, the server turns the rider's input and view into a velocity held in the vec
 * field. The bat then takes the rider's facing and that velocity, and the rest of its mobTick is
 * cancelled.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1160;
import net.minecraft.class_1297;
import net.minecraft.class_1420;
import net.minecraft.class_1657;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1420.class)
public class BatEntityMixin {


	/**
	 * Kept between ticks: the client side never recomputes it and applies whatever value it holds.
	 */
	private class_243 vec = new class_243(class_1160.field_29501);

	// A small enough rider steers the bat with their movement input and view direction
	@Inject(method = "mobTick", at = @At("HEAD"), cancellable = true)
	public void rideTick(CallbackInfo ci) {
		class_1420 bat = (class_1420) (Object) this;
		if (bat.method_5782()) {
			class_1297 passenger = bat.method_31483();
			assert (passenger != null);
			if (passenger.method_31747()) {
				class_1657 player = (class_1657) passenger;
				// For example, a bat at scale 1.0 carries riders of scale 0.25 or less.
				if (!(ScaleTypes.BASE.getScaleData(player).getScale() <= (ScaleTypes.BASE.getScaleData(bat).getScale() / 4))) {
				} else {
					if (!player.field_6002.field_9236) {
						class_3222 serverPlayer = (class_3222) player;
						class_241 input = new class_241(serverPlayer.field_6212, serverPlayer.field_6250);
						double up = 0.0;
						if (serverPlayer.field_6250 > 0) {
							up = class_3532.method_15374(serverPlayer.method_36455() * ((float) Math.PI / 180) * -1.0f);
						} else if (serverPlayer.field_6250 < 0) {
							up = -class_3532.method_15374(serverPlayer.method_36455() * ((float) Math.PI / 180) * -1.0f);
						}
						// Sine of the negated pitch angle, e.g. -30 degrees gives 0.5, negated for back
						// input. It is zero without forward or back input.
						up = (serverPlayer.field_6250 != 0) ? Math.signum(serverPlayer.field_6250) * class_3532.method_15374(serverPlayer.method_36455() * ((float) Math.PI / 180) * -1.0f) : 0;
						// class_241 holds sideways input in x and forward input in y.
						float strafe = 1.0f * input.field_1343;
						float forward = 1.0f * input.field_1342;
						float yawSin = class_3532.method_15374(serverPlayer.method_36454() * ((float) Math.PI / 180));
						float yawCos = class_3532.method_15362(serverPlayer.method_36454() * ((float) Math.PI / 180));

						// Input is rotated by yaw at unit speed: at yaw 0, forward input moves
						// along +z, and at yaw 90 along -x.
						vec = new class_243(strafe * yawCos - forward * yawSin, up, forward * yawCos + strafe * yawSin);
					}
					// The bat's yaw, body yaw and head yaw all follow the rider's head yaw, and
					// its pitch follows the rider's pitch.
					bat.method_5636(player.method_5791());
					bat.method_5847(player.method_5791());
					bat.field_6259 = player.method_5791();
					bat.field_6220 = player.method_5791();
					bat.method_36457(player.method_36455());
					bat.method_36456(player.method_5791());
					bat.method_18799(vec);
					// Cancelling skips the rest of the bat's mobTick for this tick.
					ci.cancel();
				}
			}
		}
	}

}
