/*
 * Raises an entity's BASE target scale to 2^amplifier above its current scale, both in method_5564
 * and in method_5572. method_5552 returns true for every duration and amplifier.
 */
package virtuoel.pehkui.statuseffects;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

import org.jetbrains.annotations.Nullable;

import virtuoel.pehkui.api.ScaleTypes;

public class BigStatusEffect extends class_1291 {

	public BigStatusEffect() {
		super(class_4081.field_18271, 54527);
	}
	
	public boolean method_5561()
	   {
		return true;
	   }
	
	
	public void method_5564(@Nullable class_1297 source, @Nullable class_1297 attacker, class_1309 target, int amplifier, double proximity) {
		
		
		// The growth is added, not multiplied: at scale 1 with amplifier 0 the target is 2, and
		// with amplifier 2 it is 1 + 4 = 5.
		float growTo = ScaleTypes.BASE.getScaleData(target).getScale() + (float)Math.pow(2, amplifier);
		
		ScaleTypes.BASE.getScaleData(target).setTargetScale(growTo);
	}
		
	 public boolean method_5552(int duration, int amplifier)
	   {
		 return true;
	   }
	 
	 

	    public void method_5572(class_1309 entity, int amplifier)
	    {
	       
	        float growTo = ScaleTypes.BASE.getScaleData(entity).getScale() + (float)Math.pow(2, amplifier);
			
			ScaleTypes.BASE.getScaleData(entity).setTargetScale(growTo);
	    }

	
}
