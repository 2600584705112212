/*
 * Runs a per-tick routine for a rideable entity extending class_1690. method_5773 calls
 * updatePassengers, handlePlayerMovement and applyVelocity in that order, moves by the resulting
 * velocity through method_5784, then decays lerpedRotation. Steering reads the controlling
 * player's field_6212 and field_6250 inputs. prevLerpedYaw keeps the yaw from the last tick
 * without field_6212 input. method_5688 calls method_5804 on the interacting player with this
 * entity.
 */
package virtuoel.pehkui.entity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3532;

public class PaperPlaneEntity extends class_1690 {
    private class_243 rotation;

    public PaperPlaneEntity(class_1299<? extends class_1690> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Set in handlePlayerMovement to a clamped yaw difference in the range -15 to 15, then shrunk
     * each tick in method_5773.
     */
    public float lerpedRotation = 0;
    private float prevLerpedYaw = 0;
    private static final float HorizontalTurnSpeed = 2f;
    private static final float VerticalTurnSpeed = 2f;

    @Override
    public void method_5773() {

        updatePassengers();
        handlePlayerMovement();
        applyVelocity();
        method_5784(class_1313.field_6308, method_18798());

        // Decay example: 10 becomes 9, then 8.1, and so on; once the magnitude is below 1 it snaps
        // to 0 instead of shrinking forever.
        if (Math.abs(lerpedRotation) >= 1) {
            lerpedRotation *= 0.9;
        } else {
            lerpedRotation = 0;
        }
        method_30228(method_19538());
        method_30634(this.method_19538().method_10216(),this.method_19538().method_10214(),this.method_19538().method_10215());
        if(!field_6002.method_8608()) System.out.println(this.field_5952);
    }

    // Glides along the look direction while airborne; slows down or stops on the ground.
    public void applyVelocity(){
        if (!this.field_5952) {
            class_243 vel = method_18798();
            // x and z move 2% of the way toward the method_5720 vector. y gains -0.4 times the
            // cosine of method_36455, which is converted from degrees by the divisor: 0 adds -0.4
            // and 90 adds nothing.
            vel = vel.method_1031((this.method_5720().field_1352 - vel.field_1352) * 0.02, -0.4 * Math.cos(this.method_36455() / 57.29577951308232d), (this.method_5720().field_1350 - vel.field_1350) * 0.02);
            // Only the adjusted vector's length is kept. It is reapplied along method_5720, times
            // 0.99, with 0.5 subtracted from y below -3 and 0.3 otherwise.
            if (this.method_36455() < -3) {
                method_18799(this.method_5720().method_1021(vel.method_1033()).method_1021(0.99).method_1023(0, 0.5, 0));
            }
            else {
                method_18799(this.method_5720().method_1021(vel.method_1033()).method_1021(0.99).method_1023(0, 0.3, 0));
            }
        }
        else {
            // Above a speed of 2, x and z are scaled by 0.65 and y is kept; at 2 or below all
            // velocity is zeroed.
            if (this.method_18798().method_1033() > 2) {
                System.out.println(this.method_18798().method_1033());
                method_18800(this.method_18798().method_10216()*.65,this.method_18798().method_10214(),this.method_18798().method_10215()*.65);
            }
            else {
                method_18799(new class_243(0, 0, 0));
            }
        }
    }

    public void handlePlayerMovement() {
        if (this.method_5782()) {
            class_1297 ent = this.method_5642();
            if (ent.method_31747()) {
                class_1657 player = (class_1657) ent;
                if (this.field_5952) {
                    this.method_5710(method_36454() - player.field_6212, this.method_36455());
                    // Any non-zero field_6250 adds a 0.04 push along the current yaw, whatever its
                    // sign.
                    if (Math.abs(player.field_6250) > 0)
                        this.method_18799(method_18798().method_1031(class_3532.method_15374(-method_36454() * ((float)Math.PI / 180F)) * .04f, 0, class_3532.method_15362(method_36454() * ((float)Math.PI / 180F)) * .04f));
                } else {
                    if (!method_24828()) {
                        // Off the ground the turn rate is doubled and field_6250 tilts
                        // method_36455; nothing turns while method_24828 is true.
                        this.method_5710(method_36454() - player.field_6212 * HorizontalTurnSpeed, this.method_36455() + player.field_6250 * VerticalTurnSpeed);
                    }
                }
                if (Math.abs(player.field_6212) > 0) {
                    ent.method_36456(ent.method_36454() - player.field_6212);
                    ent.method_5847(player.method_5791() - player.field_6212);

                    // A 20-degree yaw change since prevLerpedYaw yields 15.
                    lerpedRotation = class_3532.method_15363(this.method_36454() - prevLerpedYaw, -15f, 15f);
                } else {
                    prevLerpedYaw = this.method_36454();
                }
            }
        }
    }

    void updatePassengers() {
        if (this.method_5782()) {
            class_1297 ent = this.method_5642();
            ent.method_5636(this.method_36454());
        }
    }

    @Override
    public class_1792 method_7557(){ return null; }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        player.method_5804(this);
        return class_1269.field_5812;
    }
}
