/*
 * Client-side screen for editing the size-controller item in the player's main hand. On init it
 * loads any saved settings from the item's NBT, builds the mode, bind and unbind buttons, and
 * builds text fields for the numeric settings. Done, bind, unbind and closing all go through
 * updateItem. updateItem parses the fields and sends them in a packet, then mirrors them into the
 * item's NBT so the screen reopens with them. Each frame, render re-reads the bound entity's base
 * scale and shows it in a display box.
 */
package virtuoel.pehkui.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.command.NotationScaleCommand;
import virtuoel.pehkui.items.RegisterItems;

@Environment(EnvType.CLIENT)
public class SizeControllerScreen extends class_437 {
    private static final class_2960 TEXTURE = new class_2960("scopic", "textures/gui/sizecontroller.png");

    /**
     * Static, so every instance shares it; swapMode replaces the object, so the mode button only
     * changes its label when handed the new one.
     */
    private static class_2561 MODE_TEXT = new class_2588("");
    private class_342 multi;
    private class_342 speed;
    private class_342 delay;
    private class_342 spurtMin;
    private class_342 spurtMax;
    private class_342 spurtChance;
    private class_342 spurtDelay;
    private class_342 displayBox;
    /**
     * These defaults match the fallbacks updateItem passes to parseFloat and parseInt, so a
     * missing NBT key and an unparsable field give the same value.
     */
    private int mode = 0;
    private float multiF = 0.5f;
    private int speedF = 20;
    private float delayF = 0;
    private float spurtMinF = 0.5f;
    private float spurtMaxF = 1.0f;
    private float spurtChanceF = 50.0f;
    private float spurtDelayF = 100f;
    private float displaySize = 1.0f;
    /**
     * Both flags go into the packet; nothing in this class resets them, so once set they stay true
     * for later sends from the same screen.
     */
    boolean selfUUID = false;
    boolean clearBind = false;
    /**
     * Size of the background texture region, centred in the render method.
     */
    private int bgWidth = 256;
    private int bgHeight = 243;

    protected final UUID playerUUID;

    public SizeControllerScreen(class_2561 title, UUID id) {
        super(title);
        this.playerUUID = id;
    }

    @Override
    protected void method_25426() {
        // The player is found by the UUID given to the constructor, and the main-hand stack is
        // captured here for the bind and unbind lambdas below.
        class_1657 player = class_310.method_1551().field_1687.method_18470(this.playerUUID);
        class_1799 stack = player.method_5998(class_1268.field_5808);
        // Only keys present in the NBT overwrite the field defaults; for example, with no "speed"
        // key, speedF stays 20.
        if (stack.method_7985()) {
            if (stack.method_7969().method_10545("mode")) {
                mode = stack.method_7969().method_10550("mode");
            }
            if (stack.method_7969().method_10545("multi")) {
                multiF = stack.method_7969().method_10583("multi");
            }
            if (stack.method_7969().method_10545("speed")) {
                speedF = stack.method_7969().method_10550("speed");
            }
            if (stack.method_7969().method_10545("spurtMin")) {
                spurtMinF = stack.method_7969().method_10583("spurtMin");
            }
            if (stack.method_7969().method_10545("spurtMax")) {
                spurtMaxF = stack.method_7969().method_10583("spurtMax");
            }
            if (stack.method_7969().method_10545("spurtChance")) {
                spurtChanceF = stack.method_7969().method_10583("spurtChance");
            }
            if (stack.method_7969().method_10545("spurtDelay")) {
                spurtDelayF = stack.method_7969().method_10583("spurtDelay");
            }
        }
        // Fills displaySize before displayBox is created below, so the box starts with the current
        // scale.
        getEntitySize(player);

        // Must run before the mode button is built, because the button takes whatever object
        // MODE_TEXT holds at construction.
        swapMode(mode);

        // Sends the settings first, then clears the current screen to close it.
        this.method_37063(new class_4185(field_22789 / 2 -  20, field_22790 / 2 + 85, 75, 20, new class_2588("Done"), (button) -> {
            updateItem();
            class_310.method_1551().method_1507(null);
        }));
        // Cycles the mode 0 to 5 and wraps; for example, mode 5 goes to 0 and the label becomes
        // "Multiply".
        this.method_37063(new class_4185(field_22789 / 2 - 20, field_22790 / 2 - 100, 75, 20, MODE_TEXT, (button) -> {
            if (mode < 5) {
                mode++;
            } else {
                mode = 0;
            }
            swapMode(mode);
            // Re-set the label because swapMode assigned a new text object that the button does
            // not yet hold.
            button.method_25355(MODE_TEXT);
        }));
        this.method_37063(new class_4185(field_22789 / 2 - 120, field_22790 / 2 + 70, 75, 20, new class_2588("Bind to self"), (button) -> {
            // Works on a copy of the existing NBT, or a fresh compound, then sets it back on the
            // stack, so other keys survive.
            class_2487 nbt = stack.method_7985() ? stack.method_7969().method_10553() : new class_2487();
            nbt.method_25927("ConnectedEntity", this.playerUUID);
            selfUUID = true;
            stack.method_7980(nbt);
            updateItem();
        }));
        this.method_37063(new class_4185(field_22789 / 2 - 120, field_22790 / 2 + 90, 75, 20, new class_2588("Unbind"), (button) -> {
            // Removes both link kinds, the UUID link and the integer ID link, and clearBind tells
            // the receiver of the packet to clear the binding as well.
            class_2487 nbt = stack.method_7985() ? stack.method_7969().method_10553() : new class_2487();
            if (stack.method_7985() && stack.method_7969().method_10545("ConnectedEntity")) {
                nbt.method_10551("ConnectedEntity");
            }
            if (stack.method_7985() && stack.method_7969().method_10545("ID")) {
                nbt.method_10551("ID");
            }
            clearBind = true;
            stack.method_7980(nbt);
            updateItem();
        }));

        // Each input field is registered with method_25429 so it can take input. displayBox is
        // never registered, so it is only drawn and rewritten each frame.
        this.multi = new class_342(field_22793, field_22789 / 2 - 20, field_22790 / 2 - 70, 80, 20, new class_2588("multi"));
        multi.method_1852(Float.toString(this.multiF));
        this.method_25429(multi);
        this.speed = new class_342(field_22793, field_22789 / 2 - 20, field_22790 / 2 - 40, 80, 20, new class_2588("speed"));
        speed.method_1852(Integer.toString(this.speedF));
        this.method_25429(speed);
        this.spurtMin = new class_342(field_22793, field_22789 / 2 - 20, field_22790 / 2 - 10, 40, 20, new class_2588("delay"));
        spurtMin.method_1852(Float.toString(this.spurtMinF));
        this.method_25429(spurtMin);
        this.spurtMax = new class_342(field_22793, field_22789 / 2 + 40, field_22790 / 2 - 10, 40, 20, new class_2588("delay"));
        spurtMax.method_1852(Float.toString(this.spurtMaxF));
        this.method_25429(spurtMax);
        this.spurtChance = new class_342(field_22793, field_22789 / 2 - 20, field_22790 / 2 + 20, 40, 20, new class_2588("delay"));
        spurtChance.method_1852(Float.toString(this.spurtChanceF));
        this.method_25429(spurtChance);
        this.spurtDelay = new class_342(field_22793,field_22789 / 2 + 40, field_22790 / 2 + 20, 40, 20, new class_2588("delay"));
        spurtDelay.method_1852(Float.toString(spurtDelayF));
        this.method_25429(spurtDelay);
        this.displayBox = new class_342(field_22793, field_22789 / 2 - 20, field_22790 / 2 + 50, 80, 20, new class_2588("delay"));
        this.displayBox.method_1852(NotationScaleCommand.getNotationOfSize(displaySize));
        super.method_25426();
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25420(matrices);
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Centres the background; for example, a width of 480 gives x = (480 - 256) / 2 = 112.
        int x = (this.field_22789 - this.bgWidth) / 2;
        int y = (this.field_22790 - this.bgHeight) / 2;
        this.method_25302(matrices, x, y, 0, 0, this.bgWidth, this.bgHeight);
        multi.method_25394(matrices, mouseX, mouseY, delta);
        speed.method_25394(matrices, mouseX, mouseY, delta);
        spurtMin.method_25394(matrices, mouseX, mouseY, delta);
        spurtMax.method_25394(matrices, mouseX, mouseY, delta);
        spurtChance.method_25394(matrices, mouseX, mouseY, delta);
        spurtDelay.method_25394(matrices, mouseX, mouseY, delta);
        displayBox.method_25394(matrices, mouseX, mouseY, delta);
        // Labels sit 80 pixels left of centre, 5 pixels below the top of their row's field; the
        // colour -1 is opaque white.
        this.method_25300(matrices, field_22793, "Mode", field_22789 / 2 - 80, field_22790 / 2 - 100 + 5, -1);
        this.method_25300(matrices, field_22793, "Value", field_22789 / 2 - 80, field_22790 / 2 - 70 + 5, -1);
        this.method_25300(matrices, field_22793, "Speed", field_22789 / 2 - 80, field_22790 / 2 - 40 + 5, -1);
        this.method_25300(matrices, field_22793, "Min/Max", field_22789 / 2 - 80, field_22790 / 2 - 10 + 5, -1);
        this.method_25300(matrices, field_22793, "Chance/Delay", field_22789 / 2 - 80, field_22790 / 2 + 20 + 5, -1);
        // Uses the client's own player rather than the UUID lookup, and refreshes the scale every
        // frame so the display follows live changes.
        class_1657 player = class_310.method_1551().field_1724;
        getEntitySize(player);
        this.displayBox.method_1852(NotationScaleCommand.getNotationOfSize(displaySize));
        this.method_25300(matrices, field_22793, "Current Height", field_22789 / 2 - 80, field_22790 / 2 + 55, -1);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }


    /**
     * Any value outside 0 to 5 matches no case and leaves MODE_TEXT unchanged.
     */
    private void swapMode(int mode) {
        switch (mode) {
            case 0:
                MODE_TEXT = new class_2588("Multiply");
                break;
            case 1:
                MODE_TEXT = new class_2588("Add");
                break;
            case 2:
                MODE_TEXT = new class_2588("Set");
                break;
            case 3:
                MODE_TEXT = new class_2588("Spurt");
                break;
            case 4:
                MODE_TEXT = new class_2588("Swap");
                break;
            case 5:
                MODE_TEXT = new class_2588("Steal");
                break;
        }
    }

    /**
     * Float.valueOf accepts forms like "2", "2.5" and "1e3". Empty or non-numeric text returns
     * fallback instead.
     */
    private float parseFloat(String string, float fallback) {
        try{
            return Float.valueOf(string);
        } catch(NumberFormatException e){
            return fallback;
        }
    }

    /**
     * Only whole numbers parse: "2.5" or an empty field yields fallback.
     */
    private int parseInt(String string, int fallback) {
        try{
            return Integer.valueOf(string);
        } catch(NumberFormatException e){
            return fallback;
        }
    }

    /**
     * Packet layout: UUID, mode int, multi float, speed int, four spurt floats, then the two
     * flags. The reader has to take them in this exact order.
     */
    private void updateItem() {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10797(this.playerUUID);
        buf.writeInt(mode);
        // The assignments store the parsed values back into the fields, so the NBT written below
        // matches what was sent. For example, "abc" in the speed field sends and stores 20.
        buf.writeFloat(multiF = parseFloat(multi.method_1882(),0.5f));
        buf.writeInt(speedF = parseInt(speed.method_1882(),20));
        buf.writeFloat(spurtMinF = parseFloat(spurtMin.method_1882(),0.5f));
        buf.writeFloat(spurtMaxF = parseFloat(spurtMax.method_1882(),1f));
        buf.writeFloat(spurtChanceF = parseFloat(spurtChance.method_1882(),50f));
        buf.writeFloat(spurtDelayF = parseFloat(spurtDelay.method_1882(),100f));
        buf.writeBoolean(selfUUID);
        buf.writeBoolean(clearBind);
        ClientPlayNetworking.send(Pehkui.CONTROLLER_PACKET, buf);
        class_1657 player = class_310.method_1551().field_1687.method_18470(this.playerUUID);
        class_1799 stack = player.method_5998(class_1268.field_5808);
        // The NBT is only updated if the main hand still holds the size controller, so some other
        // item's tags are never overwritten.
        if (stack.method_31574(RegisterItems.SIZE_CONTROLLER)) {
            class_2487 nbt = stack.method_7985() ? stack.method_7969().method_10553() : new class_2487();
            nbt.method_10569("mode", mode);
            nbt.method_10548("multi", this.multiF);
            nbt.method_10569("speed", speedF);
            nbt.method_10548("spurtMin", spurtMinF);
            nbt.method_10548("spurtMax", spurtMaxF);
            nbt.method_10548("spurtChance", spurtChanceF);
            nbt.method_10548("spurtDelay", spurtDelayF);
            stack.method_7980(nbt);
        }
    }
    /**
     * A ConnectedEntity UUID takes precedence over an ID. If the linked entity is not found in the
     * player's world, displaySize keeps its previous value.
     */
    private void getEntitySize(class_1657 player) {
        if (player.method_5998(class_1268.field_5808).method_31574(RegisterItems.SIZE_CONTROLLER)) {
            class_1799 stack = player.method_5998(class_1268.field_5808);
            if (stack.method_7985()) {
                if (stack.method_7969().method_10545("ConnectedEntity")) {
                    class_1657 other = player.field_6002.method_18470(stack.method_7948().method_25926("ConnectedEntity"));
                    if (other != null) {
                        this.displaySize = ScaleTypes.BASE.getScaleData(other).getScale();
                    }
                } else if (stack.method_7969().method_10545("ID")) {
                    int id = stack.method_7969().method_10550("ID");
                    class_1297 ent = player.field_6002.method_8469(id);
                    if (ent != null) {
                        this.displaySize = ScaleTypes.BASE.getScaleData(ent).getScale();
                    }
                }
            }
        }
    }

    @Override
    public void method_25419() {
        // Runs updateItem before the base close, so closing the screen without Done also sends and
        // saves the settings.
        updateItem();
        super.method_25419();
    }
    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25422() {
        return true;
    }

}
