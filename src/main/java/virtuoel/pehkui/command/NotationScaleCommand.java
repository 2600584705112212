/*
 * Reports an entity's height in metric units: the 1.875 base height times its BASE scale, divided
 * by a power of ten picked from three suffix maps. Below scale 1 the power comes from
 * getMultiplier and roundToClosestTen and steps down to a notationsSmall or notationSubatomic key;
 * from 1 upward getMultiplierBig and roundToClosestTenBig pick a notationsBig key no larger than
 * Gm. The command takes an optional entity, then either a notation or an offset plus a notation;
 * both skip unit selection and convert through getMultiplierFromMap and getNotationFromString.
 */
package virtuoel.pehkui.command;

import com.google.common.collect.ImmutableMap;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2588;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.PehkuiConfig;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.command.argument.NotationArgumentType;

public class NotationScaleCommand
{
	private static DecimalFormat calc = new DecimalFormat("0.0");
	/**
	 * Lookups use exact float equality, so a computed unit value must land exactly on one of these
	 * keys.
	 */
	public static final ImmutableMap<Float, String> notationsBig = ImmutableMap.<Float, String>builder().put((float) 1E21, "Zm").put((float) 1E18, "Em").put((float) 1E15, "Pm").put((float) 1E12, "Tm").put((float) 1E+9, "Gm").put(1E+6F, "Mm").put(1E+3F, "km").put(1E2F, "hm").put(1E1F, "da").put(1E0F, " meters").build();

	public static final ImmutableMap<Float, String> notationsSmall = ImmutableMap.<Float, String>builder().put(1E-1F, "dm").put(1E-2F, "cm").put(1E-3F, "mm").put(1E-6F, "μm").put(1E-9F, "nm").put(1E-12F, "pm").put(1E-15F, "fm").put(1E-18F, "am").put(1E-21F, "zm").put(1E-24F, "ym").build();

	/**
	 * Units below ym; the small-scale branches fall back here when the rounded value is under
	 * 1e-24.
	 */
	public static final ImmutableMap<Float, String> notationSubatomic = ImmutableMap.of(1E-27F, "rm", 1E-30F, "qm");
	/**
	 * Height in meters of an entity at scale 1, the numerator of every conversion without an
	 * offset.
	 */
	public static final float normalHeight = 1.875F;

	public static void register(final CommandDispatcher<class_2168> commandDispatcher, boolean dedicated) {
		register(commandDispatcher);
	}

	public static void register(final CommandDispatcher<class_2168> dispatcher)
	{
		calc.setMaximumFractionDigits(10000);

		// Access needs the permission level taken from the server config.
		dispatcher.register(
			class_2170.method_9247("Notationscale").requires(src -> src.method_9259(PehkuiConfig.SERVER.rpCommandPermissionLevel.get()))
				// If some player enters /Notationscale it outputs the player's scale
				.executes(context ->
				{
					class_1657 player = context.getSource().method_9207();
					float scale = ScaleTypes.BASE.getScaleData(player).getScale();
					// Worked case: scale 0.03 gives multiplier 100, rounds to 0.01, finds cm and
					// prints 1.875 × 0.03 / 0.01 = 5.625 before formatting.
					if (scale < 1.0F) 
					{
						float closestNotation = (float) roundToClosestTen(scale, getMultiplier(scale));
						String notation;
						if (closestNotation >= 1e-24F) 
						{
							// Scale 0.0004 rounds to 1e-4, which is no key, so this steps to 1e-5
							// and then 1e-6, giving μm and a size of 750.
							while (!notationsSmall.containsKey(closestNotation)) 
							{
								closestNotation = nextSmallerPowerOfTen(closestNotation);
							}
							notation = notationsSmall.get(closestNotation);
						} 
						else 
						{

							// Clamps to 1e-30 so the division loop stops at the smallest subatomic
							// key.
							closestNotation = Math.max(closestNotation, 1e-30F);
							while (!notationSubatomic.containsKey(closestNotation) && closestNotation > 1e-30F) 
							{
								closestNotation /= 10f;
							}
							notation = notationSubatomic.get(closestNotation);

						}
						player.method_7353(new class_2588("you are " + Pehkui.decimalFormat.format(normalHeight * scale / closestNotation) + notation + " tall."), false);
					} 
					else 
					{
						// Scale 2e6 gets multiplier 1e7; 1e7 is no key, so the loop divides once
						// to 1e6, Mm, printing 3.75.
						float closestNotation = (int) roundToClosestTenBig(scale, getMultiplierBig(scale));
						if (scale < 1E9F) 
						{
	
							while (!notationsBig.containsKey(closestNotation) && scale < 1E9F) 
							{
								closestNotation = closestNotation / 10;
							}
						} 
						else 
						{
							// Scales of 1e9 and above always use Gm, so scale 1e12 prints 1875 Gm.
							closestNotation = 1E9F;
						}
						String notation = notationsBig.get(Math.min(closestNotation, 1E10F));
						player.method_7353(new class_2588("you are " + Pehkui.decimalFormat.format(normalHeight * scale / closestNotation) + notation + " tall."), false);
					}
	
					return 2;
				})
	
				// If some player enters /Notationscale <entity> it outputs entity's scale
				.then(class_2170.method_9244("Entity", class_2186.method_9309())
				.executes(context ->
				{
					class_1657 player = context.getSource().method_9207();
					class_1297 ent = class_2186.method_9313(context, "Entity");
					// Another player with the secret-size flag set gets only a styled refusal and
					// result 1; the caller targeting itself, or a non-player entity, is never
					// refused.
					if (!ent.equals(player) && ent.method_31747())
					{
						if (((PlayerEntityExt) ent).getSecretSize())
						{
							player.method_7353(new class_2588("Player's size is private").method_27692(class_124.field_1061), false);
							return 1;
						}
					}
	
					String subject;
					// Picks the message wording: the caller targeting itself reads you are.
					if (ent.method_5667() == player.method_5667()) 
					{
						subject = "you are ";
					} 
					else 
					{
						subject = "they are ";
					}
	
					float scale = ScaleTypes.BASE.getScaleData(ent).getScale();
					// Same unit selection as the no-argument branch, applied to the target's
					// scale.
					if (scale < 1.0F) 
					{
						float closestNotation = (float) roundToClosestTen(scale, getMultiplier(scale));
						String notation;
						if (closestNotation >= 1e-24F) 
						{
							while (!notationsSmall.containsKey(closestNotation)) 
							{
								closestNotation = nextSmallerPowerOfTen(closestNotation);
							}
							notation = notationsSmall.get(closestNotation);
						} 
						else 
						{
							closestNotation = Math.max(closestNotation, 1e-30F);
							while (!notationSubatomic.containsKey(closestNotation) && closestNotation > 1e-30F) 
							{
								closestNotation /= 10f;
							}
							notation = notationSubatomic.get(closestNotation);
	
						}
						player.method_7353(new class_2588(subject + Pehkui.decimalFormat.format(normalHeight * scale / closestNotation) + notation + " tall."), false);
					} 
					else 
					{
						float closestNotation = (int) roundToClosestTenBig(scale, getMultiplierBig(scale));
						if (scale < 1E9F) 
						{
							while (!notationsBig.containsKey(closestNotation) && scale < 1E9F) 
							{
								closestNotation = closestNotation / 10;
							}
						} else 
						{
							closestNotation = 1E9F;
						}
						String notation = notationsBig.get(Math.min(closestNotation, 1E10F));
						player.method_7353(new class_2588(subject + Pehkui.decimalFormat.format(normalHeight * scale / closestNotation) + notation + " tall."), false);
					}
					return 0;
				})
	
				// If some player enters /Notationscale <entity> <notation> it outputs the scale converted to the given notation.
				.then(class_2170.method_9244("notation", NotationArgumentType.notationArgument()).executes(context -> 
				{
					class_1657 player = context.getSource().method_9207();
					// The entity argument from the parent node is still available in this context.
					class_1297 ent = class_2186.method_9313(context, "Entity");
	
					if (!ent.equals(player) && ent.method_31747())
					{
						if (((PlayerEntityExt) ent).getSecretSize())
						{
							player.method_7353(new class_2588("Player's size is private").method_27692(class_124.field_1061), false);
							return 1;
						}
					}

					float scale = ScaleTypes.BASE.getScaleData(ent).getScale();
					String text = NotationArgumentType.getNotation(context, "notation");
					String subject;
					if (ent.method_5667() == player.method_5667()) 
					{
						subject = "you are ";
					} 
					else 
					{
						subject = "they are ";
					}
	
					// Converts with the fixed 1.875 height; for scale 0.5 and cm this gives 93.75.
					player.method_7353(new class_2588(subject + getNotationFromString(text, scale, normalHeight) + " tall."), false);
					return 10;
				}))
	
				// The offset is only usable together with a notation.
				.then(class_2170.method_9244("offset", FloatArgumentType.floatArg())
				// If some player enters /Notationscale <entity> <offset> <notation> it outputs the scale converted to the given notation using the given offset.
				.then(class_2170.method_9244("offsetNotation", NotationArgumentType.notationArgument()).executes(context ->
				{
					class_1657 player = context.getSource().method_9207();
					class_1297 ent = class_2186.method_9313(context, "Entity");
	
					if (!ent.equals(player) && ent.method_31747())
					{
						if (((PlayerEntityExt) ent).getSecretSize())
						{
							player.method_7353(new class_2588("Player's size is private").method_27692(class_124.field_1061), false);
							return 1;
						}
					}
					float scale = ScaleTypes.BASE.getScaleData(ent).getScale();
					String text = NotationArgumentType.getNotation(context, "offsetNotation");
					// The offset is read in the chosen unit and turned into meters: 170 with cm
					// gives 1.7, replacing the 1.875 base height.
					float newHeight = FloatArgumentType.getFloat(context, "offset") * getMultiplierFromMap(text);
	
					String subject;
					if (ent.method_5667() == player.method_5667()) {
						subject = "you are ";
					} else {
						subject = "they are ";
					}
	
					// With that 1.7 and scale 0.5, cm prints 85.
					player.method_7353(new class_2588(subject + getNotationFromString(text, scale, newHeight) + " tall."), false);
					return 10;
				})))));
			}

	/*
	*	Returns the given scale using the given notation and height
	*/
	public static String getNotationFromString(String string, float scale, float height)
	{
		// An unknown suffix leaves the multiplier at 1.0, so the size stays in meters while the
		// given suffix is still appended.
		float multiplier = getMultiplierFromMap(string);
		String suffix = NotationArgumentType.getSuffixFromNotation(string);
		float size = height * scale / multiplier;
		// Sizes under 1 keep many fraction digits so 0.0009 km does not collapse to 0.001; larger
		// sizes show at most three.
		DecimalFormat customformat = new DecimalFormat("0.00");
		if (size < 1)
			customformat.setMaximumFractionDigits(10000);
		else
			customformat.setMaximumFractionDigits(3);
	
		return customformat.format(size) + suffix;
	}

	/*
	*	Returns the notation of the given scale.
	*/
	public static String getNotationOfSize(float scale)
	{
		// Same selection as the command's no-notation branches, returning the formatted size with
		// its suffix instead of sending a message.
		float closestNotation;
		String notation;
		if (scale < 1.0F)
		{
			closestNotation = (float) roundToClosestTen(scale, getMultiplier(scale));
			if (closestNotation >= 1e-24F) 
			{
				while (!notationsSmall.containsKey(closestNotation)) 
				{
					closestNotation = nextSmallerPowerOfTen(closestNotation);
				}
				notation = notationsSmall.get(closestNotation);
			} 
			else 
			{

				closestNotation = Math.max(closestNotation, 1e-30F);
				while (!notationSubatomic.containsKey(closestNotation) && closestNotation > 1e-30F) 
				{
					closestNotation /= 10f;
				}
				notation = notationSubatomic.get(closestNotation);

			}
		} 
		else
		{
			closestNotation = (int) roundToClosestTenBig(scale, getMultiplierBig(scale));
			if (scale < 1E9F)
			{
				while (!notationsBig.containsKey(closestNotation) && scale < 1E9F)
				{
					closestNotation = closestNotation / 10;
				}
			}
			else
			{
				closestNotation = 1E9F;
			}
			notation = notationsBig.get(Math.min(closestNotation, 1E10F));
		}
		return Pehkui.decimalFormat.format(normalHeight * scale / closestNotation) + notation;
	}

	/**
	 * The float nearest the next smaller power of ten, as the unit keys are, so stepping down
	 * meets each key exactly (dividing by 10 drifts off them).
	 */
	private static float nextSmallerPowerOfTen(float notation)
	{
		// For 1e-4, log10 rounds to -4 and the result is 1e-5.
		return (float) Math.pow(10, Math.round(Math.log10(notation)) - 1);
	}

	/**
	 * Picks 10/multiplier once scale reaches half of it: scale 0.07 with multiplier 100 passes
	 * 0.05 and gives 0.1, dm.
	 */
	private static double roundToClosestTen(double scale, double multiplier)
	{
		if (scale >= 5.0 / multiplier) 
		{
			return 10.0 / multiplier;
		} 
		else 
		{
			return 1.0 / multiplier;
		}

	}

	/**
	 * Mirror for scales of 1 and above; with the multiplier from getMultiplierBig, for example 300
	 * with 1000, it returns 1000, km.
	 */
	private static double roundToClosestTenBig(double scale, double multiplier)
	{
		if (scale >= 5.0 * multiplier) 
		{
			return 10.0 * multiplier;
		} 
		else 
		{
			return 1.0 * multiplier;
		}

	}

	/**
	 * Counts the powers of ten needed to lift scale to 0.99 or more: 0.03 becomes 3 after two
	 * steps, returning 100; a scale from 0.99 up keeps 1.
	 */
	private static double getMultiplier(double scale)
	{
		double multiplier = 1.0;
		if (scale < 1.0) 
		{
			while (scale < 0.99) 
			{
				scale *= 10.0;
				multiplier *= 10.0;
			}
		} 
		else 
		{
			multiplier = 1.0;
		}
		return multiplier;
	}

	/**
	 * Returns the smallest power of ten at least as large as scale: 300 divides to 0.3 in three
	 * steps, giving 1000, and 10 gives 10.
	 */
	private static double getMultiplierBig(double scale)
	{
		double multiplier = 1.0;
		if (scale == 1.0)
			return 1.0;
		while (scale > 1) 
		{
			scale = scale / 10;
			multiplier = multiplier * 10;
		}
		return multiplier;
	}

	public static <V, K> Map<V, K> getInverseMap(ImmutableMap<K, V> map)
	{
		// Swaps keys and values; a repeated value would keep only one key, which the unit maps
		// avoid since their suffixes differ.
		Map<V, K> inversedMap = new HashMap<V, K>();
		for (Map.Entry<K, V> entry : map.entrySet()) 
		{
			inversedMap.put(entry.getValue(), entry.getKey());
		}
		return inversedMap;
	}

	/*
	*	Returns the multiplier from a string notation in the form of 30cm or 0.001km
	*/
	public static float getMultiplierFromMap(String notation)
	{
		float multiplier = 1.0F;
		// All three inverse maps are rebuilt on each call.
		Map<String, Float> inversedSub = getInverseMap(notationSubatomic);
		Map<String, Float> inversedSmall = getInverseMap(notationsSmall);
		Map<String, Float> inversedBig = getInverseMap(notationsBig);
		String suffix = NotationArgumentType.getSuffixFromNotation(notation);
		// Suffixes differ across the maps, zm and Zm only by case, so at most one of these checks
		// matches; a miss in all three leaves 1.0.
		if (inversedSub.containsKey(suffix)) {
			multiplier = inversedSub.get(suffix);
		}
		if (inversedSmall.containsKey(suffix)) {
			multiplier = inversedSmall.get(suffix);
		}
		if (inversedBig.containsKey(suffix)) {
			multiplier = inversedBig.get(suffix);
		}

		return multiplier;
	}
}
