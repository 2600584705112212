/*
 * Registers the mod's potions at class load and its fluids, blocks, items, armour, effects, brews,
 * recipes, entity and block entity types, argument type and commands at start-up, then installs
 * the server's packet receivers. Each receiver reads its fields from the buffer on the network
 * thread and hands the change to the server thread through server.execute. Stance and chest
 * toggles flip a flag on the sender and tell every listed player the new value through broadcast.
 * The offset sync copies the sent offsets onto the sender and relays them to all players.
 */
package virtuoel.pehkui;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1842;
import net.minecraft.class_2316;
import net.minecraft.class_2319;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2591;
import net.minecraft.class_2743;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import virtuoel.pehkui.api.PehkuiConfig;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.blocks.CustomBlocks;
import virtuoel.pehkui.blocks.CustomCauldronBehaviour;
import virtuoel.pehkui.blocks.entities.SizePlatformBlockEntity;
import virtuoel.pehkui.command.DevCommand;
import virtuoel.pehkui.command.LunaCommand;
import virtuoel.pehkui.command.NotationScaleCommand;
import virtuoel.pehkui.command.RpEvent;
import virtuoel.pehkui.command.ServerCommand;
import virtuoel.pehkui.command.argument.NotationArgumentType;
import virtuoel.pehkui.damagesource.Crushing;
import virtuoel.pehkui.entity.LaserEntity;
import virtuoel.pehkui.fluids.CustomFluids;
import virtuoel.pehkui.interfaces.CustomCarryOffsetSetter;
import virtuoel.pehkui.items.RegisterArmor;
import virtuoel.pehkui.items.RegisterItems;
import virtuoel.pehkui.recipes.CustomRecipes;
import virtuoel.pehkui.server.command.DebugCommand;
import virtuoel.pehkui.statuseffects.BigStatusEffect;
import virtuoel.pehkui.statuseffects.BrewRecipes;
import virtuoel.pehkui.statuseffects.GrowStatusEffect;
import virtuoel.pehkui.statuseffects.RegisterEffects;
import virtuoel.pehkui.statuseffects.ShrinkStatusEffect;
import virtuoel.pehkui.statuseffects.SmallStatusEffect;

public class Pehkui implements ModInitializer
{
	/**
	 * The namespace of every id that id() builds, and also the logger's name.
	 */
	public static final String MOD_ID = "scopic";
	public static final Logger LOGGER = LogManager.getLogger(MOD_ID);
	/**
	 * Keeps at most three decimals and drops trailing zeros, so 1.23456 prints as "1.235" and 2.0
	 * prints as "2".
	 */
	public static final DecimalFormat decimalFormat = new DecimalFormat("0.###");
	
	/**
	 * Each channel lives in the mod's namespace, so this one is "scopic:scale".
	 */
	public static final class_2960 SCALE_PACKET = id("scale");
	public static final class_2960 DEBUG_PACKET = id("debug");
	public static final class_2960 JUMP_PACKET = id("jump");
	public static final class_2960 THROW_PACKET = id("throw");
	public static final class_2960 LIMB_PACKET = id("limb");
	public static final class_2960 CONTROLLER_PACKET = id("controller");
	public static final class_2960 KEYBIND_PACKET = id("keybind");
	public static final class_2960 STANCE_PACKET = id("stance");
	public static final class_2960 CHEST_PACKET = id("chest");
	public static final class_2960 CRUSH_PACKET = id("crush");
	public static final class_2960 RIDE_ABILITY_PACKET = id("ride_ability");
	public static final class_2960 CARRIES_LOAD_SYNC = id("carries_load_sync");
	
	public static final class_1291 GROW = new GrowStatusEffect();
	public static final class_1291 SHRINK = new ShrinkStatusEffect();
	public static final class_1291 BIG = new BigStatusEffect();
	public static final class_1291 SMALL = new SmallStatusEffect();
	
	/**
	 * Entry i carries its effect at amplifier i; BrewRecipes links each level to the next.
	 */
	public static final List<class_1842> SMOLPOT = potions("small_potion", SMALL, 5, 1);
	public static final List<class_1842> BIGPOT = potions("big_potion", BIG, 5, 1);
	/**
	 * Two levels lasting 3600 ticks each, which is three minutes at 20 ticks a second.
	 */
	public static final List<class_1842> GROWPOT = potions("grow_potion", GROW, 2, 3600);
	public static final List<class_1842> SHRINKPOT = potions("shrink_potion", SHRINK, 2, 3600);
	
	/**
	 * Both stay null until onInitialize registers them.
	 */
	public static class_1299<LaserEntity> laserentity;
	public static class_2591<SizePlatformBlockEntity> size_platform_entity;
	
	public static class_2960 id(String path)
	{
		return new class_2960(MOD_ID, path);
	}
	
	/**
	 * Registers potions named name_0 to name_(levels-1): for example, potions("grow_potion", GROW,
	 * 2, 3600) gives grow_potion_0 at amplifier 0 and grow_potion_1 at amplifier 1.
	 */
	private static List<class_1842> potions(String name, class_1291 effect, int levels, int duration)
	{
		final List<class_1842> list = new ArrayList<>();
		for (int i = 0; i < levels; i++)
		{
			final class_1842 potion = new class_1842(new class_1293(effect, duration, i));
			// Like the fluids and sounds, the potions are registered as this class loads.
			list.add(class_2378.method_10230(class_2378.field_11143, id(name + "_" + i), potion));
		}
		return list;
	}
	
	/**
	 * The damage a player of 8 times normal size or more deals when punching or breaking blocks.
	 */
	public static class_1282 SMASHING(class_1657 player)
	{
		return new Smashing("smashing", player);
	}
	
	@Override
	public void onInitialize()
	{
		// Fluids come first: the fluid blocks and buckets are built from them.
		CustomFluids.registerFluids();
		CustomBlocks.registerBlocks();
		RegisterItems.registerItems();
		RegisterArmor.registerArmor();
		RegisterEffects.registerEffects();
		BrewRecipes.registerBrews();
		CustomCauldronBehaviour.registerCauldronBehaviours();
		CustomRecipes.registerRecipes();
		// Reading Sounds.STOMPING makes the Sounds class load, and loading it registers the
		// sounds.
		LOGGER.debug("Registered sounds from {}", Sounds.STOMPING.method_14833());
		
		// The laser's entity type is in the misc spawn group with a 0.25 by 0.25 hitbox.
		laserentity = class_2378.method_10230(class_2378.field_11145, id("laser"),
			class_1299.class_1300.<LaserEntity>method_5903(LaserEntity::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("laser"));
		// The block entity type is tied to the size platform block and built with no data-fixer
		// type.
		size_platform_entity = class_2378.method_10230(class_2378.field_11137, id("size_platform"),
			class_2591.class_2592.method_20528(SizePlatformBlockEntity::new, CustomBlocks.SIZE_PLATFORM).method_11034(null));
		
		// A constant serializer lets the notation type appear in the command tree sent to clients.
		class_2316.method_10017(MOD_ID + ":notation", NotationArgumentType.class, new class_2319<>(NotationArgumentType::notationArgument));
		// The callback runs each time commands are registered, and the dedicated flag is passed to
		// every command.
		CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) ->
		{
			ServerCommand.register(dispatcher, dedicated);
			NotationScaleCommand.register(dispatcher, dedicated);
			RpEvent.register(dispatcher, dedicated);
			DevCommand.register(dispatcher, dedicated);
			LunaCommand.register(dispatcher, dedicated);
			DebugCommand.register(dispatcher, dedicated);
		});
		
		registerServerReceivers();
	}
	
	private static void registerServerReceivers()
	{
		// Movement scaling and emote resizing send the size they want.
		ServerPlayNetworking.registerGlobalReceiver(SCALE_PACKET, (server, player, handler, buf, sender) ->
		{
			// The float is read before execute because the buffer is only valid while the handler
			// runs.
			final float scale = buf.readFloat();
			// The target is eased in over the scale's tick delay. With the default 20 ticks, going
			// from 1 to 2 gives 1.05 after the first tick.
			server.execute(() -> ScaleTypes.BASE.getScaleData(player).setTargetScale(scale));
		});
		
		// Held each tick; PlayerCarryMixin clears it again every tick.
		ServerPlayNetworking.registerGlobalReceiver(KEYBIND_PACKET, (server, player, handler, buf, sender) ->
			server.execute(() -> ((PlayerEntityExt) player).setBlow(true)));
		
		// The flag is flipped rather than set, so each packet toggles it and two packets restore
		// the original state.
		ServerPlayNetworking.registerGlobalReceiver(STANCE_PACKET, (server, player, handler, buf, sender) -> server.execute(() ->
		{
			final boolean carrying = !((PlayerEntityExt) player).isCarrying();
			((PlayerEntityExt) player).setCarrying(carrying);
			broadcast(server.method_3760().method_14571(), PehkuiClient.CARRY_PACKET, player.method_5667(), carrying);
		}));
		
		ServerPlayNetworking.registerGlobalReceiver(CHEST_PACKET, (server, player, handler, buf, sender) -> server.execute(() ->
		{
			final boolean chest = !((PlayerEntityExt) player).isChestCarrying();
			((PlayerEntityExt) player).setChestCarrying(chest);
			broadcast(server.method_3760().method_14571(), PehkuiClient.CHESTCARRY_PACKET, player.method_5667(), chest);
		}));
		
		ServerPlayNetworking.registerGlobalReceiver(CRUSH_PACKET, (server, player, handler, buf, sender) ->
		{
			// The entity id is only acted on if that entity is riding the sender, so the sender
			// can crush only its own passenger; the damage is Float.MAX_VALUE.
			final int id = buf.readInt();
			server.execute(() ->
			{
				final class_1297 passenger = player.field_6002.method_8469(id);
				if (passenger != null && passenger.method_5854() == player)
				{
					passenger.method_5643(new Crushing("crushing", player), Float.MAX_VALUE);
				}
			});
		});
		
		ServerPlayNetworking.registerGlobalReceiver(THROW_PACKET, (server, player, handler, buf, sender) -> server.execute(() ->
		{
			final class_1297 passenger = player.method_31483();
			if (passenger != null)
			{
				// A passenger a quarter of the thrower's size flies one block per tick.
				final float ratio = ScaleTypes.BASE.getScaleData(player).getScale() / ScaleTypes.BASE.getScaleData(passenger).getScale();
				final class_243 velocity = player.method_5720().method_1021(ratio / 4.0F);
				// The passenger is dismounted before its velocity is set.
				passenger.method_5848();
				passenger.method_18799(velocity);
				// A thrown player also receives the velocity packet, since a player's own client
				// drives its motion.
				if (passenger instanceof class_3222 thrown)
				{
					thrown.field_13987.method_14364(new class_2743(thrown.method_5628(), velocity));
				}
			}
		}));
		
		ServerPlayNetworking.registerGlobalReceiver(JUMP_PACKET, (server, player, handler, buf, sender) -> server.execute(() ->
		{
			final class_1297 mount = player.method_5854();
			if (mount != null)
			{
				// A mount jumps only while on the ground or when it is of type field_6132.
				// Vertical speed is 0.5 × √scale, so scale 4 gives 1.0 and scale 1 gives 0.5;
				// horizontal speed is kept.
				if (mount.method_24828() || mount.method_5864() == class_1299.field_6132)
				{
					final class_243 v = mount.method_18798();
					mount.method_18800(v.method_10216(), 0.5D * Math.sqrt(ScaleTypes.BASE.getScaleData(mount).getScale()), v.method_10215());
				}
			}
			else
			{
				// The feather helmet's mid-air jump, as the client already did it.
				final class_243 v = player.method_18798();
				player.method_18800(v.method_10216(), 1.0D, v.method_10215());
				// Clears the fall distance built up before the mid-air jump.
				player.field_6017 = 0.0F;
			}
		}));
		
		ServerPlayNetworking.registerGlobalReceiver(RIDE_ABILITY_PACKET, (server, player, handler, buf, sender) -> server.execute(() ->
		{
			final class_1297 mount = player.method_5854();
			// A ridden wolf gets its attack flag set with a 20-tick timer.
			if (mount instanceof class_1493 wolf)
			{
				((WolfEntityHelper) wolf).setAttack(true);
				((WolfEntityHelper) wolf).setAttackticks(20);
			}
			else if (mount != null && (mount.method_5864() == class_1299.field_6137 || mount.method_5864() == class_1299.field_6107))
			{
				// A ridden skeleton or ghast shoots where its rider looks.
				final class_1667 arrow = new class_1667(player.field_6002, mount.method_23317(), mount.method_23320(), mount.method_23321());
				// The arrow is owned by the mount, so the shot counts as the mount's.
				arrow.method_7432(mount);
				// Type field_6107 shoots at speed 3 and the other type at speed 2, along the
				// rider's look vector.
				arrow.method_18799(player.method_5720().method_1021(mount.method_5864() == class_1299.field_6107 ? 3.0D : 2.0D));
				player.field_6002.method_8649(arrow);
			}
		}));
		
		ServerPlayNetworking.registerGlobalReceiver(LIMB_PACKET, (server, player, handler, buf, sender) ->
		{
			// The tag is read before execute so it is taken while the buffer is still valid.
			final class_2487 nbt = buf.method_10798();
			server.execute(() ->
			{
				if (!PehkuiConfig.COMMON.enableDestruction.get())
				{
					return;
				}
				// enabledLimbs[k] == 1 marks part k as present. Each "part" + k array holds the
				// start x, y, z at indices 0 to 2 and the end at indices 3 to 5.
				final int[] enabled = nbt.method_10561("enabledLimbs");
				for (int k = 0; k < enabled.length; k++)
				{
					if (enabled[k] == 1)
					{
						final int[] p = nbt.method_10561("part" + k);
						// Steps equal the largest axis difference, so each step moves at most one
						// block along every axis. For (0,0,0) to (3,1,0): steps is 3, t is 0, 1/3,
						// 2/3 and 1, and the blocks hit are (0,0,0), (1,0,0), (2,1,0) and (3,1,0).
						final int steps = Math.max(Math.max(Math.abs(p[3] - p[0]), Math.abs(p[4] - p[1])), Math.abs(p[5] - p[2]));
						for (int s = 0; s <= steps; s++)
						{
							// When start and end are the same, only the start block is destroyed,
							// and the division by zero is avoided.
							final double t = steps == 0 ? 0 : s / (double) steps;
							Destruction.destroyAtPos(player, new class_2338((int) Math.round(p[0] + (p[3] - p[0]) * t), (int) Math.round(p[1] + (p[4] - p[1]) * t), (int) Math.round(p[2] + (p[5] - p[2]) * t)), 0.25F);
						}
					}
				}
			});
		});
		
		ServerPlayNetworking.registerGlobalReceiver(CONTROLLER_PACKET, (server, player, handler, buf, sender) ->
		{
			// All ten fields are read in the order the client wrote them, before the buffer is
			// released.
			final UUID target = buf.method_10790();
			final int mode = buf.readInt();
			final float multi = buf.readFloat();
			final int speed = buf.readInt();
			final float spurtMin = buf.readFloat();
			final float spurtMax = buf.readFloat();
			final float spurtChance = buf.readFloat();
			final float spurtDelay = buf.readFloat();
			final boolean selfUUID = buf.readBoolean();
			final boolean clearBind = buf.readBoolean();
			server.execute(() ->
			{
				final class_1799 stack = player.method_6047();
				// The settings go only onto the main-hand stack, and only if it is the size
				// controller; otherwise the packet has no effect.
				if (!stack.method_31574(RegisterItems.SIZE_CONTROLLER))
				{
					return;
				}
				// Creates the stack's tag if it has none.
				final class_2487 nbt = stack.method_7948();
				nbt.method_10569("mode", mode);
				nbt.method_10548("multi", multi);
				nbt.method_10569("speed", speed);
				nbt.method_10548("spurtMin", spurtMin);
				nbt.method_10548("spurtMax", spurtMax);
				nbt.method_10548("spurtChance", spurtChance);
				nbt.method_10548("spurtDelay", spurtDelay);
				// The same binding keys the screen writes on the client's copy.
				if (clearBind)
				{
					nbt.method_10551("ConnectedEntity");
					nbt.method_10551("ID");
				}
				else if (selfUUID)
				{
					nbt.method_25927("ConnectedEntity", target);
				}
			});
		});
		
		ServerPlayNetworking.registerGlobalReceiver(CARRIES_LOAD_SYNC, (server, player, handler, buf, sender) ->
		{
			// The fields are read as distance, rotation, height, invisibility and UUID, and are
			// rewritten in that same order for OFFSETSYNC_PACKET.
			final float distance = buf.readFloat();
			final float rotation = buf.readFloat();
			final float height = buf.readFloat();
			final boolean invisible = buf.readBoolean();
			final UUID uuid = buf.method_10790();
			server.execute(() ->
			{
				((CustomCarryOffsetSetter) player).setOffsetDistance(distance);
				((CustomCarryOffsetSetter) player).setRotationOffset(rotation);
				((CustomCarryOffsetSetter) player).setHeightOffset(height);
				((CustomCarryOffsetSetter) player).setPassengerInvis(invisible);
				// Every player gets the relay, the sender included, each through a fresh buffer.
				for (class_3222 other : PlayerLookup.all(server))
				{
					final class_2540 out = PacketByteBufs.create();
					out.writeFloat(distance);
					out.writeFloat(rotation);
					out.writeFloat(height);
					out.writeBoolean(invisible);
					out.method_10797(uuid);
					ServerPlayNetworking.send(other, PehkuiClient.OFFSETSYNC_PACKET, out);
				}
			});
		});
	}
	
	/**
	 * Sends a player's UUID and a flag to every listed player, in the layout PehkuiClient reads.
	 */
	private static void broadcast(List<class_3222> players, class_2960 channel, UUID uuid, boolean value)
	{
		// Each recipient gets its own new buffer rather than sharing one.
		for (class_3222 other : players)
		{
			final class_2540 out = PacketByteBufs.create();
			out.method_10797(uuid);
			out.writeBoolean(value);
			ServerPlayNetworking.send(other, channel, out);
		}
	}
}
