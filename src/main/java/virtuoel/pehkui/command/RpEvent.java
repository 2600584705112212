/*
 * Registers the "rpevent" command tree, whose handlers store per-player event settings on the
 * invoking player, read and written through casts to EventNumbers for values and lists and to
 * Events for on/off flags. Active branches cover block-break scaling with parallel block and float
 * lists, movement rescaling, siphon and kill siphon; Passive branches cover XP, XP level, damage
 * and day/night cycle scaling. Movement changes are also broadcast to every player on the server
 * as a MOVE_PACKET, so clients can learn the new state. Each handler returns a fixed integer as
 * its command result.
 */
package virtuoel.pehkui.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2257;
import net.minecraft.class_2540;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_4970;

import virtuoel.pehkui.EventNumbers;
import virtuoel.pehkui.Events;
import virtuoel.pehkui.PehkuiClient;
import virtuoel.pehkui.api.PehkuiConfig;

public class RpEvent {
	
	/**
	 * Ignores the dedicated flag and builds the same tree as the one-argument overload.
	 */
	public static void register(CommandDispatcher<class_2168> commandDispatcher, boolean dedicated)
	{
		register(commandDispatcher);
	}
	
	public static void register(CommandDispatcher<class_2168> dispatcher)
	{
		// The single requires check on the root reads the configured permission level each time it
		// runs and gates every subcommand beneath it; the nested literal and argument nodes add no
		// checks of their own.
		dispatcher.register(class_2170.method_9247("rpevent").requires(source -> source.method_9259(PehkuiConfig.SERVER.RpEventsCommandPermissionLevel.get().intValue()))
				.then(class_2170.method_9247("Active")
					.then(class_2170.method_9247("BlockBreak")
						.then(class_2170.method_9247("AllBlocks")
								.then(class_2170.method_9244("amount",FloatArgumentType.floatArg())
									.executes((context) -> {
										// Each handler acts only on the source's own player; the
										// block and float lists are parallel, so entry i of one
										// pairs with entry i of the other.
										class_1657 player = context.getSource().method_9207();
										((EventNumbers)player).clearBlocks();
										((EventNumbers)player).clearFloats();
										// After the two clears, each list holds exactly one entry
										// at index 0; the flags are then set so that all-block
										// mode is on and per-block mode is off.
										float amount =FloatArgumentType.getFloat(context, "amount");
										// placeholder entry standing for every block
										((EventNumbers)player).addBlockToList(new class_2248(class_4970.class_2251.method_9630(class_2246.field_10340)));
										((EventNumbers)player).addBlockFloatToList(amount);
										((Events)player).setAllBlockBreak(true);
										((Events)player).setBlockBreak(false);
									return 10;})))
						.then(class_2170.method_9247("SetBlocks")
								.then(class_2170.method_9244("block", class_2257.method_9653())
										.then(class_2170.method_9244("amount", FloatArgumentType.floatArg())
											.executes((context) -> {
												// Appends one block/float pair at the end without
												// clearing or checking for duplicates, and switching
												// to per-block mode also turns all-block mode off.
												class_1657 player = context.getSource().method_9207();
												float amount = FloatArgumentType.getFloat(context, "amount");
												// The argument result is narrowed through
												// method_9494 and method_26204 to the class_2248
												// stored in the list.
												class_2248 block = class_2257.method_9655(context, "block").method_9494().method_26204();
												((EventNumbers)player).addBlockToList(block);
												((EventNumbers)player).addBlockFloatToList(amount);
												((Events)player).setBlockBreak(true);
												((Events)player).setAllBlockBreak(false);
									return 10;}))))
						.then(class_2170.method_9247("ClearBlocks")
								.executes((context) -> {
									// Empties both lists and turns both block-break modes off.
									class_1657 player = context.getSource().method_9207();
									((EventNumbers)player).clearBlocks();
									((EventNumbers)player).clearFloats();
									((Events)player).setBlockBreak(false);
									((Events)player).setAllBlockBreak(false);
								return 11;}))
						.then(class_2170.method_9247("RemoveBlock")
								.then(class_2170.method_9244("block", class_2257.method_9653())
										.executes((context) -> {
											class_1657 player = context.getSource().method_9207();
											class_2248 block = class_2257.method_9655(context, "block").method_9494().method_26204();
											// The float is removed by indexOf before the block is
											// removed; in the reverse order the block would
											// already be gone and its paired float would stay
											// behind. With duplicates, indexOf picks the first
											// match, so lists [A, B, A] lose float 0.
											if (((EventNumbers)player).GetBlockArray().contains(block)) {
												((EventNumbers)player).RemoveBlockFloatFromList(((EventNumbers)player).GetBlockArray().indexOf(block));
												((EventNumbers)player).RemoveBlockFromList(block);
											}
											else {
												// An absent block changes nothing; the player only
												// gets a message.
												player.method_7353(new class_2588("That block is not on the list!"),false);
											}
							return 12;})))
						.then(class_2170.method_9247("Operation")
							.then(class_2170.method_9247("additive")
								.executes((context) -> {
									// The two literals store operation codes 1 and 2, and these
									// are the only values this command sets.
									class_1657 player = context.getSource().method_9207();
									((EventNumbers)player).setOperation(1);
									
									return 13;}))
							.then(class_2170.method_9247("multiplicative")
								.executes((context) -> {
									class_1657 player = context.getSource().method_9207();
									((EventNumbers)player).setOperation(2);
									
								return 14;}))))
					.then(class_2170.method_9247("Move")
							.then(class_2170.method_9247("toggle")
									.executes((context) -> {
										class_1657 player = context.getSource().method_9207();
										// The message and the broadcast both come from the value
										// read before the flip: if scaling was on, the message
										// says "disabled" and the packet carries false.
										boolean enabled = ((Events)player).getMovementScaling();
										String string;
										if (enabled) {
											string = "disabled";
										}
										else {
											string = "enabled";
										}
										player.method_7353(new class_2588("Movement rescaling has been "+ string),false);
										((Events)player).setMovementScaling(!enabled);
										float multiplier = ((EventNumbers)player).getMovementScaleMult();
							            	// Packet layout is a boolean for the new state, the
							            	// float multiplier, then the player's method_5667
							            	// value written by method_10797, and anything reading
							            	// MOVE_PACKET must follow that order.
							            	class_2540 buf = PacketByteBufs.create();
							    			buf.writeBoolean(!enabled);
											buf.writeFloat(multiplier);
											buf.method_10797(player.method_5667());
								            		// Every player that PlayerLookup.all returns for the
								            		// server gets its own PacketByteBufs.copy of buf, so
								            		// no two sends share one buffer.
								            		for (class_3222 target : PlayerLookup.all(player.method_5682())) {
								                		ServerPlayNetworking.send(target, PehkuiClient.MOVE_PACKET, PacketByteBufs.copy(buf));
								            		}
								        	return 1001;
									})
								).then(class_2170.method_9247("set")
									.then(class_2170.method_9244("multiplier",FloatArgumentType.floatArg())
										.executes((context) -> {
											class_1657 player = context.getSource().method_9207();
											float multiplier = FloatArgumentType.getFloat(context, "multiplier");
											((EventNumbers)player).setMoveScaleMult(multiplier);
											((Events)player).setMovementScaling(true);
											// Uses the same layout as the toggle packet with the
											// state fixed to true, because setting a multiplier
											// also turns scaling on.
											class_2540 buf = PacketByteBufs.create();
							    			buf.writeBoolean(true);
											buf.writeFloat(multiplier);
											buf.method_10797(player.method_5667());
									        for (class_3222 target : PlayerLookup.all(player.method_5682())) {
									                ServerPlayNetworking.send(target, PehkuiClient.MOVE_PACKET, PacketByteBufs.copy(buf));
									        }
									        
										return 1002;}))))
					.then(class_2170.method_9247("Siphon")
						.then(class_2170.method_9247("set")
							.then(class_2170.method_9244("multiplier",FloatArgumentType.floatArg())
								.executes((context) -> {
									class_1657 player = context.getSource().method_9207();
									float multiplier =FloatArgumentType.getFloat(context, "multiplier");
									// Only values above -1000 are stored: -999.5 passes, while
									// -1000 or lower is refused with a message and leaves the old
									// multiplier in place.
									if (multiplier > -1000.0f) {
									((EventNumbers)player).siphonMultiplier(multiplier);
									}
									else {
										player.method_7353(new class_2588("please chose a number greater than -1000"),false);
									}
								return 2;})))
						
						.then(class_2170.method_9247("toggle")
							.executes((context) -> {
								class_1657 player = context.getSource().method_9207();
								boolean enabled = ((Events)player).getSiphon();
								// When siphon is being turned on and no multiplier is stored yet,
								// a default of 1 is stored first; an existing multiplier is kept
								// as it is.
								boolean hasMultiplier =((EventNumbers)player).hassiphonmultiplier();
								if (!enabled && !hasMultiplier) {
									((EventNumbers)player).siphonMultiplier(1);
								}
								String string;
								if (enabled) {
									string = "disabled";
								}
								else {
									string = "enabled";
								}
								player.method_7353(new class_2588("Sipnoning has been "+ string),false);
								((Events)player).setSiphon(!enabled);
							return 1;})))
					.then(class_2170.method_9247("Kill")
						.then(class_2170.method_9247("toggle")
							.executes((context) -> {
								class_1657 player = context.getSource().method_9207();
								// Follows the siphon toggle pattern, storing a default amount of
								// 0.01 only when enabling with no amount present.
								boolean enabled = ((Events)player).getKillSiphon();
								boolean hasMultiplier =((EventNumbers)player).hasKillSiphonMultiplier();
								if (!enabled && !hasMultiplier) {
									((EventNumbers)player).killSiphonAmount((float) 0.01);
								}
								String string;
								if (enabled) {
									string = "disabled";
								}
								else {
									string = "enabled";
								}
								player.method_7353(new class_2588("Kill Siphnoning has been "+ string),false);
								
								((Events)player).setKillSiphon(!enabled);
							return 3;}))
						.then(class_2170.method_9247("set")
							.then(class_2170.method_9244("Amount", FloatArgumentType.floatArg())
							.executes((context) -> {
								class_1657 player = context.getSource().method_9207();
								// Stores the amount but leaves the kill-siphon flag untouched,
								// unlike the Passive set branches, which also enable their mode.
								float amount =FloatArgumentType.getFloat(context, "Amount");
								((EventNumbers)player).killSiphonAmount(amount);
							return 4;}))))
					)
				.then(class_2170.method_9247("Passive")
					.then(class_2170.method_9247("XpScaling")
							.then(class_2170.method_9247("Experience")
								.then(class_2170.method_9247("set")
									.then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg())
										.executes((context) -> {
											// Stores the multiplier and enables XP scaling in one
											// step, while the toggle below only flips the flag and
											// keeps the stored value.
											class_1657 player = context.getSource().method_9207();
											float multiplier =FloatArgumentType.getFloat(context, "multiplier");
											((EventNumbers)player).xpMultiplier(multiplier);
											((Events)player).setXpScale(true);
										return 70;})))
								.then(class_2170.method_9247("toggle")
									.executes((context) -> {
										class_1657 player = context.getSource().method_9207();
										boolean enabled = ((Events)player).getXpScale();
										String string;
										if (enabled) {
											string = "disabled";
										}
										else {
											string = "enabled";
										}
										player.method_7353(new class_2588("Xp scaling has been "+ string),false);
										((Events)player).setXpScale(!enabled);
									return 71;}))
							)
							.then(class_2170.method_9247("Levels")
									.then(class_2170.method_9247("set")
											.then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg())
												.executes((context) -> {
													// Level scaling keeps its own multiplier and flag,
													// separate from the Experience branch.
													class_1657 player = context.getSource().method_9207();
													float multiplier =FloatArgumentType.getFloat(context, "multiplier");
													((EventNumbers)player).xpLevelMultiplier(multiplier);
													((Events)player).setXpLevelScale(true);
												return 72;})))
									.then(class_2170.method_9247("toggle")
											.executes((context) -> {
												class_1657 player = context.getSource().method_9207();
												boolean enabled = ((Events)player).getXpLevelScale();
												String string;
												if (enabled) {
													string = "disabled";
												}
												else {
													string = "enabled";
												}
												player.method_7353(new class_2588("XpLevel scaling has been "+ string),false);
												((Events)player).setXpLevelScale(!enabled);
											return 73;})))
							)
					.then(class_2170.method_9247("damageScaling")
						.then(class_2170.method_9247("set")
							.then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg())
								.executes((context) -> {
									// Stores the damage multiplier and forces damage scaling on.
									class_1657 player = context.getSource().method_9207();
									float multiplier =FloatArgumentType.getFloat(context, "multiplier");
									((EventNumbers)player).damageScaleMult(multiplier);
									((Events)player).setDamageScaling(true);
								return 0;})))
						.then(class_2170.method_9247("toggle")
							.executes((context) -> {
								class_1657 player = context.getSource().method_9207();
								boolean enabled = ((Events)player).getDamageScaling();
								String string;
								if (enabled) {
									string = "disabled";
								}
								else {
									string = "enabled";
								}
								player.method_7353(new class_2588("Damage scaling has been "+ string),false);
								((Events)player).setDamageScaling(!enabled);
							return 0;})))
					.then(class_2170.method_9247("Daycycle")
						.then(class_2170.method_9247("set")
							.then(class_2170.method_9244("Daysize",FloatArgumentType.floatArg())
								.then(class_2170.method_9244("Nightsize",FloatArgumentType.floatArg())
										.executes((context) -> {
											// The arguments are positional: the first float is
											// stored as the day scale and the second as the night
											// scale, and the mode is enabled.
											class_1657 player = context.getSource().method_9207();
											float dayScale = FloatArgumentType.getFloat(context, "Daysize");
											float nightScale = FloatArgumentType.getFloat(context, "Nightsize");
											((Events)player).setDaycycleScaling(true);
											((EventNumbers)player).setDayScale(dayScale);
											((EventNumbers)player).setNightScale(nightScale);
										return 0;})))
								)
						.then(class_2170.method_9247("toggle")
							.executes((context) -> {
								// Flips the day/night flag only, leaving both stored scales as
								// they are.
								class_1657 player = context.getSource().method_9207();
								boolean enabled = ((Events)player).getDaycycleScaling();
								String string;
								if (enabled) {
									string = "disabled";
								}
								else {
									string = "enabled";
								}
								player.method_7353(new class_2588("Daycycle scaling has been "+ string),false);
								((Events)player).setDaycycleScaling(!enabled);
							return 1;})))
					)
				);
	}
}
