/*
 * Exposes the class_1540 constructor that takes a world, x, y and z coordinates, and a block
 * state. Other code can then create falling block entities directly. The Mixin @Invoker replaces
 * the method body at runtime, so the null return is never seen.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1540;
import net.minecraft.class_1937;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1540.class)
public interface FallingBlockInvoker
{

    @Invoker(value = "<init>")
    public static class_1540 invokeConstructor(class_1937 world, double x, double y, double z, class_2680 blockstate)
    {
        return null;
    }

}
