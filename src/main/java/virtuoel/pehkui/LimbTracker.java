/*
 * Lets an implementing type report one class_238 box through destructionBox.
 */
package virtuoel.pehkui;

import net.minecraft.class_238;

public interface LimbTracker {
    public class_238 destructionBox();
}
