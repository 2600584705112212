/*
 * Declares extra player state: carry flags, spurt settings, several boolean toggles with getters
 * and setters, a limb angle pair, custom carry saves, and an item list and a float list. The lists
 * can be read, edited entry by entry, or replaced whole.
 */
package virtuoel.pehkui;

import java.util.ArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_3545;
import net.minecraft.class_630;

public interface PlayerEntityExt {
    /**
     * Takes both the carrying player and the carried entity along with an on/off flag.
     */
    void startCarry(class_1657 player, class_1297 entity, boolean onn);

    boolean hasEntityInHand();

    boolean isCarrying();

    boolean isCarried();

    boolean pickup();

    boolean isChestCarrying();

    boolean getSpurt();

    int getSpurtType();

    boolean getCrushEffect();

    boolean getDev();

    boolean getLuna();

    boolean getSafeDestruct();

    boolean getExternalResizing();

    boolean getSecretSize();

    boolean getVehicleSyncUp();

    boolean getVehicleSyncDown();

    CustomCarries getCustomCarries();

    /**
     * The pair links a class_630 model part to a float angle.
     */
    class_3545<class_630, Float> getAngles();

    void spurt(boolean spurt);

    void type(int type);

    void setPickup(boolean carry);

    void setCarrying(boolean onn);

    void setChestCarrying(boolean onn);

    void setBlow(boolean onn);

    void setCrushEffect(boolean onn);

    void setDev(boolean onn);

    void setLuna(boolean onn);

    void setSafeDestruct(boolean onn);

    void setExternalResizing(boolean onn);

    void setSecretSize(boolean onn);

    void setVehicleSyncUp(boolean onn);

    void setVehicleSyncDown(boolean onn);

    void setLimbAngles(class_3545<class_630, Float> limbAngles);

    /**
     * Writes a save at a given index, while addCustomCarrySave takes no index.
     */
    void setCustomCarrySave(int index, CustomCarrySave newCarry);

    void setCustomCarries(CustomCarries customCarry);

    void addCustomCarrySave(CustomCarrySave newCarry);

    /**
     * All four spurt floats are set in one call, and getSpurtValues returns them as one list.
     */
    void setSpurtValues(float min, float max, float chance, float interval);

    ArrayList<Float> getSpurtValues();

    void addToList(class_1792 item);

    void addFloatToList(Float f);

    /**
     * Items are removed by value, but floats are removed by index.
     */
    void RemoveFromList(class_1792 item);

    void RemoveFloatFromList(int index);

    void modifyFloatValue(int index, float value);

    float getFloatValue(int index);

    ArrayList<class_1792> GetArray();

    ArrayList<Float> GetValueArray();

    /**
     * These two setters take whole lists, unlike the single-entry methods above.
     */
    void setItemArray(ArrayList<class_1792> array);

    void setValueArray(ArrayList<Float> array);
}
