/*
 * Armor material whose per-slot durability and protection come from two four-entry tables indexed
 * by slot.method_5927(), with durability multiplied by 30 and fixed values for everything else.
 */
package virtuoel.pehkui.armor;

import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3489;

public class SoftArmorMaterial implements class_1741 {
    private static final int[] BASE_DURABILITY = new int[]{55, 86, 98, 60};
    private static final int[] PROTECTION_VALUES = new int[]{2, 4, 5, 2};

    @Override
    public int method_7696(class_1304 slot) {
        // Slot index 1 gives 86 * 30 = 2580; only indexes 0 to 3 fit these tables.
        return BASE_DURABILITY[slot.method_5927()] * 30;
    }

    @Override
    public int method_7697(class_1304 slot) {
        return PROTECTION_VALUES[slot.method_5927()];
    }

    @Override
    public int method_7699() {
        return 10;
    }

    @Override
    public class_3414 method_7698() {
        return null;
    }

    @Override
    public class_1856 method_7695() {
        // The ingredient is built from the tag field_15544, so any item in that tag qualifies.
        return class_1856.method_8106(class_3489.field_15544);
    }

    @Override
    public String method_7694() {
        return "soft";
    }

    @Override
    public float method_7700() {
        return 0;
    }

    @Override
    public float method_24355() {
        return 0;
    }
}
