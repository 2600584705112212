/*
 * Lets an implementer receive one class_1667 instance through a single setter, with no way to read
 * it back.
 */
package virtuoel.pehkui.interfaces;

import net.minecraft.class_1667;

public interface ArrowStuckHelper {

    public void setStuckArrow(class_1667 arrow);
}
