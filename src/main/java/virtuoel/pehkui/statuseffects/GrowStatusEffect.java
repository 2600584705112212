/*
 * Grows an entity's BASE scale a little on each method_5572 call; method_5552 allows this for any
 * duration.
 */
package virtuoel.pehkui.statuseffects;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

import virtuoel.pehkui.api.ScaleTypes;

public class GrowStatusEffect extends class_1291 {

	public GrowStatusEffect() {
		super(class_4081.field_18271, 10092543);
	}
	
	
	 public boolean method_5552(int duration, int amplifier)
	   {
		 
		 return true;
	   }

	    public void method_5572(class_1309 entity, int amplifier)
	    {
	        

	        // Sets the scale directly, adding 0.0001 plus 0.0001 per amplifier level, so amplifier
	        // 2 adds 0.0003 per call.
	        ScaleTypes.BASE.getScaleData(entity).setScale(ScaleTypes.BASE.getScaleData(entity).getScale() + (0.0001f + 0.0001f *amplifier));

	    }

	
}
