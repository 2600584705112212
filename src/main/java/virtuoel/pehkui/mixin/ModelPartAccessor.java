/*
 * Exposes the "parts" field of class_591 as a List of class_630 through a Mixin-generated parts()
 * accessor, reached by casting a class_591 to this interface.
 */
package virtuoel.pehkui.mixin;

import java.util.List;

import net.minecraft.class_591;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_591.class)
public interface ModelPartAccessor {

	@Accessor("parts")
	List<class_630> parts();
}
