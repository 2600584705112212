/*
 * Poses a player model's limbs for scaled players, at the start of positionRightArm, and stores
 * six arm angles behind the ArmAngleSetters interface. The injection runs a fixed series of
 * independent checks, and each one that matches writes an angle. When several checks set the same
 * field, the last one to match wins. The original method body still runs after these writes. The
 * stored angles are only written and read through the interface methods; the injection never
 * touches them.
 */
package virtuoel.pehkui.mixin;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.LivingEntityExt;
import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.interfaces.ArmAngleSetters;
import virtuoel.pehkui.items.RegisterItems;
import virtuoel.pehkui.util.ScaleUtils;

@Mixin(net.minecraft.class_572.class)
public class BipedEntityModelMixin<T extends net.minecraft.class_1309> implements ArmAngleSetters
{
	
	@Final
	@Shadow
	public net.minecraft.class_630 field_3401;
	
	/**
	 * All six angles start at 999.0f, and getters return that value until the matching setter is
	 * called.
	 */
	private float rightPitch = 999.0f;
	private float rightYaw = 999.0f;
	private float rightRoll = 999.0f;
	
	private float leftPitch = 999.0f;
	private float leftYaw = 999.0f;
	private float leftRoll = 999.0f;
	
	/**
	 * Adjusts arm and leg angles for held items while scaled.
	 */
	@Inject(method = "positionRightArm",
	        at = @At(value = "HEAD"))
	private void positionRightArmYaw(T entity, CallbackInfo ci)
	{
		if (entity instanceof net.minecraft.class_1657)
		{
			net.minecraft.class_1657 player = (net.minecraft.class_1657) entity;
			final float modelHeightScale = ScaleUtils.getModelHeightScale(player);
			// A carrying pose needs method_5782 and isCarrying, and it is skipped while
			// isChestCarrying holds.
			if (player.method_5782() && ((PlayerEntityExt) player).isCarrying() && !((PlayerEntityExt) player).isChestCarrying())
			{
				field_3401.field_3654 = -1.5f;
			}
			// This and the next three checks apply only at a model height scale of 0.25 or less,
			// and only when method_24828 is false.
			if (modelHeightScale <= 0.25f && !player.method_24828() && (player.method_6047().method_31574(net.minecraft.class_1802.field_8407) || player.method_6047().method_31574(net.minecraft.class_1802.field_8895)))
			{
				field_3401.field_3654 = -5.6F;
			}
			if (modelHeightScale <= 0.25f && !player.method_24828() && player.method_6047().method_31574(RegisterItems.PARAGLIDER))
			{
				// The paraglider also raises field_27433, so both arms are posed together.
				field_3401.field_3654 = -5.6F;
				((net.minecraft.class_572) (Object) this).field_27433.field_3654 = 3.0F;
			}
			// This checks the field_5810 hand rather than the main hand and only moves
			// field_27433, so it can combine with the main-hand checks above.
			if (modelHeightScale <= 0.25f && !player.method_24828() && (player.method_5998(net.minecraft.class_1268.field_5810).method_31574(net.minecraft.class_1802.field_8407) || player.method_5998(net.minecraft.class_1268.field_5810).method_31574(net.minecraft.class_1802.field_8895)))
			{
				((net.minecraft.class_572) (Object) this).field_27433.field_3654 = -2.8F;
			}
			// This needs the stricter 0.125 bound and tests the block position one above the
			// player.
			if (modelHeightScale <= 0.125f && player.field_6002.method_8520(player.method_24515().method_10084()) && player.method_24518(net.minecraft.class_1802.field_17524))
			{
				
				field_3401.field_3654 = -4.6F;
			}
			// Sets pitch and opposite yaws (+0.4 and -0.4) on field_3392 and field_3397, not the
			// arms.
			if (modelHeightScale <= 0.25f && player.field_6002.method_8320(player.method_24515()).method_27852(net.minecraft.class_2246.field_10382) && ((LivingEntityExt) player).getLilyboat() && player.method_24518(net.minecraft.class_1802.field_17524))
			{
				
				((net.minecraft.class_572) (Object) this).field_3392.field_3654 = 4.6F;
				((net.minecraft.class_572) (Object) this).field_3397.field_3654 = 4.6F;
				((net.minecraft.class_572) (Object) this).field_3392.field_3675 = 0.4F;
				((net.minecraft.class_572) (Object) this).field_3397.field_3675 = -0.4F;
			}
			// This runs last, so it overrides earlier values: a carrying player holding RAYGUNITEM
			// ends at -2.3, not -1.5.
			if (player.method_6047().method_31574(RegisterItems.RAYGUNITEM))
			{
				field_3401.field_3654 = -2.3f;
			}
		}
	}
	
	/**
	 * The setters and getters below only store and return the fields; nothing is validated or
	 * clamped.
	 */
	@Override
	public void setRightArmYaw(float yaw)
	{
		rightYaw = yaw;
	}
	
	@Override
	public void setRightArmPitch(float pitch)
	{
		rightPitch = pitch;
	}
	
	@Override
	public void setRightArmRoll(float roll)
	{
		rightRoll = roll;
	}
	
	@Override
	public void setLeftArmYaw(float yaw)
	{
		leftYaw = yaw;
	}
	
	@Override
	public void setLeftArmPitch(float pitch)
	{
		leftPitch = pitch;
	}
	
	@Override
	public void setLeftArmRoll(float roll)
	{
		leftRoll = roll;
	}
	
	@Override
	public float getRightArmYaw()
	{
		return rightYaw;
	}
	
	@Override
	public float getRightArmPitch()
	{
		return rightPitch;
	}
	
	@Override
	public float getRightArmRoll()
	{
		return rightRoll;
	}
	
	@Override
	public float getLeftArmYaw()
	{
		return leftYaw;
	}
	
	@Override
	public float getLeftArmPitch()
	{
		return leftPitch;
	}
	
	@Override
	public float getLeftArmRoll()
	{
		return leftRoll;
	}
	
}
