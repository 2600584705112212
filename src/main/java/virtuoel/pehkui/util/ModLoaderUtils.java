/*
 * Asks the Fabric loader whether a mod id is loaded.
 */
package virtuoel.pehkui.util;

import net.fabricmc.loader.api.FabricLoader;

public class ModLoaderUtils
{
	public static boolean isModLoaded(String id)
	{
		return FabricLoader.getInstance().isModLoaded(id);
	}
}
