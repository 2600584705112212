/*
 * Declares setters and getters for the yaw, pitch and roll of the right and left arms, twelve
 * float accessors in all.
 */
package virtuoel.pehkui.interfaces;

public interface ArmAngleSetters {

    void setRightArmYaw(float rightArmYaw);
    void setRightArmPitch(float rightArmPitch);
    void setRightArmRoll(float rightArmRoll);
    void setLeftArmYaw(float leftArmYaw);
    void setLeftArmPitch(float leftArmPitch);
    void setLeftArmRoll(float leftArmRoll);

    float getRightArmYaw();
    float getRightArmPitch();
    float getRightArmRoll();
    float getLeftArmYaw();
    float getLeftArmPitch();
    float getLeftArmRoll();

}
