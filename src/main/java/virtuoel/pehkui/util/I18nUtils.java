package virtuoel.pehkui.util;

import net.minecraft.class_1074;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;

public class I18nUtils
{
	/**
	 * The translated key where the language has it, else the fallback text.
	 */
	public static class_2561 translate(String key, String fallback)
	{
		return class_1074.method_4663(key) ? new class_2588(key) : new class_2585(fallback);
	}
}
