/*
 * Shrinks an entity's BASE scale a little on each method_5572 call; method_5552 allows this for
 * any duration.
 */
package virtuoel.pehkui.statuseffects;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

import virtuoel.pehkui.api.ScaleTypes;

public class ShrinkStatusEffect extends class_1291 {

	public ShrinkStatusEffect() {
		super(class_4081.field_18272, 65280);
	}
	
	 public boolean method_5552(int duration, int amplifier)
	   {
	      
		 
		 return true;
	   }

	    public void method_5572(class_1309 entity, int amplifier)
	    {
	    	
	    	// Multiplies instead of subtracting: with amplifier 1 the factor is 1 - 0.0002, which
	    	// keeps 99.98% of the scale per call.
	    	ScaleTypes.BASE.getScaleData(entity).setScale(ScaleTypes.BASE.getScaleData(entity).getScale() * (1- (0.0001f + 0.0001f *amplifier)));
	    	

	       
	    }

	
}
