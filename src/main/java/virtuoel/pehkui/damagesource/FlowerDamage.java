/*
 * Builds a death message from one of three randomly chosen keys on "death.attack." plus
 * field_5841. The killer's name from method_6124 is added as a second argument when there is one.
 */
package virtuoel.pehkui.damagesource;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

public class FlowerDamage extends class_1282 
{

	public FlowerDamage(String name) 
	{
		super(name);
	}


	@Override
	public class_2561 method_5506(class_1309 entity) 
	{
        class_1309 adversary = entity.method_6124();
    	class_2561 text;
		String deathKey;
		double rand = Math.random();
		// Pick one of three death message variants at random
		if (rand >= 0.66) 
		{
			deathKey = "death.attack." + this.field_5841 + "1";
		}
		else if (rand <= 0.33) 
		{
			deathKey = "death.attack." + this.field_5841 + "2";
		}
		else
		{
			// Bands: 0.66 and up gives suffix "1", 0.33 and below gives "2", and anything between
			// gives "3".
			deathKey = "death.attack." + this.field_5841 + "3";
		}
        // The key is the same in both branches; only the argument count changes, two with a killer
        // and one without.
        if (adversary != null) 
        {
    		text = new class_2588(deathKey, new Object[]{entity.method_5476(), adversary.method_5476()});
        }
		else 
		{
    		text = new class_2588(deathKey, new Object[]{entity.method_5476()});
		}
		return text;
	}
	
}
