/*
 * Implements class_1741 with fixed tables and constants. The class_1304 argument's method_5927()
 * index picks an entry from BASE_DURABILITY, multiplied by 10, or from PROTECTION_VALUES. The
 * remaining methods return constants, the name "honeyleaf", and a class_1856 built from
 * RegisterItems.LEAF. It matches LeafArmorMaterial except for the smaller durability table and the
 * name.
 */
package virtuoel.pehkui.armor;

import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_3414;

import virtuoel.pehkui.items.RegisterItems;

public class HoneyLeafArmorMaterial implements class_1741
{
    /**
     * Both arrays hold four entries, so method_5927() must return 0 to 3; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] BASE_DURABILITY = new int[] {5, 10, 12, 6};
    private static final int[] PROTECTION_VALUES = new int[] {1, 3, 4, 1};

    /**
     * Entries are multiplied by 10. For example, index 1 gives 10 * 10 = 100, and index 3 gives 6
     * * 10 = 60.
     */
    @Override
    public int method_7696(class_1304 slot) {
        return BASE_DURABILITY[slot.method_5927()] * 10;
    }

    @Override
    public int method_7697(class_1304 slot) {
        return PROTECTION_VALUES[slot.method_5927()];
    }

    @Override
    public int method_7699() {
        return 40;
    }

    @Override
    public class_3414 method_7698() {
        return null;
    }

    /**
     * The class_1856 accepts only RegisterItems.LEAF, which LeafArmorMaterial uses as well.
     */
    @Override
    public class_1856 method_7695() {
        return class_1856.method_8091(new class_1935[] {RegisterItems.LEAF});
    }

    @Override
    public String method_7694() {
        return "honeyleaf";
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
