/*
 * Lists the classes the mixins target as fully qualified name strings, grouped into common, client
 * and server holders. Each array has the shape of one element of the String[]... parameter of
 * DebugCommand.runMixinClassloadTests, so any group can be passed to it.
 */
package virtuoel.pehkui.util;

/**
 * The classes the mod's mixins target, by side, in the names of the running game.
 */
public class MixinTargetClasses
{
	/**
	 * Targets present on both sides.
	 */
	public static class Common
	{
		public static final String[] CLASSES = {
			"net.minecraft.class_1297",
			"net.minecraft.class_1299",
			"net.minecraft.class_1303",
			"net.minecraft.class_1309",
			"net.minecraft.class_1400",
			"net.minecraft.class_1405",
			"net.minecraft.class_1420",
			"net.minecraft.class_1428",
			"net.minecraft.class_1429",
			"net.minecraft.class_1439",
			"net.minecraft.class_1453",
			"net.minecraft.class_1493",
			"net.minecraft.class_1536",
			"net.minecraft.class_1540",
			"net.minecraft.class_1542",
			"net.minecraft.class_1548",
			"net.minecraft.class_1657",
			"net.minecraft.class_1667",
			"net.minecraft.class_1671",
			"net.minecraft.class_1680",
			"net.minecraft.class_1702",
			"net.minecraft.class_1787",
			"net.minecraft.class_1792",
			"net.minecraft.class_1799",
			"net.minecraft.class_1812",
			"net.minecraft.class_1845",
			"net.minecraft.class_1927",
			"net.minecraft.class_2231",
			"net.minecraft.class_2248",
			"net.minecraft.class_2266",
			"net.minecraft.class_2269",
			"net.minecraft.class_2310",
			"net.minecraft.class_2323",
			"net.minecraft.class_2337",
			"net.minecraft.class_2349",
			"net.minecraft.class_2356",
			"net.minecraft.class_2362",
			"net.minecraft.class_2401",
			"net.minecraft.class_2533",
			"net.minecraft.class_2538",
			"net.minecraft.class_2544",
			"net.minecraft.class_2557",
			"net.minecraft.class_265",
			"net.minecraft.class_3609",
			"net.minecraft.class_3709",
			"net.minecraft.class_3853",
			"net.minecraft.class_3922",
			"net.minecraft.class_4770",
			"net.minecraft.class_4970",
			"net.minecraft.class_55",
			"net.minecraft.class_5544",
			"net.minecraft.class_5801"
		};
		
		/**
		 * This is the same array object as CLASSES, not a copy, so one list serves both the named
		 * and the intermediary passes, and changing one changes both.
		 */
		public static final String[] INTERMEDIARY_CLASSES = CLASSES;
	}
	
	public static class Client
	{
		/**
		 * Client-only targets; the nested entry uses the binary name with a dollar sign, the form
		 * Class.forName needs.
		 */
		public static final String[] CLASSES = {
			"net.minecraft.class_1140",
			"net.minecraft.class_1159",
			"net.minecraft.class_276",
			"net.minecraft.class_279",
			"net.minecraft.class_4184",
			"net.minecraft.class_572",
			"net.minecraft.class_591",
			"net.minecraft.class_745",
			"net.minecraft.class_746",
			"net.minecraft.class_758",
			"net.minecraft.class_761",
			"net.minecraft.class_769",
			"net.minecraft.class_846$class_851",
			"net.minecraft.class_897",
			"net.minecraft.class_970",
			"net.minecraft.class_989"
		};
	}
	
	public static class Server
	{
		/**
		 * The server group has only an intermediary list and no CLASSES array.
		 */
		public static final String[] INTERMEDIARY_CLASSES = {
			"net.minecraft.class_3222",
			"net.minecraft.class_3218",
			"net.minecraft.class_3244"
		};
	}
}
