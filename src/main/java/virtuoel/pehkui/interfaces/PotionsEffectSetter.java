/*
 * Reads and writes an integer potency, and takes an effect-type boolean that has no getter.
 */
package virtuoel.pehkui.interfaces;

public interface PotionsEffectSetter {

    int getPotency();
    void setPotency(int power);
    void setEffectType(boolean bl);
}
