/*
 * Runs after each setAngles call of the class_591 model and reads the model's part rotations. For
 * the local player only, it turns held limb poses into packets to the server. With emote resizing
 * on, a pose of 12 degrees sends one SCALE_PACKET with the base scale times the resizing factor,
 * and no further packet goes out until the pose falls below 10 degrees. With emote destruction on
 * and a base scale of at most 32, each qualifying call sends a LIMB_PACKET with start and end
 * points from startPos and endPos, and keeps the field_3392 box for destructionBox. The shared
 * sneakCD counter blocks both packets.
 */
package virtuoel.pehkui.mixin;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3545;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.LimbTracker;
import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.interfaces.EmoteDestruction;
import virtuoel.pehkui.interfaces.EmoteResizing;

@Environment(value = EnvType.CLIENT)
@Mixin(class_591.class)
public class LimbTrackMixin<T extends class_1309> implements LimbTracker {
	/**
	 * About 57.2958. Multiplying radians by it gives degrees, and dividing degree sums by it gives
	 * the radians that Math.sin takes.
	 */
	final float degreesPerRadian = 180 / (float) Math.PI;
	private List<Integer> enabledParts;
	/**
	 * Set once a SCALE_PACKET is sent. It is cleared only after isEmoting fails at 10 degrees, so
	 * a pose held above 12 degrees sends one packet rather than one per call.
	 */
	boolean done = false;
	/**
	 * Counted in setAngles calls. It is reset to 20 while method_5715 or field_6252 is true, so
	 * both packets stay blocked for 20 calls after the last such call.
	 */
	private int sneakCD = 0;
	/**
	 * Box from the most recent LIMB_PACKET in which field_3392 was moving. It stays null until
	 * then and keeps its old value when later packets leave that part out.
	 */
	private class_238 destruction;

	@Inject(method = "setAngles(Lnet/minecraft/entity/LivingEntity;FFFFF)V", at = @At(value = "TAIL"))
	public void getAngles(T livingEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
		class_572<?> model = (class_572<?>) (Object) this;
		class_1657 player = class_310.method_1551().field_1724;
		((PlayerEntityExt) player).setLimbAngles(new class_3545<>(model.field_3398, model.field_3398.field_3654));
		if (livingEntity == player) {
			assert player != null;
			if (((EmoteResizing) player).getEmoteResizing() && !player.method_5715() && sneakCD <= 0
					&& isEmoting(model, player, 12) && !done) {
				class_2540 buf = PacketByteBufs.create();
				// Example: a base scale of 2 and a resizing factor of 1.5 send 3.0.
				buf.writeFloat(ScaleTypes.BASE.getScaleData(player).getScale() * ((EmoteResizing) player).getResizingFactor());
				ClientPlayNetworking.send(Pehkui.SCALE_PACKET, buf);
				done = true;
			} else if(!isEmoting(model, player, 10)) {
				done = false;
			}
			float playerScale = ScaleTypes.BASE.getScaleData(player).getScale();
			assert player != null;
			if (((EmoteDestruction) player).getEmoteDestroy()) {
				if (!player.method_5715()) {
					if(sneakCD <= 0) {
						if(isEmoting(model, player, 5)) {
							if(ScaleTypes.BASE.getScaleData(player).getScale() <= 32) {
								List<class_630> parts = Arrays.asList(
										model.field_3392,
										model.field_3397,
										model.field_27433,
										model.field_3401,
										model.field_3391
								);
								// enabledLimbs[k] is 1 when parts.get(k) passes the 10-degree
								// test, which tells the receiver which "partK" arrays exist.
								// Indices follow the list order, with field_3391 at 4.
								int[] enabledLimbs = new int[parts.size()];
								class_2540 limbBuf = PacketByteBufs.create();
								class_2487 nbt = new class_2487();
								for (int k = 0; k < parts.size(); k++) {
									class_630 part = parts.get(k);
									enabledLimbs[k] = isMovingLimb(part, 10) ? 1 : 0;
									if (isMovingLimb(part, 10)) {
										class_243 start = startPos(part, player, model);
										class_243 end = endPos(part, player, model);
										// Casting truncates toward zero, so a start x of -3.7 is
										// sent as -3 and 12.9 as 12.
										int[] pos = {(int) start.method_10216(), (int) start.method_10214(), (int) start.method_10215(), (int) end.method_10216(), (int) end.method_10214(), (int) end.method_10215()};
										if (part == model.field_3392) {
											destruction = new class_238((int) (start.method_10216()), (int) start.method_10214(), (int) start.method_10215(), (int) end.method_10216(), (int) end.method_10214(), (int) end.method_10215());
										}
										nbt.method_10539("part" + k, pos);
									}
								}
								nbt.method_10539("enabledLimbs", enabledLimbs);
								limbBuf.method_10794(nbt);
								ClientPlayNetworking.send(Pehkui.LIMB_PACKET, limbBuf);
							}
						}
					}
				}
			}
			// Runs after both packet checks, so this call's checks used the previous call's value.
			if(!player.method_5715() && !player.field_6252) {
				if(sneakCD > 0) {
					sneakCD--;
				}
			} else {
				sneakCD = 20;
			}
		}
	}

	/**
	 * With degreesPerRadian, 0.2 becomes about 11.46.
	 */
	float toDegrees(float radians) {
		return radians * degreesPerRadian;
	}

	/**
	 * Each branch overwrites the offsets, so the last match wins and an unmatched part keeps zero
	 * offsets. field_3654 is in radians; field_6283 is in degrees, so field_3675 is turned into
	 * degrees before their sum is divided by degreesPerRadian.
	 */
	class_243 startPos(class_630 model, class_1657 player, class_572 playerModel) {
		// Declare the scale and initialize offsets
		float scale = ScaleTypes.BASE.getScaleData(player).getScale();
		float offsetX = 0.0f;
		float offsetY = 0.0f;
		float offsetZ = 0.0f;
		// Check the specific model type and set the offsets accordingly
		if (model == playerModel.field_3392) {
			// Right leg
			offsetX = -0.225f * scale;
			offsetY = 0.7f * scale;
			offsetZ = -0.125f * scale;
		}
		if (model == playerModel.field_3397) {
			// Left leg
			offsetX = 0.225f * scale;
			offsetY = 0.7f * scale;
			offsetZ = 0.125f * scale;
		}
		if (model == playerModel.field_3401) {
			// Right arm
			offsetX = 0.404f * scale;
			offsetY = 1.406f * scale;
			offsetZ = 0.111f * scale;
		}
		if (model == playerModel.field_27433) {
			// Left arm
			offsetX = -0.404f * scale;
			offsetY = 1.406f * scale;
			offsetZ = 0.111f * scale;
		}
		if (model == playerModel.field_3391) {
			// Body
			offsetX = -0.225f * scale;
			offsetY = 0.7f * scale;
			offsetZ = 0.125f * scale;
		}
		// Calculate the top of the limbs
		class_243 offset =
				new class_243(offsetX * Math.sin((player.field_6283 + 90) / degreesPerRadian),
						offsetY,
						offsetZ * -Math.sin(player.field_6283 / degreesPerRadian)
						);
		// Adds the yaw-rotated offset to method_19538: x is scaled by sin(field_6283 + 90) and z
		// by -sin(field_6283), with field_6283 read as degrees. It then adds a swing term from
		// pitch field_3654. The reach is 0.8 × scale × sin(pitch), aimed by field_6283 plus the
		// part's yaw in degrees. The lift is sin(pitch − 1.570798) × 0.5 × scale + 0.5 × scale. At
		// scale 1, pitch 0 gives near-zero reach and lift, while pitch 1.570798 gives reach 0.8
		// and lift 0.5.
		return (player.method_19538().method_1019(offset)).method_1031(Math.sin(model.field_3654) *
						(0.8 * scale) *
						Math.sin(((player.field_6283 + toDegrees(model.field_3675)) / degreesPerRadian)),
				(Math.sin(model.field_3654 - 1.570798) * 0.5 * scale) + 0.5f * scale,
				Math.sin(model.field_3654) *
						(0.8 * scale) *
						-Math.sin(((player.field_6283 + 90 + toDegrees(model.field_3675)) / degreesPerRadian))
		);
	}



	/**
	 * Uses the same steps as startPos with end-point offsets. Here the reach is scale × sin(pitch)
	 * instead of 0.8 × scale, the lift sin(pitch − 1.570798) × 0.5 + 0.5 is not scaled, and
	 * offsetY for field_3392 and field_3397 is a fixed -0.5. At scale 2 and pitch 1.570798, the
	 * reach is 2 and the lift is 0.5.
	 */
	class_243 endPos(class_630 model, class_1657 player, class_572 playerModel) {
		// Declare the scale and initialize offsets
		float scale = ScaleTypes.BASE.getScaleData(player).getScale();
		float offsetX = 0.0f;
		float offsetY = 0.0f;
		float offsetZ = 0.0f;
		// Check the specific model type and set the offsets accordingly
		if (model == playerModel.field_3392) {
			// Right leg
			offsetX = -0.11f * scale;
			offsetY = -0.5f;
			offsetZ = 0.11f * scale;
		}
		if (model == playerModel.field_3397) {
			// Left leg
			offsetX = 0.11f * scale;
			offsetY = -0.5f;
			offsetZ = -0.11f * scale;
		}
		if (model == playerModel.field_3401) {
			// Right arm
			offsetX = -0.238f * scale;
			offsetY = 0.7f * scale;
			offsetZ = 0.172f * scale;
		}
		if (model == playerModel.field_27433) {
			// Left arm
			offsetX = 0.238f * scale;
			offsetY = 0.7f * scale;
			offsetZ = -0.172f * scale;
		}
		if (model == playerModel.field_3391) {
			// Body
			offsetX = -0.225f * scale;
			offsetY = 1.408f * scale;
			offsetZ = -0.125f * scale;
		}
		// Calculate the end point of the limbs
		class_243 offset =
				new class_243(offsetX * Math.sin((player.field_6283 + 90) / degreesPerRadian),
						offsetY,
						offsetZ * -Math.sin(player.field_6283 / degreesPerRadian)
				);
		return (player.method_19538().method_1019(offset)).method_1031(Math.sin(model.field_3654) *
						Math.sin(((player.field_6283 + toDegrees(model.field_3675)) / degreesPerRadian)) * scale,
				(Math.sin(model.field_3654 - 1.570798) * 0.5 + 0.5),
				Math.sin(model.field_3654) *
						-Math.sin(((player.field_6283 + 90 + toDegrees(model.field_3675)) / degreesPerRadian)) * scale
		);
	}


	/**
	 * Compares the method_18798 components with limits multiplied by the MOTION scale. The x and z
	 * limit is 0.0005 × motion on the absolute value, and the y limit is 0.001 × motion on the
	 * signed value, so only upward y counts. A motion scale of 2 gives limits of 0.001 and 0.002.
	 */
	private boolean isMoving(class_1657 player) {
		float motion = ScaleTypes.MOTION.getScaleData(player).getScale();
		return Math.abs(player.method_18798().method_10216()) > 0.0005 * motion || player.method_18798().method_10214() > 0.001 * motion || Math.abs(player.method_18798().method_10215()) > 0.0005 * motion;
	}

    /**
     * Needs one of two pose triggers: one of the four listed parts passing isMovingLimb at
     * requirement, or field_3391 pitch or roll of at least 15 degrees (15 / degreesPerRadian
     * radians). It also needs every player test to hold: not isMoving, field_6252 false,
     * field_6279 zero, both held stacks passing method_7960, no non-chest carrying during
     * method_5782, and method_6128, method_5765, method_18276 and method_5715 all false.
     */
    private boolean isEmoting(class_572<?> model, class_1657 player, float requirement) {
        List<class_630> parts = Arrays.asList(
                model.field_3392,
                model.field_3397,
                model.field_27433,
                model.field_3401
        );
        boolean anyLimbMoving = false;
        for(class_630 part : parts) {
            anyLimbMoving |= isMovingLimb(part, requirement);
        }
		boolean carrying = player.method_5782() && ((PlayerEntityExt) player).isCarrying() && !((PlayerEntityExt) player).isChestCarrying();
		return (anyLimbMoving || Math.abs(model.field_3391.field_3654) >= 15 / degreesPerRadian || Math.abs(model.field_3391.field_3674) >= 15 / degreesPerRadian) && !isMoving(player) && !player.field_6252 && player.field_6279 == 0 && !player.method_6128() && !player.method_5765() && player.method_6047().method_7960() && player.method_6079().method_7960() && !carrying && !player.method_18276() && !player.method_5715();
    }

    /**
     * Converts each rotation to degrees and passes if any absolute value reaches requirement. A
     * pitch of -0.19 radians is about 10.89 degrees, so it passes at 5 and 10 but fails at 12.
     */
    private boolean isMovingLimb(class_630 part, float requirement) {
        float pitch = part.field_3654;
        float yaw = part.field_3675;
        float roll = part.field_3674;

        return Math.abs(pitch) * degreesPerRadian >= requirement ||
                Math.abs(yaw) * degreesPerRadian >= requirement ||
                Math.abs(roll) * degreesPerRadian >= requirement;
    }

    @Override
	public class_238 destructionBox() {
		return destruction;
	}

}
