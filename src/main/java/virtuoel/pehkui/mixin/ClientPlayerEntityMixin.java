/*
 * Adds client-side behaviour to class_746's move and tick. In move, while any of four movement
 * inputs is held, method_5854 is null and getMovementScaling is true, it sends SCALE_PACKET with
 * the base scale times getMovementScaleMult. In tick, it sends JUMP_PACKET for jump input while
 * method_5854 returns certain entity types, and performs a mid-air jump granted by a LEAF_HELMET
 * that carries a "feather" tag. jumpCooldown, buffer and doubleJump carry state between ticks.
 * tick runs its steps in order: landing resets, sends, countdowns, the mid-air jump, then the
 * key-held refill.
 */
package virtuoel.pehkui.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_744;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.EventNumbers;
import virtuoel.pehkui.Events;
import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.items.RegisterArmor;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public abstract class ClientPlayerEntityMixin

{

	@Shadow
	public class_744 field_3913;
	/**
	 * jumpCooldown gates repeat jump packets. buffer must count down to 0 before a mid-air jump, and
	 * doubleJump allows one such jump until method_24828 is true again.
	 */
	private int jumpCooldown = 0;
	private int buffer = 3;
	private boolean doubleJump = true;
	
	@Inject(method = "move", at = @At(value = "HEAD"))
	public void shrinkMove(CallbackInfo info) {
		class_746 player = (class_746)(Object) this;
        boolean moving = player.field_3913.field_3910 || player.field_3913.field_3909 || player.field_3913.field_3908 || player.field_3913.field_3906;
      
       
         // The packet is sent on every move call that meets these conditions, not only when the
         // scale changes. Example: scale 0.5 with a multiplier of 2 sends 1.0.
         if(moving&&player.method_5854() == null&&((Events)(Object)player).getMovementScaling()){
            final float scale = ScaleTypes.BASE.getScaleData(player).getScale();
         	var buf = PacketByteBufs.create();
         	 buf.writeFloat(scale*((EventNumbers)(Object)player).getMovementScaleMult());
         	 ClientPlayNetworking.send(Pehkui.SCALE_PACKET, buf);
            }
	}
	@Inject(method = "tick", at = @At(value = "HEAD"))
	public void sendPackets(CallbackInfo info) {
		class_746 player = (class_746)(Object) this;
       
        
       // Touching ground (method_24828) refills buffer to 3 and allows the mid-air jump again.
       if(player.method_24828()) {
    	   buffer = 3;
    	   if(doubleJump) {
    		   }else {
    	   doubleJump = true;
       }
        }
       // Branches on method_5854's type while jump input is held. class_1299.field_6055 also
       // requires method_6181 and this player as method_6177. field_6137 and field_6046 send
       // whenever method_5854 is on ground, and repeat on each tick those conditions hold.
       if(player.method_5854()!=null&&field_3913.field_3904) {
    	   if(player.method_5854().method_24828()) {
    		   if(player.method_5854().method_5864() == class_1299.field_6055) {
    			   class_1493 wolf = (class_1493) player.method_5854();
    			   if (wolf.method_6181()&&player.equals(wolf.method_6177())) {
    				   var buf = PacketByteBufs.create();
    		            ClientPlayNetworking.send(Pehkui.JUMP_PACKET, buf);
    		            jumpCooldown = 10;
    				    }
    		   }
    		   if(player.method_5854().method_5864() == class_1299.field_6137) {
    				   var buf = PacketByteBufs.create();
    		            ClientPlayNetworking.send(Pehkui.JUMP_PACKET, buf);
    		            jumpCooldown = 10;
    				    }
    		   if(player.method_5854().method_5864() == class_1299.field_6046) {
				   var buf = PacketByteBufs.create();
		            ClientPlayNetworking.send(Pehkui.JUMP_PACKET, buf);
		            jumpCooldown = 10;
				    }
    	   }
    	   
    	   // Only this branch checks jumpCooldown. The refill to 6 below, repeated while field_3904 is held,
    	   // means one packet per press.
    	   if(player.method_5854().method_5864() == class_1299.field_6132&&jumpCooldown <= 0) {
   				   var buf = PacketByteBufs.create();
   		            ClientPlayNetworking.send(Pehkui.JUMP_PACKET, buf);
   		            
   				    }
       }
       // Both counters stop at 0. They are decremented before the mid-air check, so that check
       // sees this tick's values.
       if(jumpCooldown > 0) {
    	   jumpCooldown--;
       }
       if(buffer > 0) {
    	   buffer--;
       }
       // Mid-air double jump granted by a feathered leaf helmet
       if(player.method_31548().method_7372(3).method_31574(RegisterArmor.LEAF_HELMET) && player.method_31548().method_7372(3).method_7985()==true)
       if(player.method_31548().method_7372(3).method_7969().method_10545("feather")&&player.method_24828() == false&&player.method_31549().field_7479==false &&field_3913.field_3904&&buffer <= 0&&doubleJump) {
    	   // When falling (y < 0), velocity is set to double x and double z with y = 1; for
    	   // example (0.1, -0.2, 0.05) becomes (0.2, 1, 0.1). Otherwise x, 1 and z are passed to
    	   // method_5762.
    	   if(player.method_18798().method_10214() < 0)
    	   	      player.method_18800(player.method_18798().method_10216()* 2F,1F,player.method_18798().method_10215()* 2F);
    	   	    else
    	   	      player.method_5762(player.method_18798().method_10216(),1F,player.method_18798().method_10215());
    	   
    	   // Cleared here, so only one mid-air jump can run until method_24828 refills it.
    	   doubleJump = false;
    	   
    	   var buf = PacketByteBufs.create();
           ClientPlayNetworking.send(Pehkui.JUMP_PACKET, buf);
           
           
    	   }
       // This refill runs last, so a held key keeps buffer at 3 going into the next tick's check.
       // The jump key must be released for a few ticks before a mid-air jump can trigger.
       // field_7479 refills both counters as well.
       if(field_3913.field_3904||player.method_31549().field_7479) {
    	   buffer = 3;
    	   jumpCooldown = 6;
       }
	}
   
   
   

}
