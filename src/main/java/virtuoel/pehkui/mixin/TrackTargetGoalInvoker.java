/*
 * Mixin accessor exposing the mob field of class_1405 as a class_1308 through getMob().
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1405;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1405.class)
public interface TrackTargetGoalInvoker
{
	@Accessor("mob")
	class_1308 getMob();
}
