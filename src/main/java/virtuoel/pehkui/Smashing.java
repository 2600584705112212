/*
 * Gives a damage source tied to a class_1297 a randomly varied death message. Each call picks one
 * of three numbered keys, then uses an ".item" form of that key when the source is a class_1309
 * whose held stack passes both checks.
 */
package virtuoel.pehkui;

import net.minecraft.class_1285;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

public class Smashing extends class_1285 
{
	public Smashing(String name, class_1297 source) 
	{
		super(name, source);
	}


	@Override
	public class_2561 method_5506(class_1309 entity) 
	{
        // Only a class_1309 source is asked for its stack in slot class_1304.field_6166; any other
        // source falls back to class_1799.field_8037.
        class_1799 itemStack = this.field_5879 instanceof class_1309 ? ((class_1309)this.field_5879).method_6118(class_1304.field_6166) : class_1799.field_8037;
		double rand = Math.random();
		String deathKey;
		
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
			// Reached for rand strictly between 0.33 and 0.66, e.g. 0.5 gives suffix "3"; the
			// three bands are 0.34, 0.33 and 0.33 wide.
			deathKey = "death.attack." + this.field_5841 + "3";
		}
		
    	class_2561 text;
        if (!itemStack.method_7960() && itemStack.method_7938()) 
        {
    		// The item form adds the stack's method_7954 result as a third argument.
    		text = new class_2588(deathKey + ".item", new Object[]{entity.method_5476(), this.field_5879.method_5476(), itemStack.method_7954()});
        }
        else
        {
    		text = new class_2588(deathKey, new Object[]{entity.method_5476(), this.field_5879.method_5476()});
        }
		return text;
	}
	
}
