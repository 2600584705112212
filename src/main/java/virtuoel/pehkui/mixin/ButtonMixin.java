/*
 * Changes class_2269 through three independent injections that depend on base scale. onUse ends
 * early with a fixed result for players at scale 0.125 or less who fail a method_24518 item check.
 * onEntityCollision pushes players upward when they pass either of two item checks while
 * field_5976 is set. After scheduledTick emits its game event, entities of scale 0.125 or less
 * inside a grown shape are moved up and given upward velocity.
 */
package virtuoel.pehkui.mixin;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2341;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2269.class)
public abstract class ButtonMixin extends class_2341 {
	
	@Shadow
	public abstract class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 shapeContext);

	public ButtonMixin(class_4970.class_2251 settings) {
		super(settings);
	}
	
	@Inject(method = "onUse", at = @At("HEAD"), cancellable = true)
	public void onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable info) {
		// Setting the return value cancels the original onUse. Example: a player at scale 0.125
		// without field_8600 gets class_1269.field_5814, while a player at 0.13 falls through to
		// the normal code.
		if(ScaleTypes.BASE.getScaleData(player ).getScale() <= 0.125F && ! player.method_24518(class_1802.field_8600)) {
			info.setReturnValue( class_1269.field_5814 );
		}
	}
	
	@Inject(method = "onEntityCollision", at = @At("HEAD"))
	public void tinyClimb(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo info) {
        if(entity.method_31747()) {
            class_1657 player = (class_1657)entity;
            // field_6017 is reset only for a player who passes method_24518 for field_8777 or
            // field_8828 while field_5976 is true. The same conditions apply to the velocity
            // change below.
            if((player.method_24518(class_1802.field_8777) || player.method_24518(class_1802.field_8828)) && player.field_5976) {
                player.field_6017 = 0F;
                double velocityX = class_3532.method_15350(player.method_18798().field_1352, (double)-0.15F, (double)0.15F);
                double velocityZ = class_3532.method_15350(player.method_18798().field_1350, (double)-0.15F, (double)0.15F);
                // y is never lowered. Math.max with (double)0.3F, which widens to
                // 0.3000000596046448, turns -0.08 into that value and leaves 0.5 unchanged. The
                // new velocity is applied only when field_6250 or field_6212 is non-zero.
                double velocityY = Math.max(player.method_18798().field_1351, 0.3000000596046448D);
                if(player.field_6250 != 0.0F || player.field_6212 != 0.0F) {
                player.method_18800(velocityX, velocityY, velocityZ);
                }
                
                }
	}
	}
	
	// Pushes tiny entities standing on the pressed button back up when it releases
	@Inject(method = "scheduledTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/world/ServerWorld;emitGameEvent(Lnet/minecraft/world/event/GameEvent;Lnet/minecraft/util/math/BlockPos;)V", shift = At.Shift.AFTER))
	public void pushTiny(class_2680 state, class_3218 world, class_2338 pos, Random random, CallbackInfo info) {
		
		 // The switch adds a single ±1/16 component to class_243.field_1353; the default case adds
		 // none.
		 class_243 shapeExpand = class_243.field_1353;
		 // 1/16 = 0.0625. It is used both to grow the search box toward the side the released button
		 // reaches (its facing) and as the upward move.
		 double offset = 1D/16D;
		        // field_12475 adds +1/16 on y and field_12473 adds -1/16 on y. field_12471 chooses
		        // the axis from field_11177: field_11043 gives -z, field_11035 gives +z,
		        // field_11034 gives +x, and every other value gives -x.
		        switch (state.method_11654(field_11007)) {
	            case field_12475:
	                shapeExpand = shapeExpand.method_1031(0.0D, offset, 0.0D);
	                break;
	            case field_12473:
	            	shapeExpand = shapeExpand.method_1031(0.0D, -offset, 0.0D);
	                break;
	            case field_12471:
	                switch (state.method_11654(field_11177))
	                {
	                    case field_11043:
	                    	shapeExpand = shapeExpand.method_1031(0.0D, 0.0D, -offset);	
	                        break;
	                    case field_11035:
	                    	shapeExpand = shapeExpand.method_1031(0.0D, 0.0D, offset);
	                        break;
	                    case field_11034:
	                    	shapeExpand = shapeExpand.method_1031(offset, 0.0D, 0.0D);	
	                        break;
	                    default:
	                    	shapeExpand = shapeExpand.method_1031(-offset, 0.0D, 0.0D);
	                       
	                }
	                break;
	            default:
	                break;
	        }
	                // Entities are searched for in the state's shape bounds, grown by shapeExpand
	                // and placed at pos.
	                List<class_1297> entities = world.method_18467(class_1297.class, state.method_26218(world, pos).method_1107().method_18804(shapeExpand).method_996(pos));
	                if (!entities.isEmpty())
	                {
	                    for (class_1297 entity : entities)
	                    {
	                    	// Only entities at base scale 0.125 or less are affected. Each one is
	                    	// first shifted up by 1/16 through method_5784 with
	                    	// class_1313.field_6310.
	                    	if(ScaleTypes.BASE.getScaleData(entity ).getScale() <= 0.125) {
	                    entity.method_5784( class_1313.field_6310, new class_243(0.0D, offset, 0.0D));
      
	                    if(entity.method_31747()) {
	                    	// For a player, the velocity is sent as a class_2743 packet through
	                    	// field_13987, and only when field_6002.field_9236 is false. Other
	                    	// entities have their velocity set directly in the else branch. The
	                    	// cast assumes the player is a class_3222.
	                    	if(!entity.field_6002.field_9236) {
	                    assert entity instanceof class_3222;
	                    class_3222 serverPlayer = (class_3222) entity;
   	                    int playerId = serverPlayer.method_5628();
   	                    // The new y velocity is 0.05 divided by the MOTION scale, and x and z stay
   	                    // the same. Example: a MOTION scale of 0.5 gives 0.1, and 0.125 gives 0.4.
   	                    serverPlayer.field_13987.method_14364(new class_2743(playerId, new class_243(serverPlayer.method_18798().method_10216(), 0.05D/ScaleTypes.MOTION.getScaleData(entity ).getScale(), serverPlayer.method_18798().method_10215())));
	                    	}
	                    }else {
	                    	entity.method_18800(entity.method_18798().method_10216(),0.05D/ScaleTypes.MOTION.getScaleData(entity ).getScale(), entity.method_18798().method_10215());
	                    }
	                    	}
	                    }
	                }
	        }

}
