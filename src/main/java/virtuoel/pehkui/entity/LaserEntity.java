package virtuoel.pehkui.entity;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2588;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.items.RegisterItems;

/**
 * The shot of the size ray (SizeRayItem): resizes the entity it hits by the ray's factor, then
 * disappears at the first thing it hits.
 */
public class LaserEntity extends class_3857 {
    // An untagged ray's values, kept by a laser made from its entity type alone.
    private float mult = 0.9F;
    private boolean multiplicative = true;

    public LaserEntity(class_1299<? extends LaserEntity> type, class_1937 world) {
        super(type, world);
    }

    public LaserEntity(class_1937 world, class_1309 owner, float mult, boolean multiplicative) {
        super(Pehkui.laserentity, owner, world);
        this.mult = mult;
        this.multiplicative = multiplicative;
    }

    @Override
    protected class_1792 method_16942() {
        return RegisterItems.RAY;
    }

    // A laser flies straight.
    @Override
    protected float method_7490() {
        return 0.0F;
    }

    @Override
    protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        if (this.field_6002.field_9236) {
            return;
        }
        class_1297 target = hit.method_17782();
        // Players opt in to being resized by others, as for the ray's direct mode.
        if (target instanceof class_1657 && !((PlayerEntityExt) target).getExternalResizing()) {
            if (this.method_24921() instanceof class_1657 shooter) {
                shooter.method_7353(new class_2588("target cannot be externally resized").method_27692(class_124.field_1061), false);
            }
            return;
        }
        // As in the ray's direct mode, the new target comes from the current BASE scale.
        ScaleData data = ScaleTypes.BASE.getScaleData(target);
        data.setTargetScale(this.multiplicative ? data.getScale() * this.mult : data.getScale() + this.mult);
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        if (!this.field_6002.field_9236) {
            this.method_31472();
        }
    }
}
