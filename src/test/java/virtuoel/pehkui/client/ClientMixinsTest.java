/*
 * Drives client-side hooks through a StandInGame's client, client world and client player: camera
 * distance, clip margin and shake, the projection's far plane, armour and held-item rendering,
 * emote-driven requests, render distance and culling, name labels, the paraglider pose and mid-air
 * jumps. The helpers are shared. scale sets an entity's BASE scale. model builds a player-style
 * model from empty named parts. eye gives the client player's eye position. sent searches
 * Loopback.LOG for a server-bound packet on a channel. The tests that use sent clear the log
 * first, because it searches every entry logged so far.
 */
package virtuoel.pehkui.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.impl.networking.Loopback;
import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.*;
import virtuoel.pehkui.FeatureExt;
import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.interfaces.EmoteDestruction;
import virtuoel.pehkui.interfaces.EmoteResizing;
import virtuoel.pehkui.items.RegisterArmor;
import virtuoel.pehkui.items.RegisterItems;

class ClientMixinsTest
{
	final StandInGame game = new StandInGame();
	final class_746 player = game.clientPlayer;

	void scale(class_1297 e, float s)
	{
		ScaleTypes.BASE.getScaleData(e).setScale(s);
	}

	class_591<class_1309> model()
	{
		Map<String, class_630> parts = new HashMap<>();
		// Each listed name gets an empty part, and all of them become children of a root part with
		// an empty list, which is passed to the model with false.
		for (String name : "head hat body right_arm left_arm right_leg left_leg ear cloak left_sleeve right_sleeve left_pants right_pants jacket".split(" "))
		{
			parts.put(name, new class_630());
		}
		return new class_591<>(new class_630(List.of(), parts), false);
	}

	class_243 eye()
	{
		return player.method_19538().method_1031(0, player.method_5751(), 0);
	}

	boolean sent(class_2960 channel)
	{
		// Only entries flagged toServer count, so a packet logged in the other direction never
		// matches.
		return Loopback.LOG.stream().anyMatch(s -> s.toServer() && s.channel().equals(channel));
	}

	@Test
	void thirdPersonCameraDistanceAndClipMarginFollowTheScaleAndShakeMovesIt()
	{
		class_4184 camera = game.client.field_1773.method_19418();
		scale(player, 2);
		camera.method_19321(game.clientWorld, player, true, false, 1);
		// At scale 2 the camera sits 8 from the eye and at scale 0.5 it sits 2, so the distance is
		// 4 times the scale.
		assertEquals(8, camera.method_19326().method_1022(eye()), 1e-4);
		scale(player, 0.5F);
		camera.method_19321(game.clientWorld, player, true, false, 1);
		assertEquals(2, camera.method_19326().method_1022(eye()), 1e-4);
		assertEquals(0.05F, camera.getClipMargin(), 1e-6);
		((FeatureExt) player).setShake(true);
		// With shake on and the third argument false, the camera sits at the eye shifted by
		// 0.0625, 0.125, 0.0625.
		camera.method_19321(game.clientWorld, player, false, false, 1);
		assertEquals(eye().method_1031(0.0625, 0.125, 0.0625), camera.method_19326());
	}

	@Test
	void projectionLosesItsFarPlane()
	{
		class_1159 projection = class_1159.method_4929(70, 1.5F, 0.05F, 256);
		// The test name reads a field_21662 of -1 as the far plane having been removed.
		assertEquals(-1, projection.field_21662);
	}

	@Test
	void honeyedLeafChestplateRendersWithTheHoneyTexture()
	{
		class_572<class_1309> body = model();
		class_970<class_1309, class_572<class_1309>, class_572<class_1309>> armor = new class_970<>(() -> body, model(), body);
		class_1799 chest = new class_1799(RegisterArmor.LEAF_CHESTPLATE);
		chest.method_7948().method_10556("honey", true);
		player.method_5673(class_1304.field_6174, chest);
		// The armour feature records the texture paths it draws, and the first one has to be the
		// honey material's layer-1 texture.
		armor.method_4199(new class_4587(), null, 0, player, 0, 0, 0, 0, 0, 0);
		assertEquals("textures/models/armor/" + RegisterArmor.HONEY_LEAF_ARMOR_MATERIAL.method_7694() + "_layer_1.png", armor.renderedTextures.get(0).method_12832());
	}

	@Test
	void heldRayGunRaisesTheRightArm()
	{
		class_591<class_1309> model = model();
		player.method_6122(class_1268.field_5808, new class_1799(RegisterItems.RAYGUNITEM));
		model.method_2819(player, 0, 0, 0, 0, 0);
		// Holding RAYGUNITEM sets the right arm part's field_3654 to exactly -2.3.
		assertEquals(-2.3F, model.field_3401.field_3654);
	}

	@Test
	void anEmotePoseAsksTheServerForTheResizedScale()
	{
		((EmoteResizing) player).setEmote(true);
		((EmoteResizing) player).setResizingFactor(0.5F);
		scale(player, 2);
		model().method_2819(player, 0, 1, 0, 0, 0);
		game.tick(1);
		// Emote on with a resizing factor of 0.5 at scale 2 requests 2 times 0.5, so after one
		// tick the server player's target scale is 1.
		assertEquals(1, ScaleTypes.BASE.getScaleData(game.player).getTargetScale());
	}

	@Test
	void anEmoteStrideBreaksTheFloorUnderBothFeet()
	{
		((EmoteDestruction) player).setEmoteDestroy(true);
		scale(player, 4);
		// Facing south, the right leg swings 0.7 rad back and the left 0.7 rad forward.
		model().method_2819(player, 0, 0.5F, 0, 0, 0);
		game.tick(1);
		// At scale 4 one stride and one tick leave the blocks at y 63, z -2 and z 3 reporting
		// method_26215 true, one under each foot.
		assertTrue(game.world.method_8320(new class_2338(0, 63, -2)).method_26215());
		assertTrue(game.world.method_8320(new class_2338(0, 63, 3)).method_26215());
	}

	@Test
	void renderDistanceGrowsForSmallEntitiesAndBigViewers()
	{
		class_1493 wolf = class_1299.field_6055.method_5883(game.clientWorld);
		// method_5640 takes a squared distance: the wolf is not rendered at 1500 blocks when at
		// scale 1 but is when shrunk to 0.5, and another player at 1000 stays visible out to 2000
		// once the viewer is at scale 2.
		assertFalse(wolf.method_5640(1500 * 1500));
		scale(wolf, 0.5F);
		assertTrue(wolf.method_5640(1500 * 1500));
		class_745 other = new class_745(game.clientWorld, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Other"));
		assertTrue(other.method_5640(1000 * 1000));
		scale(player, 2);
		assertTrue(other.method_5640(2000 * 2000));
	}

	@Test
	void bigEntitiesKeepRenderingAboveTheirBoxAndTallTargetsLiftLabels()
	{
		class_898 dispatcher = game.client.method_1561();
		class_897<class_1297> renderer = new class_897<>(new class_5617.class_5618(dispatcher, game.client.field_1772)) {};
		class_1493 wolf = class_1299.field_6055.method_5883(game.clientWorld);
		wolf.method_5814(20, 64, 0);
		// The frustum only spans y 70 to 71, above the wolf at y 64; at scale 1 the wolf is
		// culled, and at scale 3 it is kept.
		class_4604 frustum = new class_4604(new class_238(19, 70, 0, 21, 71, 1));
		assertFalse(renderer.method_3933(wolf, frustum, 0, 64, 0));
		scale(wolf, 3);
		assertTrue(renderer.method_3933(wolf, frustum, 0, 64, 0));
		wolf.method_5665(new class_2585("Rex"));
		wolf.method_5880(true);
		dispatcher.field_4678 = wolf;
		scale(wolf, 10);
		renderer.method_3936(wolf, 0, 1, new class_4587(), null, 0);
		// With the dispatcher's field_4678 set to the named wolf at scale 10, the last text drawn
		// has a matrix field_21659 of 10.
		assertEquals(10, game.client.field_1772.drawn.get(game.client.field_1772.drawn.size() - 1).matrix().field_21659, 1e-4);
	}

	@Test
	void aTinyGliderHoldsTheParagliderOverhead()
	{
		class_989<class_1309, class_572<class_1309>> held = new class_989<>(this::model);
		List<class_759.Rendered> rendered = game.client.method_1489().rendered;
		player.method_6122(class_1268.field_5810, new class_1799(RegisterItems.PARAGLIDER));
		scale(player, 0.2F);
		player.method_24830(true);
		held.method_4199(new class_4587(), null, 0, player, 0, 0, 0, 0, 0, 0);
		// With method_24830(true) the last item rendered is flagged leftHanded, and with false it
		// is not.
		assertTrue(rendered.get(rendered.size() - 1).leftHanded());
		player.method_24830(false);
		held.method_4199(new class_4587(), null, 0, player, 0, 0, 0, 0, 0, 0);
		assertFalse(rendered.get(rendered.size() - 1).leftHanded());
	}

	@Test
	void jumpingOnATamedWolfAsksTheServerForAMountJump()
	{
		class_1493 wolf = class_1299.field_6055.method_5883(game.clientWorld);
		wolf.method_5814(0.5, 64, 0.5);
		game.clientWorld.method_8649(wolf);
		wolf.method_6170(player);
		player.method_5804(wolf);
		// The first tick lets the mounting settle, and the log is then cleared so only packets
		// from the tick with jump input are checked.
		game.tick(1);
		Loopback.LOG.clear();
		player.field_3913.field_3904 = true;
		game.tick(1);
		assertTrue(sent(Pehkui.JUMP_PACKET));
	}

	@Test
	void aFeatheredLeafHelmetGivesOneJumpInMidAirUntilThePlayerLands()
	{
		class_1799 helmet = new class_1799(RegisterArmor.LEAF_HELMET);
		helmet.method_7948().method_10556("feather", true);
		// The helmet goes into slot 3 of field_7548 with a true "feather" flag.
		player.method_31548().field_7548.set(3, helmet);
		// Twice: landing on the floor re-arms the mid-air jump.
		for (int i = 0; i < 2; i++)
		{
			// Sixty ticks let the player drop and settle, so method_24828 reports true before the
			// ground jump.
			game.tick(60);
			assertTrue(player.method_24828());
			player.field_3913.field_3904 = true;
			game.tick(1);
			for (boolean midAirJump : new boolean[] { true, false })
			{
				player.field_3913.field_3904 = false;
				// Three ticks with the key released keep the player airborne between presses; the
				// first press in the air sends JUMP_PACKET and the second does not.
				game.tick(3);
				Loopback.LOG.clear();
				player.field_3913.field_3904 = true;
				game.tick(1);
				assertEquals(midAirJump, sent(Pehkui.JUMP_PACKET), "one mid-air jump until the player lands");
			}
			player.field_3913.field_3904 = false;
		}
	}
}
