/*
 * Drives server-bound packets sent through ClientPlayNetworking and checks their effects on the
 * server world and players. spawnPair builds an entity twice, once per world, with the client copy
 * given the server copy's id, so client input that names an entity lands on its server twin. Tests
 * mount the server and client players on matching twins, set client input or press a key through
 * game.press, then tick or assert at once. Loopback.LOG shows which packets left the client, which
 * the cooldown check counts directly.
 */
package virtuoel.pehkui.network;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.impl.networking.Loopback;
import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_745;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.interfaces.CustomCarryOffsetSetter;

class ServerReceiversTest
{
	/** The same entity in the server world and, with the same id, in the client world. */
	private static class_1297[] spawnPair(StandInGame game, class_1299<?> type)
	{
		final class_1297 server = type.method_5883(game.world);
		final class_1297 client = type.method_5883(game.clientWorld);
		// Copying the server entity's id onto the client copy is what lets a packet naming the
		// client entity find the server one.
		client.method_5838(server.method_5628());
		for (class_1297 e : new class_1297[] { server, client })
		{
			e.method_5814(0.5, 64, 0.5);
			// field_6002 is each entity's own world, so each copy joins the world it was made for.
			e.field_6002.method_8649(e);
		}
		// Index 0 is always the server entity and index 1 the client one.
		return new class_1297[] { server, client };
	}
	
	@Test
	void scalePacketSetsTheSendersTargetScale()
	{
		final StandInGame game = new StandInGame();
		final class_2540 buf = PacketByteBufs.create();
		buf.writeFloat(2.5F);
		ClientPlayNetworking.send(Pehkui.SCALE_PACKET, buf);
		// The packet sets the target scale, which is what the assertion reads, not the current
		// scale.
		assertEquals(2.5F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale());
	}
	
	@Test
	void jumpKeyOnARiddenChickenLiftsTheChicken()
	{
		final StandInGame game = new StandInGame();
		final class_1297[] chicken = spawnPair(game, class_1299.field_6132);
		game.player.method_5804(chicken[0]);
		game.clientPlayer.method_5804(chicken[1]);
		// The jump input is set on the client player, the side that sends it.
		game.clientPlayer.field_3913.field_3904 = true;
		game.tick(1);
		// After one tick the server chicken's vertical velocity is 0.5.
		assertEquals(0.5D, chicken[0].method_18798().method_10214());
	}
	
	@Test
	void swingingWithAPassengerThrowsItAlongTheLook()
	{
		final StandInGame game = new StandInGame();
		final class_1297[] wolf = spawnPair(game, class_1299.field_6055);
		ScaleTypes.BASE.getScaleData(game.player).setScale(4.0F);
		// Only the server player is made big, and here the wolf is put on the player, not the
		// player on the wolf.
		wolf[0].method_5804(game.player);
		wolf[1].method_5804(game.clientPlayer);
		game.clientPlayer.field_6252 = true;
		game.tick(1);
		assertNull(wolf[0].method_5854());
		// With yaw 0 the throw runs along z, leaving the wolf with a z velocity of 1.0.
		assertEquals(1.0D, wolf[0].method_18798().method_10215(), 1.0E-6);
	}
	
	@Test
	void anotherPlayerSwingingWithAPassengerThrowsNothingOfOurs()
	{
		final StandInGame game = new StandInGame();
		final class_1297[] wolf = spawnPair(game, class_1299.field_6055);
		wolf[0].method_5804(game.player);
		wolf[1].method_5804(game.clientPlayer);
		final class_745 other = new class_745(game.clientWorld, new GameProfile(UUID.randomUUID(), "Other"));
		game.clientWorld.method_8649(other);
		// The other player carries a creeper built in the client world, so its swing has a
		// passenger of its own to throw.
		class_1299.field_6046.method_5883(game.clientWorld).method_5804(other);
		other.field_6252 = true;
		game.tick(1);
		// The server wolf still rides game.player after the other player's swing.
		assertEquals(game.player, wolf[0].method_5854());
	}
	
	@Test
	void holdingAnItemWithNothingCarriedTicksOn()
	{
		final StandInGame game = new StandInGame();
		game.clientPlayer.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8600));
		assertDoesNotThrow(() -> game.tick(1));
	}
	
	@Test
	void limbPacketBreaksBlocksAlongThePosedLimb()
	{
		final StandInGame game = new StandInGame();
		final class_2487 nbt = new class_2487();
		// Only the first of five limbs is enabled, and part0 holds two block positions, (1, 63, 2)
		// and (3, 63, 2).
		nbt.method_10539("enabledLimbs", new int[] { 1, 0, 0, 0, 0 });
		nbt.method_10539("part0", new int[] { 1, 63, 2, 3, 63, 2 });
		final class_2540 buf = PacketByteBufs.create();
		buf.method_10794(nbt);
		ClientPlayNetworking.send(Pehkui.LIMB_PACKET, buf);
		for (int x = 1; x <= 3; x++)
		{
			// Each block from x 1 to x 3 on that line is air afterwards.
			assertTrue(game.world.method_8320(new class_2338(x, 63, 2)).method_26215(), "x=" + x);
		}
		// The block just past the segment, at x 4, is still class_2246.field_10340, so breaking
		// stops at the second point.
		assertTrue(game.world.method_8320(new class_2338(4, 63, 2)).method_27852(class_2246.field_10340));
	}
	
	@Test
	void blowKeyMakesThePlayerBlowOnTheNextTickUntilOutOfBreath()
	{
		final StandInGame game = new StandInGame();
		game.tick(1);
		// Each tick of blowing costs 10 air; the base tick breathes 4 back in.
		game.player.method_5855(16);
		game.press("key.scopic.blow");
		game.tick(1);
		assertEquals(14, game.player.method_5669());
		// Out of breath at 10 air, the player blows again only once air is back to 200.
		game.press("key.scopic.blow");
		game.tick(1);
		assertEquals(22, game.player.method_5669());
		// After 45 more ticks of breathing, the next press ends with air at 200.
		game.tick(45);
		game.press("key.scopic.blow");
		game.tick(1);
		assertEquals(200, game.player.method_5669());
	}
	
	@Test
	void crushKeyCrushesThePassengerOnlyWhileSneaking()
	{
		final StandInGame game = new StandInGame();
		final class_1297[] wolf = spawnPair(game, class_1299.field_6055);
		wolf[0].method_5804(game.player);
		wolf[1].method_5804(game.clientPlayer);
		game.press("key.scopic.Crush");
		// Without sneaking the press leaves the wolf alive; the second press, made while sneaking,
		// kills it.
		assertTrue(wolf[0].method_5805());
		game.clientPlayer.method_5660(true);
		game.press("key.scopic.Crush");
		assertTrue(!wolf[0].method_5805());
	}
	
	@Test
	void ridingAbilityKeyMakesARiddenSkeletonShootWithACooldown()
	{
		final StandInGame game = new StandInGame();
		// Sixty ticks pass before the skeleton is ridden.
		game.tick(60);
		final class_1297[] skeleton = spawnPair(game, class_1299.field_6137);
		game.player.method_5804(skeleton[0]);
		game.clientPlayer.method_5804(skeleton[1]);
		game.press("key.scopic.RidingAbility");
		// An arrow owned by the server skeleton appears as soon as the key is pressed.
		assertTrue(game.world.getEntities().stream().anyMatch(e -> e instanceof class_1667 a && a.method_24921() == skeleton[0]));
		// The arrow leaves its skeleton without hitting the skeleton's rider.
		game.tick(2);
		// Two ticks later the rider's health is still the full 20.
		assertEquals(20.0F, game.player.method_6032());
		Loopback.LOG.clear();
		game.press("key.scopic.RidingAbility");
		// A press two ticks after the shot sends no packet, so the cooldown is checked on the
		// client before sending.
		assertEquals(0, Loopback.LOG.size());
		game.tick(19);
		game.press("key.scopic.RidingAbility");
		// 21 ticks after the shot, the press sends RIDE_ABILITY_PACKET again, as the first entry
		// since the log was cleared.
		assertEquals(Pehkui.RIDE_ABILITY_PACKET, Loopback.LOG.get(0).channel());
	}
	
	@Test
	void carriesLoadSyncSetsTheOffsetsAndRebroadcastsThem()
	{
		final StandInGame game = new StandInGame();
		final class_2540 buf = PacketByteBufs.create();
		// The floats are offset distance, rotation offset and height offset, followed by the
		// passenger flag and the UUID, as the assertions read them back.
		buf.writeFloat(2.0F);
		buf.writeFloat(30.0F);
		buf.writeFloat(0.5F);
		buf.writeBoolean(true);
		buf.method_10797(game.player.method_5667());
		ClientPlayNetworking.send(Pehkui.CARRIES_LOAD_SYNC, buf);
		// The server player and the client player both end with the same four values, so the
		// server applied them and sent them back out.
		for (CustomCarryOffsetSetter p : new CustomCarryOffsetSetter[] { (CustomCarryOffsetSetter) game.player, (CustomCarryOffsetSetter) game.clientPlayer })
		{
			assertEquals(2.0F, p.getOffsetDistance());
			assertEquals(30.0F, p.getRotationOffset());
			assertEquals(0.5F, p.getHeightOffset());
			assertTrue(p.getPassengerInvis());
		}
	}
}
