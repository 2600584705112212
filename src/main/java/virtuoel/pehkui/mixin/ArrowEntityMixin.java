/*
 * Makes arrows of base scale 8 or more break blocks in a cube around them, both while moving and
 * when hitting an entity, and launches some broken blocks as falling blocks. A per-arrow budget,
 * blockPierce, starts at -1 and is set on the first moving tick. It is saved to and read from NBT
 * and exposed through ArrowHelper, and destroy acts only while it is positive. Blocks are broken
 * only on the server, for player owners whose shoot feature is on and who hold the claim BREAK
 * permission at that position.
 */
package virtuoel.pehkui.mixin;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.PermissionRegistry;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_2246;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2368;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2506;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.ArrowHelper;
import virtuoel.pehkui.FeatureExt;
import virtuoel.pehkui.api.PehkuiConfig;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.interfaces.PotionsEffectSetter;

@Mixin(class_1667.class)
public class ArrowEntityMixin implements ArrowHelper, PotionsEffectSetter {

	/**
	 * -1 marks a budget not yet computed; 0 stops all further destruction.
	 */
	private int blockPierce = -1;

	@Inject(method = "tick", at = @At("HEAD"))
	public void destroyBlocks(CallbackInfo ci) {
		class_1667 arrow = (class_1667) (Object) this;
		class_1297 owner = arrow.method_24921();
		float scaled = ScaleTypes.BASE.getScaleData(arrow).getScale();
		int halfScale = (int) ScaleTypes.BASE.getScaleData(arrow).getScale() / 2;
		// Arrows with zero velocity neither compute the budget nor break blocks.
		if (!arrow.method_18798().equals(class_243.field_1353)) {
			if (blockPierce == -1) {
				// Computed once from the integer part of the scale, so later scale changes leave
				// it as it is.
				blockPierce = class_3532.method_15342((int) scaled);
			}

			// Non-player owners still reach destroy, where they break nothing but do drain the
			// budget.
			if (owner != null) {
				if ((!owner.method_31747())) {
					destroy(arrow, owner, scaled, halfScale);
				} else if (owner.method_31747()) {
					class_1657 player = (class_1657) owner;
					boolean shootEnabled = ((FeatureExt) player).getShoot();
					if (shootEnabled) {
						destroy(arrow, owner, scaled, halfScale);
					}
				}
			}
		}
	}

	@Inject(method = "onHit", at = @At("HEAD"))
	protected void onHit(class_1309 target, CallbackInfo ci) {
		class_1667 arrow = (class_1667) (Object) this;
		class_1297 owner = arrow.method_24921();
		float scaled = ScaleTypes.BASE.getScaleData(arrow).getScale();
		int halfScale = (int) ScaleTypes.BASE.getScaleData(arrow).getScale() / 2;
		// Hits by arrows under scale 8 do nothing here.
		if (!(ScaleTypes.BASE.getScaleData(arrow).getScale() >= 8)) {
		} else if (owner != null) {
			if ((!owner.method_31747())) {
				destroy(arrow, owner, scaled, halfScale);
			} else if (owner.method_31747()) {
				class_1657 player = (class_1657) owner;
				boolean shootEnabled = ((FeatureExt) player).getShoot();
				if (shootEnabled) {
					destroy(arrow, owner, scaled, halfScale);
				}
			}
		}
	}

	@Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
	public void writeDestruction(class_2487 nbt, CallbackInfo info) {
		nbt.method_10569("blockPierce", this.blockPierce);
	}

	@Inject(method = "readCustomDataFromNbt", at = @At("HEAD"))
	public void readDestruction(class_2487 nbt, CallbackInfo info) {
		// A tag without this key reads as 0, which leaves destroy inactive after loading.
		this.blockPierce = nbt.method_10550("blockPierce");
	}

	/**
	 * Counts blocks removed since the last launch. A launch waits until it reaches halfScale/2.
	 */
	private int removedSinceLaunch = 0;

	// Large arrows break the blocks around them; some of the broken blocks are launched as falling blocks
	private void destroy(class_1667 arrow, class_1297 owner, float scaled, float halfScale) {
		if (blockPierce > 0) {
			if (!(ScaleTypes.BASE.getScaleData(arrow).getScale() >= 8)) {
			} else {
				// At scale 8, halfScale is 4, so x and z span offsets -4 to 4 and y covers 17
				// layers, starting class_3532.method_15342(8) below the arrow's block.
				for (int y = 0; y < ScaleTypes.BASE.getScaleData(arrow).getScale() * 2 + 1; y++) {
					for (int z = 0; z < scaled + 1; z++) {
						for (int x = 0; x < scaled + 1; x++) {
							class_2338 newPos = arrow.method_24515().method_10080(z - halfScale, y - class_3532.method_15342((int) scaled), x - halfScale);
							// Eligible blocks have hardness above 0.2, no fluid, are not
							// class_2246.field_10382 and are not air.
							if (arrow.field_6002.method_8320(newPos).method_26204().method_36555() > 0.2 && arrow.field_6002.method_8320(newPos).method_26227().method_15769()
								&& !arrow.field_6002.method_8320(newPos).method_27852(class_2246.field_10382) && !arrow.field_6002.method_8320(newPos).method_26215()) {
								// Each eligible block costs one budget unit at the end of this
								// branch, even when the client side, a non-player owner or a
								// denied claim stops the break. The budget is only tested on
								// entry, so a sweep that starts covers the whole cube.
								if (!arrow.field_6002.field_9236) {
									if (owner != null && owner.method_31747()) {
										class_3222 serverPlayer = (class_3222) owner;
										class_3218 serverWorld = serverPlayer.method_14220();
										assert (serverWorld != null);
										if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos)
											.canInteract(serverPlayer, PermissionRegistry.BREAK, newPos)) {
											// With scaled chance on, probability is 0.5/(halfScale/4):
											// 0.5 at halfScale 4 and 0.25 at 8. Otherwise it is 0.25.
											// Both are clamped to [0, max/100].
											if (!((Object) (arrow.field_6002.method_8320(newPos).method_26204()) instanceof class_2506)
												&& !((Object) (arrow.field_6002.method_8320(newPos).method_26204()) instanceof class_2368)
												&& !((Object) (arrow.field_6002.method_8320(newPos).method_26204()) instanceof class_2261)
												&& !arrow.field_6002.method_8320(newPos).method_26164(class_3481.field_15479)
												&& !(arrow.field_6002.method_8320(newPos).method_27852(class_2246.field_10477))
												&& removedSinceLaunch >= halfScale / 2f
												&& arrow.field_6002.method_8409().nextFloat() < class_3532.method_15350(PehkuiConfig.SERVER.scaledFlyingBlockSpawnChance.get().booleanValue()
													? 0.5 / (halfScale / 4f) : 0.25, 0, PehkuiConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue() / 100f)) {
												// The falling block takes the block's state before
												// that block is removed below.
												class_1540 fallingBlock = FallingBlockInvoker.invokeConstructor(arrow.field_6002, newPos.method_10263(), newPos.method_10264(),
													newPos.method_10260(), arrow.field_6002.method_8320(newPos));
												fallingBlock.field_7193 = false;
												// Velocity runs from the arrow toward a point one
												// block above the arrow's height at the block's x
												// and z. It is scaled by 0.1 to 0.2 horizontally and
												// 0.1 to 2.1 vertically.
												class_243 vec = new class_243(newPos.method_10263(), arrow.method_19538().method_10214() + 1, newPos.method_10260());
												fallingBlock.method_18799(arrow.method_19538().method_1035(vec)
													.method_18805(0.1 + Math.random() / 10, 0.1 + 2 * Math.random(), 0.1 + Math.random() / 10));
												arrow.field_6002.method_8650(newPos, false);
												arrow.field_6002.method_8649(fallingBlock);
												// Resetting makes every launch wait for another
												// halfScale/2 plain removals.
												removedSinceLaunch = 0;
											} else {
												// Blocks that fail any launch test, including the
												// random roll, are removed outright and count toward
												// the next launch. At halfScale 4, two such removals
												// must come first.
												arrow.field_6002.method_8650(newPos, false);
												removedSinceLaunch++;
											}
										}
									}
								}

								if (blockPierce > 0) {
									blockPierce--;
								}
							}
						}
					}
				}
				return;
			}
		}
	}

	@Override
	public int getBlockPierce() {
		return blockPierce;
	}

	/**
	 * Other code can reset the budget this way; setting -1 makes the next moving tick recompute
	 * it.
	 */
	@Override
	public void setBlockPiercer(int blockPierce) {
		this.blockPierce = blockPierce;
	}

	// Set by the shrinking and growing fluids, as on snowballs.
	private int potency;

	/**
	 * Stored by setEffectType alongside potency.
	 */
	private boolean shrinking;

	@Override
	public int getPotency() {
		return potency;
	}

	@Override
	public void setPotency(int potency) {
		this.potency = potency;
	}

	@Override
	public void setEffectType(boolean shrinking) {
		this.shrinking = shrinking;
	}
}
