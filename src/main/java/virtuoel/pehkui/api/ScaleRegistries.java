/*
 * Keeps scale types in a map ordered by insertion. register replaces any entry already at the same
 * id. getId scans for an entry by identity and returns null if the entry was never registered.
 */
package virtuoel.pehkui.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class ScaleRegistries
{
	public static final Map<class_2960, ScaleType> SCALE_TYPES = new LinkedHashMap<>();
	
	public static <E> E register(Map<class_2960, E> registry, class_2960 id, E entry)
	{
		registry.put(id, entry);
		return entry;
	}
	
	public static <E> E getEntry(Map<class_2960, E> registry, class_2960 id)
	{
		return registry.get(id);
	}
	
	public static <E> class_2960 getId(Map<class_2960, E> registry, E entry)
	{
		for (Map.Entry<class_2960, E> e : registry.entrySet())
		{
			if (e.getValue() == entry)
			{
				return e.getKey();
			}
		}
		return null;
	}
}
