/*
 * Adjusts where passengers are placed on an entity by rewriting the coordinates passed to the
 * position updater inside updatePassengerPosition. Carry offsets and a passenger-invisibility flag
 * are stored on each entity, set through the CustomCarryOffsetSetter methods, and saved and loaded
 * at the end of writeNbt and readNbt. For a class_1657 vehicle, the carrying flags from
 * PlayerEntityExt choose one of three placements. Several entity types then get further height
 * changes. Hooks at the end of updatePassengerPosition and stopRiding switch passenger visibility
 * using the stored flag.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1493;
import net.minecraft.class_1571;
import net.minecraft.class_1613;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.interfaces.CustomCarryOffsetSetter;
import virtuoel.pehkui.util.ScaleUtils;

@Mixin(class_1297.class)
public abstract class PassengerMixinAltAlt implements CustomCarryOffsetSetter {

    /**
     * Carry offsets default to 0, so with offsetDistance 0 the chest-carry branch puts the
     * passenger straight above the vehicle's x and z.
     */
    private float offsetDistance = 0;
    private float offsetRotation= 0;
    private float offsetHeight= 0;
    private long lastExecutTime;
    private boolean invisPassenger=false;

  /**
   * About 57.2958; the yaw fields are divided by it to give radians before sin and cos.
   */
  final  float degreesPerRadian = (float)(180/Math.PI);
   
  final float roundedDegreesPerRadian = 57.3f;
  
    @Shadow
    public abstract boolean method_31747();

    /**
     * Args holds the passenger at index 0 and the three double coordinates at indices 1, 2 and 3;
     * setting them changes where accept places the passenger.
     */
    @ModifyArgs(method = "updatePassengerPosition(Lnet/minecraft/entity/Entity;Lnet/minecraft/entity/Entity$PositionUpdater;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity$PositionUpdater;accept(Lnet/minecraft/entity/Entity;DDD)V"))
    private void updatePassengerPositionMod(Args args)
    {
    class_1297 mountedEntity = (class_1297)(Object)this;
    class_1297 passengerEntity = args.get(0);
    
     //scale mounting mobs
     
    	double SizeVehicle = ScaleUtils.getModelHeightScale(mountedEntity);
    	double SizePassanger = ScaleUtils.getModelHeightScale(passengerEntity);
    	
    	// Vehicle scale over passenger scale. For example, a vehicle at 4 and a passenger at 1
    	// give a ratio of 4, which passes every ratio >= 4 check below.
    	double ratio = SizeVehicle/SizePassanger;
    	// extra height that grows with the size ratio, capped at 0.08
    	float extraHeight = Math.min((float)(0.25*Math.log10(ratio))/10.0f, 0.08f);
    		
    		//Sneak or Swap passanger pos 
    		
    		 	if (mountedEntity.method_31747()) {
 			       class_1657 playerDriver = (class_1657) mountedEntity;
 			       
 			       // True when slot 2 of method_31548 holds a non-empty stack that isn't
 			       // class_1802.field_8833; this only raises the shoulder height used below.
 			       boolean equippedChestplate = !playerDriver.method_31548().method_7372(2).method_7960() && !playerDriver.method_31548().method_7372(2).method_31574(class_1802.field_8833);
 			       
 			      float heightOffsetSneak = 0.0f;
 			     
 			      if (equippedChestplate) {
 			    	  
 			    	  // For example, a vehicle scale of 2 adds 0.02 to the height factor when not
 			    	  // carrying.
 			    	  heightOffsetSneak = 0.01f *(float)SizeVehicle ;
 			    	 
 			      }
 			  
 			    // Carrying without chest carrying: the passenger is placed on a diagonal behind or
 			    // beside the vehicle's yaw. Ratios under 4 leave the vanilla coordinates
 			    // unchanged.
 			    if (mountedEntity.method_31747() && ( (PlayerEntityExt) playerDriver).isCarrying()&& !((PlayerEntityExt) playerDriver).isChestCarrying()  ){  	
    			    	
  				       if (ratio>=4D) {
  					     
    		            // Dividing by degreesPerRadian (180/π) turns degrees into radians. sin+cos of the
    		            // same angle yields a diagonal offset. At angle 0 this is about 0.33,
    		            // times 0.45 times the vehicle scale.
    		            double newH = Math.sin(((playerDriver.field_6283) / degreesPerRadian) - 0.55) + Math.cos(((playerDriver.field_6283) / degreesPerRadian) - 0.55);
  				        args.set(1,mountedEntity.method_23317() - newH * 0.45 * SizeVehicle);
  	     		        if (playerDriver.method_5715()) {
  	   		           // At model height scale 1, sneaking sets y to vehicle y + 0.702 +
  	   		           // extraHeight, and standing sets it to 1.242 + extraHeight.
  	   		           args.set(2,mountedEntity.method_23318() + 1.8f * ScaleUtils.getModelHeightScale(playerDriver) * 0.39000002f+extraHeight);
  	   		           
  	                     }else {
  	     			     args.set(2, mountedEntity.method_23318() + 1.8f * ScaleUtils.getModelHeightScale(playerDriver) * 1.0f*0.69f + extraHeight);
  	                     }
  	    		        
  	     			    // At yaw 0, cos(-0.55) - sin(-0.55) ≈ 1.375, so z moves by about 0.62 ×
  	     			    // vehicle scale while x moves by only about 0.15 × vehicle scale.
  	     			    double newH2 = Math.cos(((playerDriver.field_6283) / degreesPerRadian) - 0.55) - Math.sin(((playerDriver.field_6283) / degreesPerRadian) - 0.55);
  	     			    args.set(3,mountedEntity.method_23321() + newH2 * 0.45 * SizeVehicle);	     			 
  						     
            } 		     
    }
  				else if (    ( (PlayerEntityExt) playerDriver).isCarrying()== false ){	
  					
    			        if (ratio>=4D) {
    			      
    			        double newH = Math.cos(playerDriver.field_6283 / degreesPerRadian);
    			        args.set(1,playerDriver.method_23317() + newH * (0.3f * ScaleUtils.getModelWidthScale(playerDriver))*1.2);
    			        //0.3-bb der playerDriver
    			        if (playerDriver.method_5715()) {
        			          args.set(2, playerDriver.method_23318() + 1.8f * ScaleUtils.getModelHeightScale(playerDriver) *  (0.63f+heightOffsetSneak-0.01f) + extraHeight);
        			         
        			        }else {
    			     	    // Standing at height scale 1 without the item check, y becomes 1.8 ×
    			     	    // 0.79 = 1.422 above playerDriver, plus extraHeight.
    			     	    args.set(2, playerDriver.method_23318() + 1.8f * ScaleUtils.getModelHeightScale(playerDriver) *  (0.8f+heightOffsetSneak-0.01f)+ extraHeight); 
        			        }
    			           newH = Math.sin(playerDriver.field_6283 / degreesPerRadian);
    				      	 args.set(3,playerDriver.method_23321() + newH * (0.3f * ScaleUtils.getModelWidthScale(playerDriver))*1.2);    					      
  					     
  					} 
    			 }	 
        // Chest carrying uses the stored offsets: offsetRotation is scaled by the constant and
        // subtracted from the yaw in radians, and offsetDistance and offsetHeight are multiplied
        // by the vehicle scale.
        if (  mountedEntity.method_31747() && ( (PlayerEntityExt) playerDriver).isCarrying()&& ((PlayerEntityExt) playerDriver).isChestCarrying() ){
 				       if (ratio>=4D) {
    			      
    		       double newH = Math.sin((playerDriver.field_6283 / degreesPerRadian) - (0.017452055555555557*(offsetRotation))) * offsetDistance * SizeVehicle;
    		       args.set(1 , mountedEntity.method_23317() - newH);
    		        
   		           // offsetHeight is added before the 0.39 factor, so each unit of offsetHeight
   		           // raises y by only 0.39 × vehicle scale.
   		           args.set(2,mountedEntity.method_23318() + (1.8f * ScaleUtils.getModelHeightScale(playerDriver) + (offsetHeight * SizeVehicle))*0.39000002f);
  				       
    		          double newH2 = Math.cos((playerDriver.field_6283 / degreesPerRadian) - (0.017452055555555557*(offsetRotation))) * offsetDistance * SizeVehicle;
    		          args.set(3 , mountedEntity.method_23321() + newH2 );
    					
    					} 	 
    			    }
     			    } 
        
 // Each type check from here on reads the current y argument and adds to it, so it builds on any
 // value set above.
 if (mountedEntity.method_5864().equals(class_1299.field_6079)) 
 {
	{ 
		 args.set(2, ( Double)args.get(2) + 0.3D);	
	}
 }
 if (mountedEntity.method_5864().equals(class_1299.field_6084)) 
 {
	 {  
		 args.set(2, ( Double)args.get(2) + 0.25D);	
	 }
 }
 
 if (mountedEntity.method_5864().equals(class_1299.field_6055))
 { 
	  class_1493 wolf = (class_1493)mountedEntity;
      // method_24345 false gives 0.25, true gives 0.15.
      double wolfHeight = !wolf.method_24345() ? 0.25D : 0.15D;
	  {   
		 args.set(2, ( Double)args.get(2) + wolfHeight+extraHeight);	
		}
 }
 
 if (mountedEntity.method_5864().equals(class_1299.field_6108)) 
 {
	 {  
	 args.set(2,  ( Double)args.get(2) + 0.05D+extraHeight);	
	 }
 }
 if (mountedEntity.method_5864().equals(class_1299.field_6104)) 
  {
	 {   
	 args.set(2,  ( Double)args.get(2) + 0.05D+extraHeight);	
	 }
  }
  
 if (mountedEntity.method_5864() == class_1299.field_6132) 
 {
	{    
	 args.set(2,  ( Double)args.get(2) + 0.30D+extraHeight);	
	} 
 }
 
 if(mountedEntity instanceof class_1613) {
	    class_1613 skeleton = (class_1613)mountedEntity;
	  // When this class_1613 is riding and its method_31483 result passes method_31747, x and z
	  // follow the vehicle's yaw at a distance of 0.05 × scale.
	  if(skeleton.method_5782()&& skeleton.method_31483().method_31747()) {
		
		  args.set(1 , followVehicleRotX(skeleton,SizeVehicle,0f,0.05f));
		  args.set(3 , followVehicleRotZ(skeleton,SizeVehicle,0f,0.05f));	
			
		}
	// y drops by 0.46 and rises by 0.2 × log10(ratio) up to 0.35. Ratio 1 gives -0.46 and ratio 10
	// gives -0.26; the cap is reached near a ratio of 56. Passengers at 0.15 or smaller use -0.43
	// and 0.225 instead.
	if (SizePassanger > 0.15) {
	 args.set(2, ( Double)args.get(2) -0.46+Math.min((float)( 2.0*(Math.log10(ratio)))/10.0f,0.35f));
	} else {
	 args.set(2, ( Double)args.get(2) -0.43+Math.min((float)( 2.25*(Math.log10(ratio)))/10.0f,0.35f));
	}
 }
 
  if(mountedEntity.method_5864() == class_1299.field_6107) {
	  
	 class_1571 ghast = (class_1571)mountedEntity;
	 
	 if(ghast.method_5782()&& ghast.method_31483().method_31747()) {
	     
		  // The offset rotation is 0 and the distance is 2, so at the vehicle's yaw 0 the
		  // passenger sits 2 × scale along +z.
		  args.set(1 , followVehicleRotX(ghast,SizeVehicle,0,2f));
		  args.set(3 , followVehicleRotZ(ghast,SizeVehicle,0,2f));	
			
		}
	  
	  args.set(2, ( Double)args.get(2) + 1.5D+extraHeight);	
	  
  }
  
  if (mountedEntity.method_5864() == class_1299.field_6046 ) 
  {
  
	 {
		 args.set(2,  ( Double)args.get(2) + 0.3D+extraHeight);	
	 }
  }
 
    }

  
    /**
     * Gives x = vehicle x − sin(yaw in radians − scaled offsetRotation) × distance × scale, the
     * same form as the chest-carry branch. Paired with followVehicleRotZ, it places a point on a
     * circle around the vehicle.
     */
    double followVehicleRotX(class_1309 vehicle, double scale, float offsetRotation, float offsetDistance) {
    	return (vehicle.method_23317() - Math.sin((vehicle.field_6283 / degreesPerRadian) - (0.017452055555555557*(offsetRotation))) * offsetDistance * scale);   
    }
         
    /**
     * z counterpart using cos. At yaw 0 and rotation 0 the result is vehicle z + distance × scale.
     */
    double followVehicleRotZ(class_1309 vehicle, double scale, float offsetRotation, float offsetDistance) {
    	return (vehicle.method_23321() + Math.cos((vehicle.field_6283 / degreesPerRadian) - (0.017452055555555557*(offsetRotation))) * offsetDistance * scale);
    }
  
    /**
     * Runs after the passenger is positioned. The invisPassenger value comes from this vehicle,
     * not from the passenger.
     */
    @Inject(
    		method = "updatePassengerPosition(Lnet/minecraft/entity/Entity;Lnet/minecraft/entity/Entity$PositionUpdater;)V",
    		at = @At(
    				value = "TAIL"
    				)
    		)
    public void setInvis(class_1297 passenger, class_1297.class_4738 positionUpdater, CallbackInfo ci) 
    {
    	class_1297 ent = (class_1297)(Object)this;
    	
    	if (ent.method_31747()) {
    		class_1657 playerDriver = (class_1657) ent;
    		if (passenger.method_5709() && ( (PlayerEntityExt) playerDriver).isCarrying()&& ((PlayerEntityExt) playerDriver).isChestCarrying()) {
    			passenger.method_5648(invisPassenger);
    			
    		}
    		// Outside chest carrying, method_5648(false) is applied only if the passenger has no
    		// class_1294.field_5905 effect and method_7325 is false, so those cases keep their own
    		// state.
    		if (!((PlayerEntityExt) playerDriver).isChestCarrying()  && passenger.method_5709() && !((class_1309)passenger).method_6059(class_1294.field_5905) && !passenger.method_7325()) {
    			passenger.method_5648(false);
    		}
    	
    	}
    
    }
    
    @Inject(
    	 	at = {@At("TAIL")},
    	 	method= {"writeNbt"}
    	 	)
      public void newNbt(class_2487 nbt, CallbackInfoReturnable<class_2487> cir) {
    	    	nbt.method_10548("offsetDistance", offsetDistance);
    	    	nbt.method_10548("offsetRotation", offsetRotation);
    	    	nbt.method_10548("offsetHeight", offsetHeight);
    	    	nbt.method_10556("invisPassenger", invisPassenger);
  }
  
  @Inject(
	 	at = {@At("TAIL")},
	 	method= {"readNbt"}
	 	)
   	public void readNewNbt (class_2487 nbt, CallbackInfo ci) {
	    	this.offsetDistance =  nbt.method_10583("offsetDistance");
	    	this.offsetRotation =  nbt.method_10583("offsetRotation");
	    	this.offsetHeight =  nbt.method_10583("offsetHeight");
	    	this.invisPassenger =  nbt.method_10577("invisPassenger");
	}
  
  @Inject(
    		method = "stopRiding",
    		at = @At(
    				value = "TAIL"
    				)
    		)
    public void setVisible(CallbackInfo ci) 
    {
    	
    	class_1297 ent = (class_1297)(Object)this;
    	
    	if (ent.method_5709() && !((class_1309)ent).method_6059(class_1294.field_5905) && !ent.method_7325()) 
    	{
    		ent.method_5648(false);
    	}
    }



    /**
     * The setters accept any value without checking; the next updatePassengerPosition call reads
     * the new values.
     */
    @Override
	public void setOffsetDistance(float offsetDistance) {
		this.offsetDistance=offsetDistance;
		
	}
    
    @Override
	public void setRotationOffset(float rotationOffset) {
		this.offsetRotation=rotationOffset;
		
	}
    
    @Override
	public void setHeightOffset(float heightOffset) {
		this.offsetHeight=heightOffset;
		
	}

	@Override
	public void setPassengerInvis(boolean invisible) {
		 this.invisPassenger =  invisible;
	}

	@Override
	public void setLastExecuteTime() {
		// Stores wall-clock milliseconds; getLastExecuteTime returns it, and it is 0 until first
		// set.
		this.lastExecutTime=System.currentTimeMillis();
		
	}

	@Override
	public long getLastExecuteTime() {
		return this.lastExecutTime ;
		
	}

	@Override
	public float getOffsetDistance() {
		return this.offsetDistance;
	}

	@Override
	public float getRotationOffset() {
		return this.offsetRotation;
	}

	@Override
	public float getHeightOffset() {
		return this.offsetHeight;
	}

	@Override
	public boolean getPassengerInvis() {
		return this.invisPassenger;
	}
	
}
