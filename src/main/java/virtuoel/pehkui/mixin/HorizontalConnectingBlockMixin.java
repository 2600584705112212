/*
 * Overrides both the outline and the collision shapes of the targeted block when the querying
 * entity's base scale is 0.5 or less. States in tag class_3481.field_16584 get shapes from
 * createFenceShapes, and states of block class_2246.field_10576 get shapes from createBarShapes.
 * The shadowed method_9987 picks the entry of the 16-element array for the state. Larger entities,
 * and contexts without an entity, keep the original result.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2310;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_3727;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2310.class)
public abstract class HorizontalConnectingBlockMixin {

	/**
	 * Returns the index into the 16-element arrays. Judging by how both builders lay out their
	 * entries, bit 1 adds an arm toward +z, bit 2 toward -x, bit 4 toward -z and bit 8 toward +x,
	 * so index 5 is the post plus arms on both z sides.
	 */
	@Shadow
	protected abstract int method_9987(class_2680 state);

	/**
	 * Runs after the original outline computation and overwrites its return value only when one of
	 * the two block checks matches.
	 */
	@Inject(method = "getOutlineShape", at = @At("RETURN"), cancellable = true)
	public void changeBox(class_2680 state, class_1922 world, class_2338 pos, class_3726 context,
			CallbackInfoReturnable<class_265> cir) {
		if (context instanceof class_3727
				&& ((class_3727) context).method_32480() != null) {
			float scale = ScaleTypes.BASE.getScaleData(((class_3727) context).method_32480()).getScale();
			if (scale <= 0.5F) {
				// If a state were both in the tag and the bar block, the bar check runs second and
				// its value wins.
				if (state.method_26164(class_3481.field_16584)) {
					cir.setReturnValue(createFenceShapes()[method_9987(state)]);
				}

				// Checked independently of the tag test rather than with else, so ordering decides
				// the result on overlap.
				if (state.method_27852(class_2246.field_10576)) {
					cir.setReturnValue(createBarShapes()[method_9987(state)]);
				}
			}
		}
	}

	/**
	 * Same selection as changeBox, applied to collision queries. The resulting shapes reach at
	 * most 16 units, one block high.
	 */
	@Inject(method = "getCollisionShape", at = @At("RETURN"), cancellable = true)
	public void lowerHitbox(class_2680 state, class_1922 world, class_2338 pos, class_3726 context,
			CallbackInfoReturnable<class_265> cir) {
		if (context instanceof class_3727
				&& ((class_3727) context).method_32480() != null) {
			float scale = ScaleTypes.BASE.getScaleData(((class_3727) context).method_32480()).getScale();
			if (scale <= 0.5F) {
				if (state.method_26164(class_3481.field_16584)) {
					cir.setReturnValue(createFenceShapes()[method_9987(state)]);
				}

				if (state.method_27852(class_2246.field_10576)) {
					cir.setReturnValue(createBarShapes()[method_9987(state)]);
				}
			}
		}
	}

	/**
	 * Builds a fresh array on every call; nothing is cached between queries.
	 */
	protected class_265[] createFenceShapes() {
		float f = 6.0F;
		float g = 10.0F;
		float h = 7.0F;
		float i = 9.0F;
		// The central post spans x and z 6 to 10 at full height. Every arm has two 2-wide rails,
		// at y 6 to 9 and 12 to 15.
		class_265 voxelShape = class_2248.method_9541((double) f, 0.0D, (double) f, (double) g, 16.0D, (double) g);
		class_265 voxelShape2 = class_2248.method_9541((double) h, 6.0D, 0.0D, (double) i, 9.0D, (double) i);
		class_265 voxelShape3 = class_2248.method_9541((double) h, 12.0D, 0.0D, (double) i, 15.0D, (double) i);
		class_265 voxelShape4 = class_2248.method_9541((double) h, 6.0D, (double) h, (double) i, 9.0D, 16.0D);
		class_265 voxelShape5 = class_2248.method_9541((double) h, 12.0D, (double) h, (double) i, 15.0D, 16.0D);
		class_265 voxelShape6 = class_2248.method_9541(0.0D, 6.0D, (double) h, (double) i, 9.0D, (double) i);
		class_265 voxelShape7 = class_2248.method_9541(0.0D, 12.0D, (double) h, (double) i, 15.0D, (double) i);
		class_265 voxelShape8 = class_2248.method_9541((double) h, 6.0D, (double) h, 16.0D, 9.0D, (double) i);
		class_265 voxelShape9 = class_2248.method_9541((double) h, 12.0D, (double) h, 16.0D, 15.0D, (double) i);
		class_265 voxelShape10 = class_259.method_17786(voxelShape2, voxelShape8, voxelShape3, voxelShape9);
		class_265 voxelShape11 = class_259.method_17786(voxelShape4, voxelShape6, voxelShape5, voxelShape7);
		class_265 voxelShape12 = class_259.method_1084(voxelShape2, voxelShape3);
		class_265 voxelShape13 = class_259.method_1084(voxelShape4, voxelShape5);
		class_265 voxelShape14 = class_259.method_1084(voxelShape6, voxelShape7);
		class_265 voxelShape15 = class_259.method_1084(voxelShape8, voxelShape9);
		// Entry order follows the bit layout of method_9987. Index 3 is voxelShape11 (the +z and
		// -x arms), index 12 is voxelShape10 (the -z and +x arms), and index 15 unions those two.
		class_265[] voxelShapes = new class_265[]{class_259.method_1073(), voxelShape13, voxelShape14, voxelShape11,
				voxelShape12, class_259.method_1084(voxelShape13, voxelShape12), class_259.method_1084(voxelShape14, voxelShape12),
				class_259.method_1084(voxelShape11, voxelShape12), voxelShape15,
				class_259.method_1084(voxelShape13, voxelShape15), class_259.method_1084(voxelShape14, voxelShape15),
				class_259.method_1084(voxelShape11, voxelShape15), voxelShape10,
				class_259.method_1084(voxelShape13, voxelShape10), class_259.method_1084(voxelShape14, voxelShape10),
				class_259.method_1084(voxelShape11, voxelShape10)};

		// Merges the post into every entry, so index 0, built from the empty shape, becomes the
		// post alone.
		for (int j = 0; j < 16; ++j) {
			voxelShapes[j] = class_259.method_1084(voxelShape, voxelShapes[j]);
		}

		return voxelShapes;
	}

	/**
	 * Uses the same 16-entry layout and post merge as createFenceShapes, with a thinner post
	 * spanning x and z 7 to 9.
	 */
	protected class_265[] createBarShapes() {
		float f = 7.0F;
		float g = 9.0F;
		float h = 7.0F;
		float i = 9.0F;
		class_265 voxelShape = class_2248.method_9541((double) f, 0.0D, (double) f, (double) g, 16.0D, (double) g);
		// Each arm unions four pieces: a low rail at y 2 to 4, a full-height upright two units
		// wide, a stub at y 7 to 9 reaching the block edge, and a 0.1-thick strip at the very top.
		// These four pieces make up the -z arm.
		class_265 voxelShape2 = class_2248.method_9541((double) h, 2.0D, 2.0D, (double) i, 4.0D, 7.0D);
		class_265 voxelShape3 = class_2248.method_9541((double) h, 0.0D, 2.0D, (double) i, 16.0D, 4.0D);
		class_265 voxelShape4 = class_2248.method_9541((double) h, 7.0D, 0.0D, (double) i, 9.0D, 2.0D);
		class_265 voxelShape5 = class_2248.method_9541((double) h, 15.9D, 0.0D, (double) i, 16.0D, 9.0D);
		class_265 voxelShape6 = class_2248.method_9541((double) h, 12.0D, (double) h, (double) i, 14.0D, 14.0D);
		class_265 voxelShape7 = class_2248.method_9541((double) h, 0.0D, 12.0D, (double) i, 16.0D, 14.0D);
		class_265 voxelShape8 = class_2248.method_9541((double) h, 7.0D, 14.0D, (double) i, 9.0D, 16.0D);
		class_265 voxelShape9 = class_2248.method_9541((double) h, 15.9D, (double) h, (double) i, 16.0D, 16.0D);
		class_265 voxelShape10 = class_2248.method_9541(2.0D, 12.0D, (double) h, 7.0D, 14.0D, (double) i);
		class_265 voxelShape11 = class_2248.method_9541(2.0D, 0.0D, (double) h, 4.0D, 16.0D, (double) i);
		class_265 voxelShape12 = class_2248.method_9541(0.0D, 7.0D, (double) h, 2.0D, 9.0D, (double) i);
		class_265 voxelShape13 = class_2248.method_9541(0.0D, 15.9D, (double) h, 9.0D, 16.0D, (double) i);
		class_265 voxelShape14 = class_2248.method_9541((double) h, 2.0D, (double) h, 14.0D, 4.0D, (double) i);
		class_265 voxelShape15 = class_2248.method_9541(12.0D, 0.0D, (double) h, 14.0D, 16.0D, (double) i);
		class_265 voxelShape16 = class_2248.method_9541(14.0D, 7.0D, (double) h, 16.0D, 9.0D, (double) i);
		class_265 voxelShape17 = class_2248.method_9541((double) h, 15.9D, (double) h, 16.0D, 16.0D, (double) i);
		class_265 voxelShape18 = class_259.method_17786(voxelShape2, voxelShape3, voxelShape4, voxelShape5);
		class_265 voxelShape19 = class_259.method_17786(voxelShape6, voxelShape7, voxelShape8, voxelShape9);
		class_265 voxelShape20 = class_259.method_17786(voxelShape10, voxelShape11, voxelShape12, voxelShape13);
		class_265 voxelShape21 = class_259.method_17786(voxelShape14, voxelShape15, voxelShape16, voxelShape17);
		class_265 voxelShape22 = class_259.method_1084(voxelShape18, voxelShape21);
		class_265 voxelShape23 = class_259.method_1084(voxelShape19, voxelShape20);
		// Index 1 is the +z arm, 2 is -x, 4 is -z and 8 is +x. Index 3 (voxelShape23) and index 12
		// (voxelShape22) pair arms as in the fence array.
		class_265[] voxelShapes = new class_265[]{class_259.method_1073(), voxelShape19, voxelShape20, voxelShape23,
				voxelShape18, class_259.method_1084(voxelShape19, voxelShape18), class_259.method_1084(voxelShape20, voxelShape18),
				class_259.method_1084(voxelShape23, voxelShape18), voxelShape21,
				class_259.method_1084(voxelShape19, voxelShape21), class_259.method_1084(voxelShape20, voxelShape21),
				class_259.method_1084(voxelShape23, voxelShape21), voxelShape22,
				class_259.method_1084(voxelShape19, voxelShape22), class_259.method_1084(voxelShape20, voxelShape22),
				class_259.method_1084(voxelShape23, voxelShape22)};

		for (int j = 0; j < 16; ++j) {
			voxelShapes[j] = class_259.method_1084(voxelShape, voxelShapes[j]);
		}

		return voxelShapes;
	}
}
