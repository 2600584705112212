/*
 * Lets a much smaller player ride a parrot and steer it. On each tickMovement, if the rider's base
 * scale is at most a quarter of the parrot's, the parrot copies the rider's facing and moves along
 * a direction built from the rider's input and view angles. That direction is computed only where
 * field_9236 is false and is kept in the vec field, so elsewhere the field keeps whatever it last
 * held.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1160;
import net.minecraft.class_1297;
import net.minecraft.class_1453;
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

@Mixin(class_1453.class)
public class ParrotEntityMixin
{
	/**
	 * Holds each parrot's last computed movement direction. It starts as class_1160.field_29501
	 * and persists between ticks.
	 */
	private class_243 vec = new class_243(class_1160.field_29501);
	
    /**
     * The callback is never cancelled here, so the parrot's own tickMovement still runs
     * afterwards.
     */
    @Inject(method = "tickMovement", at = @At("HEAD"), cancellable = true)
    public void rideTickMovement(CallbackInfo ci) 
    {
        class_1453 parrot = (class_1453)(Object)this;

        if (parrot.method_5782()) {
        	class_1297 passenger = parrot.method_31483();
            assert passenger != null;
        	if(passenger.method_31747()) {
        	    class_1657 player = (class_1657) passenger;
        	    // A parrot of scale 1 needs a rider of scale 0.25 or less.
        	    if (ScaleTypes.BASE.getScaleData(player).getScale() <= ScaleTypes.BASE.getScaleData(parrot).getScale() / 4f) {
    				if (!player.field_6002.field_9236) {
    					class_3222 serverPlayer = (class_3222)passenger;
    	            	class_241 vec2f = new class_241(serverPlayer.field_6212, serverPlayer.field_6250);
    	                double up = 0.0F;
    					if (serverPlayer.field_6250 > 0.0F) {
    						up = class_3532.method_15374(serverPlayer.method_36455() * ((float) Math.PI / 180F) * -1);
    					} else if (serverPlayer.field_6250 < 0.0F) {
    						up = -class_3532.method_15374(serverPlayer.method_36455() * ((float) Math.PI / 180F) * -1);
    					}
    					// up is the sine of the negated pitch whenever field_6250 is non-zero,
    					// negated when it is below 0, otherwise 0. A pitch of -30 gives 0.5.
    					up = serverPlayer.field_6250 != 0 ? Math.signum(serverPlayer.field_6250) * class_3532.method_15374(serverPlayer.method_36455() * ((float) Math.PI / 180F) * -1) : 0;
    		           	// The two input components of vec2f are rotated by the player's yaw in
    		           	// radians, giving x = speed*cos - forward*sin and z = forward*cos +
    		           	// speed*sin, with up as the y value.
    		           	float speed = 1.0f * vec2f.field_1343;
    		            float forward = 1.0f * vec2f.field_1342;
    		            float yawSin = class_3532.method_15374(serverPlayer.method_36454() * ((float) Math.PI / 180F));
    		            float yawCos = class_3532.method_15362(serverPlayer.method_36454() * ((float) Math.PI / 180F));
    		            vec = new class_243((double) (speed * yawCos - forward * yawSin), up, (double) (forward * yawCos + speed * yawSin));
    				}
        	    	// Both yaw setters and the two fields follow the player's method_5791, and
        	    	// pitch follows method_36455. The stored direction is applied at 0.3 of its
        	    	// length.
        	    	parrot.method_5636(player.method_5791());
        	    	parrot.method_5847(player.method_5791());
        	    	parrot.field_6259 = player.method_5791();
        	    	parrot.field_6220 = player.method_5791();
        	    	parrot.method_36457(player.method_36455());
        	    	parrot.method_36456(player.method_5791());
        	    	parrot.method_18799(vec.method_1021(0.3));
        		}
        	}
        }
    }

}
