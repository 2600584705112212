/*
 * Sends client-bound packets from the server side through ServerPlayNetworking and checks that the
 * matching receiver changed the client player, the client world or the chat messages. Payloads are
 * written field by field, and each lambda's write order has to match the order its receiver reads,
 * with a UUID naming the affected player. Loopback.LOG records each delivery, and several tests
 * check that none recorded a failure. Each test makes its own StandInGame; the static log is only
 * cleared by the debug test itself.
 */
package virtuoel.pehkui.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.impl.networking.Loopback;
import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1493;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_745;

import com.mojang.authlib.GameProfile;

import virtuoel.pehkui.CustomCarrySave;
import virtuoel.pehkui.EventNumbers;
import virtuoel.pehkui.Events;
import virtuoel.pehkui.FeatureExt;
import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.PehkuiClient;
import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.interfaces.BoxMaker;
import virtuoel.pehkui.interfaces.CustomCarryOffsetSetter;
import virtuoel.pehkui.interfaces.EmoteDestruction;
import virtuoel.pehkui.interfaces.EmoteResizing;

class ClientReceiversTest
{
	/**
	 * Fills a fresh buffer through the payload callback, then sends it to game.player on the given
	 * channel.
	 */
	private static void send(StandInGame game, class_2960 channel, Consumer<class_2540> payload)
	{
		final class_2540 buf = PacketByteBufs.create();
		payload.accept(buf);
		ServerPlayNetworking.send(game.player, channel, buf);
	}
	
	@Test
	void syncPacketsApplyToTheNamedPlayer()
	{
		final StandInGame game = new StandInGame();
		final UUID id = game.player.method_5667();
		// Carry and chest-carry packets put the UUID first; the packets below write it last, after
		// their values.
		send(game, PehkuiClient.CARRY_PACKET, b -> { b.method_10797(id); b.writeBoolean(false); });
		send(game, PehkuiClient.CHESTCARRY_PACKET, b -> { b.method_10797(id); b.writeBoolean(true); });
		send(game, PehkuiClient.MOVE_PACKET, b -> { b.writeBoolean(true); b.writeFloat(3.0F); b.method_10797(id); });
		send(game, PehkuiClient.OFFSETSYNC_PACKET, b -> { b.writeFloat(1.5F); b.writeFloat(0); b.writeFloat(0); b.writeBoolean(false); b.method_10797(id); });
		// The box packet needs a flag and exactly six floats before the UUID.
		send(game, PehkuiClient.BOX_PACKET, b -> { b.writeBoolean(true); for (int i = 0; i < 6; i++) b.writeFloat(1); b.method_10797(id); });
		send(game, PehkuiClient.ROTATIONSYNC_PACKET, b -> { b.writeBoolean(false); b.method_10797(id); });
		send(game, PehkuiClient.EMOTE_PACKET, b -> { b.writeBoolean(true); b.writeFloat(0.5F); b.method_10797(id); });
		send(game, PehkuiClient.EMOTE_DESTROY_PACKET, b -> { b.writeBoolean(true); b.method_10797(id); });
		((PlayerEntityExt) game.clientPlayer).addCustomCarrySave(new CustomCarrySave());
		// A save was added on the client just before, so index 0 names an existing entry, where
		// the id "hug" is later found.
		send(game, PehkuiClient.CARRY_SAVE_PACKET, b -> { b.method_10814("hug"); b.writeInt(0); b.method_10797(id); });
		final class_1493 wolf = class_1299.field_6055.method_5883(game.clientWorld);
		game.clientWorld.method_8649(wolf);
		// The client player is put on a wolf in the client world so the dismount packet has a
		// vehicle to clear.
		game.clientPlayer.method_5804(wolf);
		send(game, PehkuiClient.DISMOUNT_PACKET, b -> b.method_10797(id));
		
		// No logged delivery recorded a failure, so each receiver read its payload through.
		assertTrue(Loopback.LOG.stream().noneMatch(s -> s.failure() != null));
		assertFalse(((PlayerEntityExt) game.clientPlayer).isCarrying());
		assertTrue(((PlayerEntityExt) game.clientPlayer).isChestCarrying());
		assertTrue(((Events) game.clientPlayer).getMovementScaling());
		assertEquals(3.0F, ((EventNumbers) game.clientPlayer).getMovementScaleMult());
		assertEquals(1.5F, ((CustomCarryOffsetSetter) game.clientPlayer).getOffsetDistance());
		assertTrue(((BoxMaker) game.clientPlayer).getBox());
		assertFalse(((FeatureExt) game.clientPlayer).shouldSyncRotation());
		assertTrue(((EmoteResizing) game.clientPlayer).getEmoteResizing());
		assertEquals(0.5F, ((EmoteResizing) game.clientPlayer).getResizingFactor());
		assertTrue(((EmoteDestruction) game.clientPlayer).getEmoteDestroy());
		assertEquals("hug", ((PlayerEntityExt) game.clientPlayer).getCustomCarries().getSaves().get(0).getId());
		assertNull(game.clientPlayer.method_5854());
	}
	
	@Test
	void aPlayerWhoJoinsIsSeenByTheClientAndItsCarryPacketApplies()
	{
		final StandInGame game = new StandInGame();
		// A second server player joins through the player list, so the client world learns of it
		// as of any joining player.
		final class_3222 other = new class_3222(game.server, game.world, new GameProfile(UUID.randomUUID(), "Other"));
		other.method_5814(2.5, 64, 0.5);
		game.world.method_8649(other);
		game.server.method_3760().addPlayer(other);
		// A big player picks up a chicken: every client hears that this player now carries.
		ScaleTypes.BASE.getScaleData(other).setScale(4.0F);
		final class_1428 chicken = class_1299.field_6132.method_5883(game.world);
		game.world.method_8649(chicken);
		other.method_7287(chicken, class_1268.field_5808);
		assertTrue(Loopback.LOG.stream().noneMatch(s -> s.failure() != null));
		// The client copy is looked up by the other player's UUID and must be a class_745 whose
		// carrying flag is already set.
		assertTrue(game.clientWorld.method_18470(other.method_5667()) instanceof class_745 seen && ((PlayerEntityExt) seen).isCarrying());
	}
	
	@Test
	void carryPresetsAreSavedLoadedAndDeletedByName()
	{
		final StandInGame game = new StandInGame();
		// Removing the saves file first means the first save creates "lap" instead of overwriting
		// one left by an earlier run.
		new File("customcarries.json").delete();
		final UUID id = game.player.method_5667();
		final CustomCarryOffsetSetter offsets = (CustomCarryOffsetSetter) game.clientPlayer;
		offsets.setOffsetDistance(2.0F);
		offsets.setHeightOffset(0.75F);
		send(game, PehkuiClient.CARRIES_SAVE, b -> { b.method_10814("lap"); b.method_10797(id); });
		// Saving again under the same name overwrites, which shows as its own message.
		send(game, PehkuiClient.CARRIES_SAVE, b -> { b.method_10814("lap"); b.method_10797(id); });
		offsets.setOffsetDistance(0.0F);
		offsets.setHeightOffset(0.0F);
		// Offsets were zeroed after saving, so reading 2.0 and 0.75 afterwards proves they came
		// from the loaded save.
		send(game, PehkuiClient.CARRIES_LOAD, b -> { b.method_10814("lap"); b.method_10797(id); });
		assertEquals(2.0F, offsets.getOffsetDistance());
		assertEquals(0.75F, offsets.getHeightOffset());
		// the load is echoed to the server with CARRIES_LOAD_SYNC
		assertEquals(2.0F, ((CustomCarryOffsetSetter) game.player).getOffsetDistance());
		send(game, PehkuiClient.CARRIES_DELETE, b -> { b.method_10814("lap"); b.method_10797(id); });
		send(game, PehkuiClient.CARRIES_LOAD, b -> { b.method_10814("lap"); b.method_10797(id); });
		// game.takeMessages returns the five chat lines in send order; the last comes from loading
		// after the delete.
		assertEquals(List.of("carry offset saved as \"lap\"", "\"lap\" has been overwritten", "\"lap\" has been loaded",
			"\"lap\" has been deleted", "no save with name \"lap\" found"), game.takeMessages());
	}
	
	@Test
	void customCarrySavesSurviveThePlayersNbt()
	{
		final StandInGame game = new StandInGame();
		((PlayerEntityExt) game.player).addCustomCarrySave(new CustomCarrySave());
		((PlayerEntityExt) game.player).addCustomCarrySave(new CustomCarrySave("high", 1.0F, 90.0F, 2.0F, true));
		// The player's NBT, written out and read into a fresh player, must carry both saves in
		// their order.
		final class_2487 nbt = game.player.method_5647(new class_2487());
		final class_3222 copy = new class_3222(game.server, game.world, new GameProfile(UUID.randomUUID(), "Copy"));
		copy.method_5651(nbt);
		final List<CustomCarrySave> saves = ((PlayerEntityExt) copy).getCustomCarries().getSaves();
		assertEquals(2, saves.size());
		// The save from the no-argument constructor survives as empty, at index 0.
		assertTrue(saves.get(0).isEmpty());
		assertEquals("high", saves.get(1).getId());
		assertEquals(90.0F, saves.get(1).getRot());
	}
	
	@Test
	void debugPacketWithoutAKnownTypeIsIgnored()
	{
		final StandInGame game = new StandInGame();
		// Clearing the log makes index 0 this send.
		Loopback.LOG.clear();
		send(game, Pehkui.DEBUG_PACKET, b -> b.writeByte(99));
		// A debug packet with the unknown type byte 99 is delivered without a failure.
		assertNull(Loopback.LOG.get(0).failure());
	}
}
