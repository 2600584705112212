/*
 * Multiplies the second argument that onPlayerCollision passes to repairPlayerGears. It counts how
 * many of the player's inventory slots 0 to 3 hold a leaf armor piece carrying a "Gilded" tag. A
 * player with no such piece keeps the normal amount.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1303;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import virtuoel.pehkui.items.RegisterArmor;

@Mixin(class_1303.class)
public class ExperienceMixin
{

	@ModifyArgs(method = "onPlayerCollision", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/ExperienceOrbEntity;repairPlayerGears(Lnet/minecraft/entity/player/PlayerEntity;I)I"))
	private void bonusScore(final Args args, final class_1657 player)
	{
		int gildCount = 0;

		// The loop covers indices 0 through 3 of method_7372, one per piece of armor.
		for (int i = 0; i <= 3; i++)
		{
			if (player.method_31548().method_7372(i).method_31574(RegisterArmor.LEAF_CHESTPLATE) || player.method_31548().method_7372(i).method_31574(RegisterArmor.LEAF_BOOTS)
					|| player.method_31548().method_7372(i).method_31574(RegisterArmor.LEAF_LEGGINGS) || player.method_31548().method_7372(i).method_31574(RegisterArmor.LEAF_HELMET))
			{
				// The empty-stack and null-tag checks come first, so that method_10545 is never
				// called on a missing tag.
				if (!player.method_31548().method_7372(i).method_7960() && player.method_31548().method_7372(i).method_7969() != null
					&& !player.method_31548().method_7372(i).method_7969().method_33133()
					&& player.method_31548().method_7372(i).method_7969().method_10545("Gilded"))
				{
					gildCount += 1;
				}
			}
		}

		if (gildCount > 0)
		{
			// Example: an amount of 7 with two gilded pieces becomes 7 * (5 * 2) = 70. A single
			// gilded piece already multiplies the amount by 5.
			args.set(1, (int) args.get(1) * (5 * gildCount));
		}
	}
}
