/*
 * Holds carry offsets for distance, rotation and height and a passenger-invisibility flag, each
 * with a getter and setter, plus a timestamp set without arguments and read as a long.
 */
package virtuoel.pehkui.interfaces;

public interface CustomCarryOffsetSetter {
    public void setOffsetDistance(float distance);
    public void setRotationOffset(float offset);
    public void setHeightOffset(float height);
    public void setPassengerInvis(boolean invisible);
    public void setLastExecuteTime();
    public long getLastExecuteTime();
    public float getOffsetDistance();
    public float getRotationOffset();
    public float getHeightOffset();
    public boolean getPassengerInvis();
}
