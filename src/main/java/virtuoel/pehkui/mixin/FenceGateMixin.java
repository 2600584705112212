/*
 * Changes the shapes of the fence gate (class_2349) for small entities. The outline and collision
 * injections both run after the game's own method. They act when the context carries an entity
 * whose base scale is at most 0.5 and when the state's field_11026 is false. In that case they
 * return a shape made of five thin boxes instead of the original. The shape is laid out along one
 * axis and passed through rotate when the gate's facing axis is not field_11051. All shapes are
 * built again on every call.
 */
package virtuoel.pehkui.mixin;

import java.util.ArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_3727;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2349.class)
public class FenceGateMixin
{

    @Shadow
    @Final
    public static class_2746 field_11026;

    @Inject(
            method = "getOutlineShape",
            at = @At("RETURN"),
            cancellable = true)
    public void setNewOutlineShape(
            class_2680 state,
            class_1922 world,
            class_2338 pos,
            class_3726 context,
            CallbackInfoReturnable<class_265> cir)
    {
        // Only entity shape contexts can name an entity. Other contexts, or a null entity, keep
        // the original shape.
        if (context instanceof class_3727)
        {
            class_3727 entityShapeContext = (class_3727) context;

            class_1297 entity;

            if ((entity = entityShapeContext.method_32480()) != null)
            {

                float scale = ScaleTypes.BASE.getScaleData(entity).getScale();

                if (scale <= 0.5F)
                {
                    if (!state.method_11654(field_11026))
                    {

                        // Example: when field_11024 is true, the left pillar spans y 2 to 13
                        // instead of 5 to 16.
                        double heightOffset = state.method_11654(class_2349.field_11024) ? 3D : 0.0D;
                        // Coordinates are in sixteenths of a block, and every box lies between z 7
                        // and 9. The boxes leave openings below the pillars and between the two
                        // bars, apart from the middle post, so a small entity can pass where the
                        // frame is empty.
                        class_265 LEFT_PILLAR = class_2248.method_9541(0.0D, 5.0D - heightOffset, 7.0D, 2.0D, 16.0D - heightOffset, 9.0D);
                        class_265 RIGHT_PILLAR = class_2248.method_9541(14.0D, 5.0D - heightOffset, 7.0D, 16.0D, 16.0D - heightOffset, 9.0D);
                        class_265 UPPER_PILLAR = class_2248.method_9541(2.0D, 12.0D - heightOffset, 7.0D, 14.0D, 15.0D - heightOffset, 9.0D);
                        class_265 LOWER_PILLAR = class_2248.method_9541(2.0D, 6.0D - heightOffset, 7.0D, 14.0D, 9.0D - heightOffset, 9.0D);
                        class_265 MIDDLE = class_2248.method_9541(6.0D, 6.0D - heightOffset, 7.0D, 10.0D, 15.0D - heightOffset, 9.0D);
                        class_265 FINAL_SHAPE = class_259.method_17786(LEFT_PILLAR, RIGHT_PILLAR, UPPER_PILLAR, LOWER_PILLAR, MIDDLE);

                        // FINAL_SHAPE is built for the field_11051 axis. Every other axis takes
                        // the rotate branch.
                        if (state.method_11654(class_2383.field_11177).method_10166() == class_2350.class_2351.field_11051)
                            cir.setReturnValue(FINAL_SHAPE);
                        else
                            cir.setReturnValue(rotate(FINAL_SHAPE));
                    }
                }
            }
        }
    }

    /**
     * Repeats setNewOutlineShape for the collision shape, so small entities collide with the same
     * five boxes they see. The two copies must be changed together.
     */
    @Inject(
            method = "getCollisionShape",
            at = @At("RETURN"),
            cancellable = true)
    public void setNewCollShape(
            class_2680 state,
            class_1922 world,
            class_2338 pos,
            class_3726 context,
            CallbackInfoReturnable<class_265> cir)
    {
        if (context instanceof class_3727)
        {
            class_3727 entityShapeContext = (class_3727) context;

            class_1297 entity;

            if ((entity = entityShapeContext.method_32480()) != null)
            {

                float scale = ScaleTypes.BASE.getScaleData(entity).getScale();

                if (scale <= 0.5F)
                {
                    if (!state.method_11654(field_11026))
                    {

                        double heightOffset = state.method_11654(class_2349.field_11024) ? 3D : 0.0D;
                        class_265 LEFT_PILLAR = class_2248.method_9541(0.0D, 5.0D - heightOffset, 7.0D, 2.0D, 16.0D - heightOffset, 9.0D);
                        class_265 RIGHT_PILLAR = class_2248.method_9541(14.0D, 5.0D - heightOffset, 7.0D, 16.0D, 16.0D - heightOffset, 9.0D);
                        class_265 UPPER_PILLAR = class_2248.method_9541(2.0D, 12.0D - heightOffset, 7.0D, 14.0D, 15.0D - heightOffset, 9.0D);
                        class_265 LOWER_PILLAR = class_2248.method_9541(2.0D, 6.0D - heightOffset, 7.0D, 14.0D, 9.0D - heightOffset, 9.0D);
                        class_265 MIDDLE = class_2248.method_9541(6.0D, 6.0D - heightOffset, 7.0D, 10.0D, 15.0D - heightOffset, 9.0D);
                        class_265 FINAL_SHAPE = class_259.method_17786(LEFT_PILLAR, RIGHT_PILLAR, UPPER_PILLAR, LOWER_PILLAR, MIDDLE);

                        if (state.method_11654(class_2383.field_11177).method_10166() == class_2350.class_2351.field_11051)
                            cir.setReturnValue(FINAL_SHAPE);
                        else
                            cir.setReturnValue(rotate(FINAL_SHAPE));
                    }
                }
            }
        }
    }

    // Rebuilds each box with its horizontal axes swapped
    class_265 rotate(class_265 shape)
    {
        // Box fields are in block units, while method_9541 takes sixteenths, so each coordinate is
        // multiplied by 16. Example: 0.125 becomes 2.
        ArrayList<class_265> shapes = new ArrayList<>();
        class_265 newShape = shape;
        for (class_238 bb : shape.method_1090())
        {
            class_243 min = new class_243(bb.field_1323 * 16, bb.field_1322 * 16, bb.field_1321 * 16);
            class_243 max = new class_243(bb.field_1320 * 16, bb.field_1325 * 16, bb.field_1324 * 16);
            shapes.add(class_2248.method_9541(min.field_1350, min.field_1351, min.field_1352, max.field_1350, max.field_1351, max.field_1352));
        }

        newShape = this.union(shapes);

        return newShape;
    }

    public class_265 union(ArrayList<class_265> shapes)
    {
        if (!shapes.isEmpty())
        {
            // Using the first shape as the identity of the reduce means it is joined with itself
            // once as well. A union with itself does not change the result. An empty list returns
            // method_1073 instead of calling get(0).
            return shapes.stream().reduce(shapes.get(0), class_259::method_1084);
        }
        return class_259.method_1073();
    }

}
