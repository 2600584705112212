/*
 * Takes a box flag plus position, distance, rotation and height floats through setters; only the
 * box flag has a getter.
 */
package virtuoel.pehkui.interfaces;

public interface BoxMaker {

    public void setBox(boolean box);
    public void setX(float x);
    public void setY(float y);
    public void setZ(float z);
    public void setDistance(float distance);
    public void setRotation(float rotation);
    public void setHeight(float height);

    public boolean getBox();
}
