package virtuoel.pehkui.mixin;

import net.minecraft.class_1548;

import org.spongepowered.asm.mixin.Mixin;

import virtuoel.pehkui.CreeperExt;

/**
 * Lets a creeper carry the thrown flag set when a player throws it (PlayerCarryMixin).
 */
@Mixin(class_1548.class)
public class CreeperEntityMixin implements CreeperExt
{
	private boolean throwd;

	private boolean shouldReset;

	@Override
	public void setThrowd(boolean throwd)
	{
		this.throwd = throwd;
	}

	@Override
	public boolean getThrowd()
	{
		return throwd;
	}

	@Override
	public void setShouldReset(boolean shouldReset)
	{
		this.shouldReset = shouldReset;
	}
}
