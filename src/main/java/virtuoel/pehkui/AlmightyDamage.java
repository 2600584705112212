/*
 * Builds the death message for a damage type keyed "death.attack." plus field_5841, switching to a
 * ".player" key with a second name argument when method_6124 of the dying entity returns someone.
 */
package virtuoel.pehkui;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

public class AlmightyDamage extends class_1282 
{

	public AlmightyDamage(String name) 
	{
		super(name);
	}


	@Override
	public class_2561 method_5506(class_1309 entity) 
	{
        class_1309 adversary = entity.method_6124();
        // With field_5841 "x", the keys are "death.attack.x" and "death.attack.x.player".
        String deathKey = "death.attack." + this.field_5841;
        String playerDeathKey = deathKey + ".player";
    	class_2561 text;
        if (adversary != null) 
        {
    		text = new class_2588(playerDeathKey, new Object[]{entity.method_5476(), adversary.method_5476()});
        }
        else
        {
    		text = new class_2588(deathKey, new Object[]{entity.method_5476()});
        }
		return text;
	}
}
