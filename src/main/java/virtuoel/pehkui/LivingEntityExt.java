/*
 * Adds a jump toggle, a lilyboat flag and a sleep state to an implementing entity.
 */
package virtuoel.pehkui;

public interface LivingEntityExt {
    void highJump(boolean onn);

    boolean getLilyboat();

    void setAsleep(boolean sleep);

    boolean isAsleep();
}
