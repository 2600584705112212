/*
 * Sets an entity's BASE target scale to its current scale divided by 2^(amplifier+1), both in
 * method_5564 and in method_5572. method_5552 returns true for every duration and amplifier.
 */
package virtuoel.pehkui.statuseffects;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

import org.jetbrains.annotations.Nullable;

import virtuoel.pehkui.api.ScaleTypes;

public class SmallStatusEffect extends class_1291 {

	public SmallStatusEffect() {
		super(class_4081.field_18272, 10092543);
	}
	
	public boolean method_5561()
	   {
		 return true;
	   }
	
	
	public void method_5564(@Nullable class_1297 source, @Nullable class_1297 attacker, class_1309 target, int amplifier, double proximity) {
		
		// The +1 makes amplifier 0 halve the scale; at scale 8 with amplifier 1 the target becomes
		// 8 / 4 = 2.
		float shrinkTo = ScaleTypes.BASE.getScaleData(target).getScale()/ (float)Math.pow(2, (amplifier+1));
		
		ScaleTypes.BASE.getScaleData(target).setTargetScale(shrinkTo);
	}
	 public boolean method_5552(int duration, int amplifier)
	   {
		 return true;
	   }

	    public void method_5572(class_1309 entity, int amplifier)
	    {
	        float shrinkTo = ScaleTypes.BASE.getScaleData(entity).getScale()/ (float)Math.pow(2, (amplifier+1));
			
			ScaleTypes.BASE.getScaleData(entity).setTargetScale(shrinkTo);

	    }

	
}
