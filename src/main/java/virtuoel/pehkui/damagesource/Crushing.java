package virtuoel.pehkui.damagesource;

import net.minecraft.class_1297;

import virtuoel.pehkui.Smashing;

/**
 * Dealt to a passenger that its carrying player crushes. Death messages work as Smashing's
 * (death.attack.<name>1 to 3 and their ".item" forms); LootMixin tells it apart by its class.
 */
public class Crushing extends Smashing
{
	public Crushing(String name, class_1297 source)
	{
		super(name, source);
	}
}
