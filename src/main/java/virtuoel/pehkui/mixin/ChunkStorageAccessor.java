/*
 * Generates a setter for class_769's sizeY field, so other code can overwrite it through this
 * interface.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_769;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_769.class)
public interface ChunkStorageAccessor {

	@Accessor("sizeY")
	void setSizeY(int sizeY);

}
