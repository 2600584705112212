/*
 * Registers the "serversize" command, which lets the invoking player read and set their own BASE
 * scale through the ScaleTypes scale data. A target scale can be set directly or from a real-world
 * height plus a notation suffix, which is converted with NotationScaleCommand's inverted notation
 * maps and normal height. Compare reports the size ratio between the player and another entity,
 * unless that entity is a player whose size is marked private.
 */
package virtuoel.pehkui.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;

import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2588;

import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.PehkuiConfig;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.command.argument.NotationArgumentType;

public class ServerCommand {
	
	/**
	 * Ignores the dedicated flag and delegates to the one-argument overload.
	 */
	public static void register(CommandDispatcher<class_2168> commandDispatcher, boolean dedicated)
	{
		register(commandDispatcher);
	}
	
	public static void register(CommandDispatcher<class_2168> dispatcher)
	{
		// The root requires check uses the configured ServerSizeCommandPermissionLevel and gates
		// every subcommand.
		dispatcher.register(class_2170.method_9247("serversize").requires(source -> source.method_9259(PehkuiConfig.SERVER.ServerSizeCommandPermissionLevel.get().intValue()))
				.then(class_2170.method_9247("debug").executes((context) -> {
					// Sets the MOTION scale to 1 and a BASE scale tick delay of 20.
					class_1657 player = context.getSource().method_9207();
					ScaleTypes.MOTION.getScaleData(player).setScale(1f);
					ScaleTypes.BASE.getScaleData(player).setScaleTickDelay(20);
				return 2;}))
				.then(class_2170.method_9247("set")
						.then(class_2170.method_9244("size",FloatArgumentType.floatArg()).executes((context) -> {
							class_1657 player = context.getSource().method_9207();
							// Values below 1e-26, including zero and negatives, are refused with a
							// red message and the target scale stays unchanged.
							if(FloatArgumentType.getFloat(context, "size") >= 1e-26) {
							ScaleTypes.BASE.getScaleData(player).setTargetScale(FloatArgumentType.getFloat(context, "size"));
							}
							else {
								player.method_7353(new class_2588("sizes below 0.0000000000001 are currently disabled with this command")
										.method_27692(class_124.field_1061),false);
							}
						return 0;})))
				.then(class_2170.method_9247("get").executes((context) -> {
					class_1657 player = context.getSource().method_9207();
					player.method_7353(new class_2588("your base scale is " +
							ScaleTypes.BASE.getScaleData(player).getScale()),false);
						return 1;}))
				
				.then(class_2170.method_9247("RealHeight")
						.then(class_2170.method_9244("Height", FloatArgumentType.floatArg())
								.then(class_2170.method_9244("Notation", NotationArgumentType.notationArgument())
						.executes((context) -> {
							class_1657 player = context.getSource().method_9207();
							float height = FloatArgumentType.getFloat(context, "Height");
							String notation = NotationArgumentType.getNotation(context, "Notation");
							float multiplier = 1;
							// The inverted maps are rebuilt on every call so that suffix strings
							// can be looked up for their multipliers.
							Map<String,Float> inversedSub = NotationScaleCommand.getInverseMap(NotationScaleCommand.notationSubatomic);
							Map<String,Float> inversedSmall = NotationScaleCommand.getInverseMap(NotationScaleCommand.notationsSmall);
							Map<String,Float> inversedBig = NotationScaleCommand.getInverseMap(NotationScaleCommand.notationsBig);
							String suffix = NotationArgumentType.getSuffixFromNotation(notation);
							// The maps are checked in order subatomic, small, big, so if a suffix
							// appears in more than one map the later one wins; an unknown suffix
							// keeps the multiplier at 1.
							if(inversedSub.containsKey(suffix)) {multiplier = inversedSub.get(suffix);}
							if(inversedSmall.containsKey(suffix)) {multiplier = inversedSmall.get(suffix);}
							if(inversedBig.containsKey(suffix)) {multiplier = inversedBig.get(suffix);}
							float newSize = (height * multiplier / NotationScaleCommand.normalHeight);
							// Results at or above 1e-30 are capped at 8e9, so 1e10 becomes 8e9;
							// smaller results, including negatives, are raised to 1e-30, so -5
							// becomes 1e-30.
							if (newSize >= 1e-30f) {
								ScaleTypes.BASE.getScaleData(player).setTargetScale(Math.min(newSize, 8e9f));
							}
							else {
								ScaleTypes.BASE.getScaleData(player).setTargetScale(Math.max((newSize), 1e-30f));
							}
							
						return 8;})))
				)
				.then(class_2170.method_9247("Compare")
						.then(class_2170.method_9244("Entity", class_2186.method_9309())
								.executes((context) -> {
									class_1657 player = context.getSource().method_9207();
									class_1297 entity = class_2186.method_9313(context, "Entity");
									float playerSize = ScaleTypes.BASE.getScaleData(player).getScale();
									float entitySize = ScaleTypes.BASE.getScaleData(entity).getScale();
									// The privacy check runs before any ratio is shown, so a
									// private player's size is never revealed and the handler
									// returns 10 instead of 9.
									if (entity.method_31747() && ((PlayerEntityExt)entity).getSecretSize()) {
										player.method_7353(new class_2588("Player's size is private")
												.method_27692(class_124.field_1061),false);
										return 10;
									}
									// The ratio is always larger over smaller: a player at 2
									// against an entity at 0.5 reads "you are 4.0x bigger than
									// them".
									if(playerSize > entitySize) {
										player.method_7353(new class_2588("you are "+
									(playerSize/entitySize) +"x bigger than them"),false);
									}
									else {
										if(playerSize < entitySize) {
											player.method_7353(new class_2588("they are "+
									         (entitySize/playerSize) +"x bigger than you"),false);
										}
										else {
											player.method_7353(new class_2588("you are equal sizes"),false);
										}
									}
								return 9;}))));
	}
}
