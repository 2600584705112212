package virtuoel.pehkui.mixin;

import net.minecraft.class_1542;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.util.EntityHelper;

/**
 * Short-lived item entities (crumbs): after delayticks have passed, lifetime counts down and the
 * item is discarded at 0. A cosmetic item can't be picked up. A lifetime of 0 means the normal
 * despawn only.
 */
@Mixin(class_1542.class)
public class ItemEntityMixin implements EntityHelper
{
	private int delayticks;
	private boolean cosmetic;
	private int lifetime;

	@Inject(method = "tick", at = @At("HEAD"))
	private void tickLifetime(CallbackInfo ci)
	{
		if (delayticks > 0)
		{
			delayticks--;
		}
		else if (lifetime > 0 && --lifetime == 0)
		{
			((class_1542) (Object) this).method_31472();
		}
	}

	@Inject(method = "onPlayerCollision", at = @At("HEAD"), cancellable = true)
	private void skipCosmeticPickup(class_1657 player, CallbackInfo ci)
	{
		if (cosmetic)
		{
			ci.cancel();
		}
	}

	@Override
	public void setDelayticks(int delayticks)
	{
		this.delayticks = delayticks;
	}

	@Override
	public void setCosmetic(boolean cosmetic, int lifetime)
	{
		this.cosmetic = cosmetic;
		this.lifetime = lifetime;
	}

	@Override
	public void setLifetime(int lifetime)
	{
		this.lifetime = lifetime;
	}

	@Override
	public boolean getCosmetic()
	{
		return cosmetic;
	}
}
