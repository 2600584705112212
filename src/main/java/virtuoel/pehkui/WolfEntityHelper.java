/*
 * Lets callers switch an attack flag and set an attack tick count.
 */
package virtuoel.pehkui;

public interface WolfEntityHelper {
    void setAttack(boolean onn);

    void setAttackticks(int ticks);
}
