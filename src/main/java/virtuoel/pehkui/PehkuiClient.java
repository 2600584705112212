/*
 * Sets up the client side: it registers a renderer for the laser entity, item predicates, tinted
 * water-style renderers for the shrinking and growing fluids, and a color provider for SOFT_SOCKS.
 * It also creates fourteen key bindings and polls each one in its own START_CLIENT_TICK handler.
 * Some keys change static client state such as zoom, sensitivity, smooth camera and name hiding.
 * Others send small packets to the server. It then registers receivers for server packets: each
 * decodes its buffer on the networking thread and applies the values on the client thread through
 * client.execute, usually to the player found by UUID. The carry save, load and delete receivers
 * read and rewrite a JSON file of saved carry offsets through CustomCarryWriter.
 */
package virtuoel.pehkui;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.SimpleFluidRenderHandler;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_4057;
import net.minecraft.class_746;
import net.minecraft.class_953;

import org.spongepowered.asm.mixin.MixinEnvironment;

import virtuoel.pehkui.api.ScaleRegistries;
import virtuoel.pehkui.fluids.CustomFluids;
import virtuoel.pehkui.interfaces.BoxMaker;
import virtuoel.pehkui.interfaces.CustomCarryOffsetSetter;
import virtuoel.pehkui.interfaces.EmoteDestruction;
import virtuoel.pehkui.interfaces.EmoteResizing;
import virtuoel.pehkui.items.RegisterArmor;
import virtuoel.pehkui.items.RegisterItems;
import virtuoel.pehkui.server.command.DebugCommand;
import virtuoel.pehkui.util.I18nUtils;
import virtuoel.pehkui.util.MixinTargetClasses;
import virtuoel.pehkui.util.ModLoaderUtils;
import virtuoel.pehkui.util.ScaleUtils;

public class PehkuiClient implements ClientModInitializer {
    /**
     * Every key binding field is assigned once in onInitializeClient and afterwards only polled by
     * the tick handlers registered there, so none of them holds a value before that method runs.
     */
    private static class_304 zoomKey;
    private static class_304 smoothCameraKey;
    private static class_304 zoomInKey;
    private static class_304 zoomOutKey;
    private static class_304 resetZoomKey;
    private static class_304 sensitivityUpKey;
    private static class_304 sensitivityDownKey;
    private static class_304 toggleKey;
    private static class_304 blowKey;
    private static class_304 carryToggleKey;
    private static class_304 toggleNamesKey;
    private static class_304 chestCarryKey;
    private static class_304 crushKey;
    private static class_304 ridingAbilityKey;
    /**
     * Zoom fraction, starting at 0.1, which the messages show as a magnification of ceil(1 / 0.1)
     * = 10x. Zoom in multiplies it by 0.9f and zoom out by 1.1f, and no handler here puts a bound
     * on it.
     */
    public static double zoomLevel = 0.1;
    /**
     * Multiplied by 1.1f or 0.9f per press and reset to 1 together with zoomLevel; because the
     * factors are floats, one press up from 1 gives 1.100000023841858, and that exact value
     * appears in the message.
     */
    public static double sensitivity = 1;
    /**
     * Overwritten every tick with the zoom key's pressed state, so it follows the key while held;
     * smoothCamera, toggled and hiddenNames instead flip once per handled press.
     */
    public static boolean zooming = false;
    public static boolean smoothCamera = true;
    public static boolean toggled = false;
    public static boolean hiddenNames = false;
    /**
     * Riding ability cooldown counted in ticks; as an instance field it is reached through the
     * initializer object captured by the riding ability tick lambda.
     */
    private int abilityCD = 0;

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(Pehkui.laserentity, (context -> new class_953(context)));
        RegisterItems.registerPredicates();
        // The four fluid handlers reuse the water still, flowing and overlay textures and differ
        // only by tint; each fluid's still and flowing forms get the same tint.
        FluidRenderHandlerRegistry.INSTANCE.register(CustomFluids.SHRINKING_FLUID_STILL, new SimpleFluidRenderHandler(SimpleFluidRenderHandler.WATER_STILL, SimpleFluidRenderHandler.WATER_FLOWING, SimpleFluidRenderHandler.WATER_OVERLAY, 0xaef5f5));
        FluidRenderHandlerRegistry.INSTANCE.register(CustomFluids.SHRINKING_FLUID_FLOWING, new SimpleFluidRenderHandler(SimpleFluidRenderHandler.WATER_STILL, SimpleFluidRenderHandler.WATER_FLOWING, SimpleFluidRenderHandler.WATER_OVERLAY, 0xaef5f5));
        FluidRenderHandlerRegistry.INSTANCE.register(CustomFluids.GROWING_FLUID_STILL, new SimpleFluidRenderHandler(SimpleFluidRenderHandler.WATER_STILL, SimpleFluidRenderHandler.WATER_FLOWING, SimpleFluidRenderHandler.WATER_OVERLAY, 0x66bafa));
        FluidRenderHandlerRegistry.INSTANCE.register(CustomFluids.GROWING_FLUID_FLOWING, new SimpleFluidRenderHandler(SimpleFluidRenderHandler.WATER_STILL, SimpleFluidRenderHandler.WATER_FLOWING, SimpleFluidRenderHandler.WATER_OVERLAY, 0x66bafa));
        // Tints SOFT_SOCKS with the color its item reports for the stack; the cast requires that
        // item to implement class_4057, and because the tint index is ignored, every tinted layer
        // gets the same color.
        ColorProviderRegistry.ITEM.register(((stack, tintIndex) -> ((class_4057) stack.method_7909()).method_7800(stack)),RegisterArmor.SOFT_SOCKS);
        // Each binding is a keyboard key in the same category, with its default key code as the
        // third argument; the bindings are only active after the registerKeyBinding calls below.
        zoomKey = new class_304("key.scopic.zoom", class_3675.class_307.field_1668, 67, "category.scopic.scopic");
        smoothCameraKey = new class_304("key.scopic.smoothCam", class_3675.class_307.field_1668, 86, "category.scopic.scopic");
        zoomInKey = new class_304("key.scopic.zoomin", class_3675.class_307.field_1668, 265, "category.scopic.scopic");
        zoomOutKey = new class_304("key.scopic.zoomout", class_3675.class_307.field_1668, 264, "category.scopic.scopic");
        resetZoomKey = new class_304("key.scopic.resetzoom", class_3675.class_307.field_1668, 46, "category.scopic.scopic");
        sensitivityUpKey = new class_304("key.scopic.sensitivityup", class_3675.class_307.field_1668, 262, "category.scopic.scopic");
        sensitivityDownKey = new class_304("key.scopic.sensitivitydown", class_3675.class_307.field_1668, 263, "category.scopic.scopic");
        toggleKey = new class_304("key.scopic.toggle", class_3675.class_307.field_1668, 90, "category.scopic.scopic");
        blowKey = new class_304("key.scopic.blow", class_3675.class_307.field_1668, 71, "category.scopic.scopic");
        carryToggleKey = new class_304("key.scopic.carrytoggle", class_3675.class_307.field_1668, 74, "category.scopic.scopic");
        toggleNamesKey = new class_304("key.scopic.toggleNames", class_3675.class_307.field_1668, 82, "category.scopic.scopic");
        chestCarryKey = new class_304("key.scopic.CustomCarry", class_3675.class_307.field_1668, 72, "category.scopic.scopic");
        crushKey = new class_304("key.scopic.Crush", class_3675.class_307.field_1668, 66, "category.scopic.scopic");
        ridingAbilityKey = new class_304("key.scopic.RidingAbility", class_3675.class_307.field_1668, 88, "category.scopic.scopic");
        // Registration is what lets the game update these bindings' pressed state, which every
        // tick handler below polls.
        KeyBindingHelper.registerKeyBinding(zoomKey);
        KeyBindingHelper.registerKeyBinding(smoothCameraKey);
        KeyBindingHelper.registerKeyBinding(zoomInKey);
        KeyBindingHelper.registerKeyBinding(zoomOutKey);
        KeyBindingHelper.registerKeyBinding(resetZoomKey);
        KeyBindingHelper.registerKeyBinding(sensitivityUpKey);
        KeyBindingHelper.registerKeyBinding(sensitivityDownKey);
        KeyBindingHelper.registerKeyBinding(toggleKey);
        KeyBindingHelper.registerKeyBinding(blowKey);
        KeyBindingHelper.registerKeyBinding(carryToggleKey);
        KeyBindingHelper.registerKeyBinding(toggleNamesKey);
        KeyBindingHelper.registerKeyBinding(chestCarryKey);
        KeyBindingHelper.registerKeyBinding(crushKey);
        KeyBindingHelper.registerKeyBinding(ridingAbilityKey);
        //Scopic Keybinds
        ClientTickEvents.START_CLIENT_TICK.register((client -> {

            // Refreshed at the start of every client tick, so zooming ends on the first tick the
            // key no longer reads as pressed.
            zooming = zoomKey.method_1434();

        }));
        ClientTickEvents.START_CLIENT_TICK.register((client -> {

            // Clearing the pressed state inside the loop is what lets the while end; without it
            // the loop would flip smoothCamera forever within one tick.
            while (smoothCameraKey.method_1434()) {
                smoothCameraKey.method_23481(false);
                smoothCamera = !smoothCamera;
                String string = smoothCamera ? "enabled" : "disabled";
                // The true flag shows the text as an overlay message rather than a chat line; the
                // other key messages below use the same flag.
                class_310.method_1551().field_1724.method_7353(new class_2588("Smooth Camera " + string), true);

            }
        }));

        ClientTickEvents.START_CLIENT_TICK.register((client -> {

            while (zoomInKey.method_1434()) {
                // Worked example: from 0.1, one press gives about 0.09, 1 / 0.09 ≈ 11.11, and the
                // message reads 12.0x; Math.ceil returns a double, hence the ".0".
                zoomLevel *= 0.9f;


                class_310.method_1551().field_1724.method_7353(new class_2585("Magnification = " + Math.ceil(1 / zoomLevel) + "x"), true);

                zoomInKey.method_23481(false);
            }
        }));

        ClientTickEvents.START_CLIENT_TICK.register((client -> {

            while (zoomOutKey.method_1434()) {
                // Worked example: from 0.1, one press gives about 0.11, 1 / 0.11 ≈ 9.09, and the
                // message reads 10.0x. Since 0.9 × 1.1 = 0.99, one press in and one out leave
                // about 0.099, not 0.1.
                zoomLevel *= 1.1f;

                class_310.method_1551().field_1724.method_7353(new class_2585("Magnification = " + Math.ceil(1 / zoomLevel) + "x"), true);
                zoomOutKey.method_23481(false);
            }
        }));

        ClientTickEvents.START_CLIENT_TICK.register((client -> {

            while (resetZoomKey.method_1434()) {
                // Restores both values to their field initializers, the only way to undo the
                // compounding multiplications of the other keys.
                zoomLevel = 0.1;
                sensitivity = 1;
                resetZoomKey.method_23481(false);
                class_310.method_1551().field_1724.method_7353(new class_2585("ZoomLevel and Sensitivity has been reset"), true);
            }
        }));

        ClientTickEvents.START_CLIENT_TICK.register((client -> {

            while (sensitivityUpKey.method_1434()) {
                // Presses compound: two presses up from 1 give about 1.21.
                sensitivity *= 1.1f;

                class_310.method_1551().field_1724.method_7353(new class_2585("Sensitivity = " + sensitivity), true);

                sensitivityUpKey.method_23481(false);
            }
        }));

        ClientTickEvents.START_CLIENT_TICK.register((client -> {

            while (sensitivityDownKey.method_1434()) {
                // As with zoom, one press up and one down leave 0.99 of the start rather than the
                // start itself.
                sensitivity *= 0.9f;

                class_310.method_1551().field_1724.method_7353(new class_2585("Sensitivity = " + sensitivity), true);

                sensitivityDownKey.method_23481(false);
            }
        }));

        ClientTickEvents.START_CLIENT_TICK.register((client -> {

            while (toggleKey.method_1434()) {

                // Flips without any message, unlike the smooth camera and name toggles.
                toggled = !toggled;
                toggleKey.method_23481(false);
            }
        }));
        ClientTickEvents.START_CLIENT_TICK.register((client -> {
            // Uses if and never clears the pressed state, so a packet goes out on every tick the
            // key reads as pressed rather than once per press.
            if (blowKey.method_1434()){

                // The buffer stays empty; the packet id alone carries the meaning, so the server
                // reads nothing from it.
                class_2540 keyBindBuf = PacketByteBufs.create();

                ClientPlayNetworking.send(Pehkui.KEYBIND_PACKET,keyBindBuf);

            }
        }));
        ClientTickEvents.START_CLIENT_TICK.register(client -> {

            while (carryToggleKey.method_1434()) {

                // Sent once per handled press with an empty buffer; only the packet id reaches the
                // server.
                class_2540 stanceBuf = PacketByteBufs.create();

                ClientPlayNetworking.send(Pehkui.STANCE_PACKET,stanceBuf);

                carryToggleKey.method_23481(false);

            }
        });
        ClientTickEvents.START_CLIENT_TICK.register((client -> {

            while (toggleNamesKey.method_1434()) {
                hiddenNames = !hiddenNames;
                String string = hiddenNames ? "Hidden" : "Shown";
                class_310.method_1551().field_1724.method_7353(new class_2588("names are now " + string), true);

                toggleNamesKey.method_23481(false);
            }
        }));
        ClientTickEvents.START_CLIENT_TICK.register(client -> {

            while (chestCarryKey.method_1434()) {

                // Same empty-buffer pattern as the carry toggle, sent on CHEST_PACKET.
                class_2540 chestBuf = PacketByteBufs.create();

                ClientPlayNetworking.send(Pehkui.CHEST_PACKET,chestBuf);

                chestCarryKey.method_23481(false);

            }
        });
        ClientTickEvents.START_CLIENT_TICK.register((client -> {
            while (crushKey.method_1434()){
                class_746 player = class_310.method_1551().field_1724;
                assert player != null;
                // Sent only while the player has passengers and is sneaking; the passenger check
                // also means the first passenger exists, so requireNonNull does not throw here.
                if (player.method_5782()) {
                    if (player.method_5715()) {
                        int id = Objects.requireNonNull(player.method_31483()).method_5628();

                        class_2540 crushBuf = PacketByteBufs.create();
                        // The payload is exactly one int, the first passenger's entity id, so the
                        // server must read one int.
                        crushBuf.writeInt(id);

                        ClientPlayNetworking.send(Pehkui.CRUSH_PACKET,crushBuf);
                    }
                }

                crushKey.method_23481(false);
            }
        }));
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            while (ridingAbilityKey.method_1434()) {
                class_746 player = class_310.method_1551().field_1724;
                assert player != null;
                // Applies only while the player is riding; the ridden entity's type decides which
                // cooldown, if any, is used.
                if (player.method_5765()) {
                    if (player.method_5854().method_5864() == class_1299.field_6137 || player.method_5854().method_5864() == class_1299.field_6055) {
                        // Traced with the decrement at the end of the handler: a send at tick T
                        // sets 20, which drops to 19 that same tick and reaches 0 at the end of
                        // T+19, so the next send is allowed at T+20. The 60 branch works the same
                        // way.
                        if (abilityCD <= 0) {
                            abilityCD = 20;

                            class_2540 rideBuf = PacketByteBufs.create();

                            ClientPlayNetworking.send(Pehkui.RIDE_ABILITY_PACKET, rideBuf);
                        }
                    } else if(player.method_5854().method_5864() == class_1299.field_6107){
                        // The third listed type waits three times as long, 60 ticks, between
                        // sends.
                        if(abilityCD <= 0){
                            abilityCD = 60;

                            class_2540 rideBuf = PacketByteBufs.create();

                            ClientPlayNetworking.send(Pehkui.RIDE_ABILITY_PACKET, rideBuf);
                        }
                    } else{
                            // Every other ridden type sends at once, with no cooldown check and no
                            // change to abilityCD.
                            class_2540 rideBuf = PacketByteBufs.create();

                            ClientPlayNetworking.send(Pehkui.RIDE_ABILITY_PACKET, rideBuf);
                    }

                }
                ridingAbilityKey.method_23481(false);
            }
            // Runs every tick whether or not the key is pressed, so between uses the counter keeps
            // falling below zero; the <= 0 checks treat any negative value as ready.
            abilityCD--;
        });

        //// Packet registration and packet receiving
        if (ModLoaderUtils.isModLoaded("fabric-networking-api-v1")) {
            // Like every receiver here, this one reads its buffer on the networking thread and
            // defers world changes to client.execute, because entities may only be touched on the
            // client thread.
            ClientPlayNetworking.registerGlobalReceiver(Pehkui.SCALE_PACKET, (client, handler, buf, sender) -> {
                final int id = buf.method_10816();

                // The entry count is a plain int read after the var-int entity id. Each entry is
                // an identifier followed by an NBT block, and entries with unregistered types are
                // still read in full, so the next entry starts at the right place; they are just
                // not applied.
                for (int i = buf.readInt(); i > 0; i--) {
                    final class_2960 typeId = buf.method_10810();
                    final class_2487 scaleData = ScaleUtils.buildScaleNbtFromPacketByteBuf(buf);

                    if (ScaleRegistries.SCALE_TYPES.containsKey(typeId)) {
                        client.execute(() -> {
                            // The entity is looked up when the queued task runs, not when the
                            // packet arrives; if it is gone by then, that entry's data is dropped.
                            // Each entry queues its own task and lookup.
                            final class_1297 e = client.field_1687.method_8469(id);
                            if (e != null) {
                                ScaleRegistries.getEntry(ScaleRegistries.SCALE_TYPES, typeId).getScaleData(e).readNbt(scaleData);
                            }
                        });
                    }
                }
            });
            ClientPlayNetworking.registerGlobalReceiver(Pehkui.DEBUG_PACKET, (client, handler, buf, sender) -> {
                DebugCommand.DebugPacketType read;

                // If the enum constant cannot be read, the handler returns without queuing
                // anything and reports nothing.
                try {
                    read = buf.method_10818(DebugCommand.DebugPacketType.class);
                } catch (Exception e) {
                    return;
                }

                final DebugCommand.DebugPacketType type = read;

                client.execute(() -> {
                    switch (type) {
                        case MIXIN_AUDIT:
                            // Both classload test runs send each result line to the local player's
                            // chat. The first uses the common and client class lists, and the
                            // second uses the common and server intermediary lists.
                            DebugCommand.runMixinClassloadTests(t -> client.field_1724.method_7353(t, false), true, false, MixinTargetClasses.Common.CLASSES, MixinTargetClasses.Client.CLASSES);
                            DebugCommand.runMixinClassloadTests(t -> client.field_1724.method_7353(t, false), true, true, MixinTargetClasses.Common.INTERMEDIARY_CLASSES, MixinTargetClasses.Server.INTERMEDIARY_CLASSES);

                            client.field_1724.method_7353(I18nUtils.translate("commands.pehkui.debug.audit.start.client", "Starting Mixin environment audit (client)..."), false);

                            // Placed between the start and end messages, so the chat shows when
                            // the client audit began and finished.
                            MixinEnvironment.getCurrentEnvironment().audit();

                            client.field_1724.method_7353(I18nUtils.translate("commands.pehkui.debug.audit.end.client", "Mixin environment audit (client) complete!"), false);
                            break;
                        case GARBAGE_COLLECT:
                            // Only requests a collection from the JVM; this case sends no message.
                            System.gc();
                            break;
                    }
                });
            });
        } else {
            // Logged as fatal, but initialization goes on and the receivers below are still
            // registered.
            Pehkui.LOGGER.fatal("Failed to register Pehkui's packet handlers! Is Fabric API's networking module missing?");
        }
        // Reads the UUID first, then the boolean; the sender must write them in this order. The
        // cast needs the player found by UUID to implement PlayerEntityExt.
        ClientPlayNetworking.registerGlobalReceiver(CARRY_PACKET, (client, handler, carryBuf, responseSender) -> {
            UUID uuid = carryBuf.method_10790();
            boolean carrying = carryBuf.readBoolean();

            client.execute(() -> {
                assert client.field_1687 != null;
                class_1657 player = client.field_1687.method_18470(uuid);
                assert player != null;
                ((PlayerEntityExt) player).setCarrying(carrying);
            });
        });
        // The layout is boolean, float, UUID, with the UUID last, unlike the carry packet; any
        // change to the order on one side misreads every field on the other.
        ClientPlayNetworking.registerGlobalReceiver(MOVE_PACKET, (client, handler, moveBuf, responseSender) -> {
            boolean movementScaling = moveBuf.readBoolean();
            float multiplier = moveBuf.readFloat();
            UUID uuid = moveBuf.method_10790();

            client.execute(() -> {
                assert client.field_1687 != null;
                class_1657 player = client.field_1687.method_18470(uuid);
                assert player != null;
                ((Events) player).setMovementScaling(movementScaling);
                ((EventNumbers) player).setMoveScaleMult(multiplier);
            });
        });
        // Same layout as the carry packet: UUID, then one boolean.
        ClientPlayNetworking.registerGlobalReceiver(CHESTCARRY_PACKET, (client, handler, chestCarryBuf, responseSender) -> {
            UUID uuid = chestCarryBuf.method_10790();
            boolean chestCarrying = chestCarryBuf.readBoolean();

            client.execute(() -> {
                assert client.field_1687 != null;
                class_1657 player = client.field_1687.method_18470(uuid);
                assert player != null;
                ((PlayerEntityExt) player).setChestCarrying(chestCarrying);
            });
        });
        // Layout: three floats (distance, rotation, height), one boolean, then the UUID; the four
        // values are stored on the player unchanged.
        ClientPlayNetworking.registerGlobalReceiver(OFFSETSYNC_PACKET, (client, handler, offsetBuf, responseSender) -> {
            float offsetDistance = offsetBuf.readFloat();
            float offsetRotation = offsetBuf.readFloat();
            float offsetHeight = offsetBuf.readFloat();
            boolean invisiblePassenger = offsetBuf.readBoolean();
            UUID uuid = offsetBuf.method_10790();

            client.execute(() -> {
                assert client.field_1687 != null;
                class_1657 player = client.field_1687.method_18470(uuid);

                ((CustomCarryOffsetSetter) player).setOffsetDistance(offsetDistance);
                ((CustomCarryOffsetSetter) player).setRotationOffset(offsetRotation);
                ((CustomCarryOffsetSetter) player).setHeightOffset(offsetHeight);
                ((CustomCarryOffsetSetter) player).setPassengerInvis(invisiblePassenger);

            });
        });
        // Layout: one boolean, three size floats, three offset floats, then the UUID; each value
        // is stored on the player through BoxMaker.
        ClientPlayNetworking.registerGlobalReceiver(BOX_PACKET, (client, handler, boxBuf, responseSender) -> {
            boolean box = boxBuf.readBoolean();
            float sizeX = boxBuf.readFloat();
            float sizeY = boxBuf.readFloat();
            float sizeZ = boxBuf.readFloat();
            float offsetDistance = boxBuf.readFloat();
            float offsetRotation = boxBuf.readFloat();
            float offsetHeight = boxBuf.readFloat();
            UUID uuid = boxBuf.method_10790();

            client.execute(() -> {
                assert client.field_1687 != null;
                class_1657 player = client.field_1687.method_18470(uuid);
                ((BoxMaker) player).setBox(box);
                ((BoxMaker) player).setX(sizeX);
                ((BoxMaker) player).setY(sizeY);
                ((BoxMaker) player).setZ(sizeZ);
                ((BoxMaker) player).setDistance(offsetDistance);
                ((BoxMaker) player).setRotation(offsetRotation);
                ((BoxMaker) player).setHeight(offsetHeight);
                if (player.field_6002.field_9236) {
                    class_2540 boxSyncBuf = PacketByteBufs.create();
                    boxSyncBuf.writeBoolean(box);
                    boxSyncBuf.writeFloat(sizeX);
                    boxSyncBuf.writeFloat(sizeY);
                    boxSyncBuf.writeFloat(sizeZ);
                    boxSyncBuf.writeFloat(offsetDistance);
                    boxSyncBuf.writeFloat(offsetRotation);
                    boxSyncBuf.writeFloat(offsetHeight);
                    boxSyncBuf.method_10797(uuid);
                }
            });
        });
        // Carries only a UUID; the named player is made to stop riding on this client.
        ClientPlayNetworking.registerGlobalReceiver(DISMOUNT_PACKET, (client, handler, dismountBuf, responseSender) -> {
            UUID uuid = dismountBuf.method_10790();

            client.execute(()->{
                assert client.field_1687 != null;
                class_1657 player = client.field_1687.method_18470(uuid);
                assert player != null;
                player.method_5848();
            });
        });
        // Layout: one boolean, then the UUID.
        ClientPlayNetworking.registerGlobalReceiver(ROTATIONSYNC_PACKET,(client, handler, rotBuf, responseSender) -> {
            boolean syncRotation = rotBuf.readBoolean();
            UUID uuid = rotBuf.method_10790();

            client.execute(()->{
                class_1657 player = client.field_1687.method_18470(uuid);
                ((FeatureExt)player).setSyncrotation(syncRotation);

            });
        });
        // Layout: boolean, float, UUID; the resizing factor is stored before the emote flag is
        // set.
        ClientPlayNetworking.registerGlobalReceiver(EMOTE_PACKET,(client, handler, emoteBuf, responseSender) -> {
            boolean emote = emoteBuf.readBoolean();
            float factor = emoteBuf.readFloat();
            UUID uuid = emoteBuf.method_10790();

            client.execute(()->{
                class_1657 player = client.field_1687.method_18470(uuid);
                ((EmoteResizing)player).setResizingFactor(factor);
                ((EmoteResizing)player).setEmote(emote);
            });
        });
        // Layout: one boolean, then the UUID.
        ClientPlayNetworking.registerGlobalReceiver(EMOTE_DESTROY_PACKET,(client, handler, destroyBuf, responseSender) -> {
            boolean emoteDestroy = destroyBuf.readBoolean();
            UUID uuid = destroyBuf.method_10790();

            client.execute(()->{
                class_1657 player = client.field_1687.method_18470(uuid);
                ((EmoteDestruction)player).setEmoteDestroy(emoteDestroy);
            });
        });
        // Layout: string id, int slot index, UUID. An empty id stores a blank save at that index,
        // and any other id stores a save built from the id.
        ClientPlayNetworking.registerGlobalReceiver(CARRY_SAVE_PACKET, (client, handler, saveBuf, responseSender) -> {
            String id = saveBuf.method_19772();
            int index = saveBuf.readInt();
            UUID uuid = saveBuf.method_10790();

            client.execute(()->{
                class_1657 player = client.field_1687.method_18470(uuid);
                if(!id.isEmpty()){
                    ((PlayerEntityExt)player).setCustomCarrySave(index, new CustomCarrySave(id));
                } else{
                    ((PlayerEntityExt)player).setCustomCarrySave(index, new CustomCarrySave());
                }
            });
        });
        // Saves the player's current carry offsets in the JSON file under the received name. The
        // list starts empty and is replaced by the file's saves when the file exists, so without a
        // file the first save writes a one-entry list.
        ClientPlayNetworking.registerGlobalReceiver(CARRIES_SAVE,(client, handler, savesBuf, responseSender) -> {
            String saveId = savesBuf.method_19772();
            UUID uuid = savesBuf.method_10790();

            client.execute(()->{
                class_1657 player = client.field_1687.method_18470(uuid);
                CustomCarries saves = new CustomCarries();
                boolean overwrite = false;

                try {
                    saves = new CustomCarries(CustomCarryWriter.getAllSavesFromJson());
                } catch (FileNotFoundException ignored) {
                }

                // The offsets come from the player's current client values, the same ones the
                // offset sync and load handlers set.
                float dist = ((CustomCarryOffsetSetter)player).getOffsetDistance();
                float rot = ((CustomCarryOffsetSetter)player).getRotationOffset();
                float height = ((CustomCarryOffsetSetter)player).getHeightOffset();
                boolean invis = ((CustomCarryOffsetSetter)player).getPassengerInvis();

                CustomCarrySave newCarrySave = new CustomCarrySave(saveId, dist, rot, height, invis);

                // Every non-blank entry whose id matches is replaced, and the file is rewritten
                // once per match. Blank entries never match, and a failed write gives no message.
                for (int i = 0; i < saves.getSaves().size(); i++) {
                    CustomCarrySave customCarry = saves.getSaves().get(i);
                    if (!customCarry.isEmpty()) {
                        if (customCarry.getId().equals(saveId)) {
                            saves.getSaves().set(i, newCarrySave);

                            try {
                                CustomCarryWriter.overwriteJson(saves);
                                player.method_7353(new class_2588("\"" + saveId + "\" has been overwritten").method_27692(class_124.field_1060), false);
                            } catch (IOException ignored) {
                            }

                            overwrite = true;
                        }
                    }
                }

                // Appended only when no entry matched, so a new name always goes at the end and
                // blank slots left by deletes are not reused.
                if (!overwrite) {
                    saves.getSaves().add(newCarrySave);

                    try {
                        CustomCarryWriter.overwriteJson(saves);
                        player.method_7353(new class_2588("carry offset saved as \"" + saveId + "\"").method_27692(class_124.field_1060), false);
                    } catch (IOException ignored) {
                    }
                }

            });
        });
        // Looks up a name in the saved carries and, for each match, applies the stored offsets to
        // the player and reports them back to the server.
        ClientPlayNetworking.registerGlobalReceiver(CARRIES_LOAD,(client, handler, loadBuf, responseSender) -> {
            String loadId = loadBuf.method_19772();
            UUID uuid = loadBuf.method_10790();

            client.execute(() -> {
                class_1657 player = client.field_1687.method_18470(uuid);
                // The player's in-memory carries are used only when the JSON file cannot be found;
                // otherwise the file's saves replace them.
                CustomCarries saves = ((PlayerEntityExt)player).getCustomCarries();
                boolean loaded = false;

                try {
                    saves = new CustomCarries(CustomCarryWriter.getAllSavesFromJson());
                } catch (FileNotFoundException ignored) {
                }

                for (int i = 0; i < saves.getSaves().size(); i++) {
                    CustomCarrySave customCarry = saves.getSaves().get(i);
                    if (!customCarry.isEmpty()) {
                        // Each matching entry is applied in turn, so with duplicate names the last
                        // match's offsets remain, while each match sends its own sync packet and
                        // message.
                        if (customCarry.getId().equals(loadId)) {
                            float dist = customCarry.getDist();
                            float rot = customCarry.getRot();
                            float height = customCarry.getHeight();
                            boolean invis = customCarry.getInvis();

                            ((CustomCarryOffsetSetter)player).setOffsetDistance(dist);
                            ((CustomCarryOffsetSetter)player).setRotationOffset(rot);
                            ((CustomCarryOffsetSetter)player).setHeightOffset(height);
                            ((CustomCarryOffsetSetter)player).setPassengerInvis(invis);

                            // Written in the order the offset sync receiver reads: three floats,
                            // one boolean, then the player's own UUID.
                            class_2540 loadSyncBuf = PacketByteBufs.create();
                            loadSyncBuf.writeFloat(dist);
                            loadSyncBuf.writeFloat(rot);
                            loadSyncBuf.writeFloat(height);
                            loadSyncBuf.writeBoolean(invis);
                            loadSyncBuf.method_10797(player.method_5667());

                            ClientPlayNetworking.send(Pehkui.CARRIES_LOAD_SYNC, loadSyncBuf);

                            player.method_7353(new class_2588("\"" + loadId + "\" has been loaded").method_27692(class_124.field_1060), false);
                            loaded = true;
                        }
                    }
                }

                if (!loaded) {
                    // Shown in red only when no entry matched; success messages above are green.
                    player.method_7353(new class_2588("no save with name \"" + loadId + "\" found").method_27692(class_124.field_1061), false);
                }
            });
        });
        // Deletes the saved carry with the received name from the JSON file.
        ClientPlayNetworking.registerGlobalReceiver(CARRIES_DELETE,(client, handler, deleteBuf, responseSender) -> {
            String deleteId = deleteBuf.method_19772();
            UUID uuid = deleteBuf.method_10790();

            client.execute(() -> {
                class_1657 player = client.field_1687.method_18470(uuid);
                CustomCarries saves = ((PlayerEntityExt)player).getCustomCarries();
                boolean deleted = false;

                try {
                    saves = new CustomCarries(CustomCarryWriter.getAllSavesFromJson());
                } catch (FileNotFoundException ignored) {
                }

                for (int i = 0; i < saves.getSaves().size(); i++) {
                    CustomCarrySave customCarry = saves.getSaves().get(i);
                    if (!customCarry.isEmpty()) {
                        if (customCarry.getId().equals(deleteId)) {
                            // The entry becomes a blank save instead of being removed, so later
                            // entries keep their indices and the loop's index stays valid.
                            saves.getSaves().set(i, new CustomCarrySave());

                            try {
                                CustomCarryWriter.overwriteJson(saves);
                                player.method_7353(new class_2588("\"" + deleteId + "\" has been deleted").method_27692(class_124.field_1060), false);
                            } catch (IOException ignored) {
                            }

                            deleted = true;
                        }
                    }
                }

                if (!deleted) {
                    player.method_7353(new class_2588("no save with name \"" + deleteId + "\" found").method_27692(class_124.field_1061), false);
                }
            });
        });
    }

    ///////////////////////////////////non standard stuffz(packet registry)
    public static class_2960 id(String path) {
        // Every id from this helper is in the "scopic" namespace, separate from the ids the Pehkui
        // class supplies.
        return new class_2960("scopic", path);
    }

    public static class_2960 id(String path, String... paths) {
        // Joins extra segments with slashes: id("a", "b", "c") gives scopic:a/b/c. With no extra
        // segments the path is used as is, and a one-argument call resolves to the overload above
        // anyway.
        return id(paths.length == 0 ? path : (path + "/" + String.join("/", paths)));
    }
    /**
     * These static ids are set when the class loads, before onInitializeClient registers receivers
     * for them.
     */
    public static final class_2960 CARRY_PACKET = id("gui");
    public static final class_2960 MOVE_PACKET = id("move");
    public static final class_2960 CHESTCARRY_PACKET = id("chestp");
    public static final class_2960 OFFSETSYNC_PACKET = id("offset");
    public static final class_2960 BOX_PACKET = id("box");
    public static final class_2960 ROTATIONSYNC_PACKET = id("rotsync");
    public static final class_2960 DISMOUNT_PACKET = id("dismount");
    public static final class_2960 EMOTE_PACKET = id("emote");
    public static final class_2960 EMOTE_DESTROY_PACKET = id("emote_destory");
    public static final class_2960 CARRY_SAVE_PACKET = id("carry_save");
    public static final class_2960 CARRIES_SAVE = id("carries_save");
    public static final class_2960 CARRIES_LOAD = id("carries_load");
    public static final class_2960 CARRIES_DELETE = id("carries_delete");

}
