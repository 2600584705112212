/*
 * Adds scale-dependent behavior to class_1799 through Mixin hooks, each reading ScaleTypes.BASE
 * scale data. At the head of use, a very small holder of one item gets two timed effects, and a
 * very large holder of a full stack of another item trades it for one diamond. Before useOnEntity,
 * a user at least four times the target's scale can set a flag in the NBT of the target's leaf
 * armor. Reinforced leaf armor takes half the usual damage gain, and on the client CRUMBS stacks
 * are named after their OriginalFood tag.
 */
package virtuoel.pehkui.mixin;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1074;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.items.RegisterArmor;
import virtuoel.pehkui.items.RegisterItems;

@Mixin(class_1799.class)
public abstract class ItemStackMixin
{
	/**
	 * Resolves to the target's own method_7919, so damage() can measure how far newDamage rises
	 * above it.
	 */
	@Shadow
	public abstract int method_7919();
	
	/**
	 * Not cancellable and sets no return value, so the stack's own use logic still runs after both
	 * checks.
	 */
	@Inject(at = @At("HEAD"), method = "use")
	public void sugarEat(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir)
	{
		if (ScaleTypes.BASE.getScaleData(user).getScale() <= 0.25 && user.method_5998(hand).method_31574(class_1802.field_8479))
		{
			// Amplifier is (int)(0.25 / scale) clamped to 1..4: scale 0.25 gives 1, 0.1 gives 2
			// (2.5 truncated), and 0.05 gives 5, clamped to 4; both effects last 400 and share it.
			user.method_6092(new class_1293(class_1294.field_5904, 400, class_3532.method_15340(((int) (0.25d / ScaleTypes.BASE.getScaleData(user).getScale())), 1, 4)));
			user.method_6092(new class_1293(class_1294.field_5917, 400, class_3532.method_15340(((int) (0.25d / ScaleTypes.BASE.getScaleData(user).getScale())), 1, 4)));
			// Volume equals the scale and pitch is its inverse, so at scale 0.25 the sound plays
			// at volume 0.25 and pitch 4.
			user.field_6002.method_8449((class_1657) null, user, class_3417.field_19149, class_3419.field_15248, ScaleTypes.BASE.getScaleData(user).getScale(), 1.0F / ScaleTypes.BASE.getScaleData(user).getScale());
			user.method_5998(hand).method_7934(1);
		}
		// The thresholds 0.25 and 32 cannot both hold, so at most one of the two blocks runs.
		if (ScaleTypes.BASE.getScaleData(user).getScale() >= 32.0F && user.method_5998(hand).method_31574(class_1802.field_8713))
		{
			class_1799 stack = user.method_5998(hand);
			class_1799 diamond = new class_1799(class_1802.field_8477, 1);
			// Only a stack of exactly 64 converts; at 63 nothing happens, and at 64 the whole
			// stack is removed for one diamond.
			if (stack.method_7947() == 64)
			{
				// A diamond that finds no room in the inventory is dropped instead.
				if (!user.method_31548().method_7394(diamond))
				{
					user.method_7329(diamond, false, false);
				}
				stack.method_7934(64);
			}
		}
	}
	
	/**
	 * Four slot checks run in order; one that finishes sets field_5812, which cancels the
	 * original, while a failed item, armor, scale or flag test falls through to the next check and
	 * finally to the original.
	 */
	@Inject(at = @At("HEAD"), method = "useOnEntity", cancellable = true)
	public void applyOnLeaf(class_1657 user, class_1309 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir)
	{
		class_1799 stack = user.method_5998(hand);
		if (stack.method_31574(class_1802.field_20417) && entity.method_6118(class_1304.field_6174).method_31574(RegisterArmor.LEAF_CHESTPLATE))
		{
			// User 2.0 against target 0.5 passes (2.0 >= 2.0); against target 0.6 it fails.
			if (ScaleTypes.BASE.getScaleData(user).getScale() >= ScaleTypes.BASE.getScaleData(entity).getScale() * 4)
			{
				class_1799 chest = entity.method_6118(class_1304.field_6174);
				// Applies once: with the honey key already present the branch is skipped.
				if (!chest.method_7985() || (chest.method_7985() && !chest.method_7969().method_10545("honey")))
				{
					// The compound is written back onto the worn piece; the held stack is neither
					// changed nor consumed anywhere in this method.
					class_2487 nbt = chest.method_7948().method_10553();
					nbt.method_10567("honey", (byte) 1);
					chest.method_7980(nbt);
					entity.method_37908().method_8396((class_1657) null, entity.method_24515(), class_3417.field_21073, class_3419.field_15248, 1.0f, entity.method_37908().method_8409().nextFloat());
					cir.setReturnValue(class_1269.field_5812);
					return;
				}
			}
		}
		if (stack.method_31574(class_1802.field_8777) && entity.method_6118(class_1304.field_6166).method_31574(RegisterArmor.LEAF_BOOTS))
		{
			if (ScaleTypes.BASE.getScaleData(user).getScale() >= ScaleTypes.BASE.getScaleData(entity).getScale() * 4)
			{
				class_1799 boots = entity.method_6118(class_1304.field_6166);
				if (!boots.method_7985() || (boots.method_7985() && !boots.method_7969().method_10545("slime")))
				{
					class_2487 nbt = boots.method_7948().method_10553();
					nbt.method_10567("slime", (byte) 1);
					boots.method_7980(nbt);
					entity.method_37908().method_8396((class_1657) null, entity.method_24515(), class_3417.field_14788, class_3419.field_15248, 1.0f, entity.method_37908().method_8409().nextFloat());
					cir.setReturnValue(class_1269.field_5812);
					return;
				}
			}
		}
		if (stack.method_31574(class_1802.field_8574) && entity.method_6118(class_1304.field_6172).method_31574(RegisterArmor.LEAF_LEGGINGS))
		{
			if (ScaleTypes.BASE.getScaleData(user).getScale() >= ScaleTypes.BASE.getScaleData(entity).getScale() * 4)
			{
				class_1799 leggings = entity.method_6118(class_1304.field_6172);
				// Open when the leggings have no tag, no potion list, or a PotionCount under 2; a
				// potion list without a PotionCount key closes it.
				if (!leggings.method_7985() || (leggings.method_7985() && (
					!leggings.method_7969().method_10545("potion") ||
					(leggings.method_7969().method_10545("PotionCount") && leggings.method_7969().method_10550("PotionCount") < 2)
				)))
				{
					class_2487 nbt = leggings.method_7948().method_10553();
					
					final int potionCount = nbt.method_10545("PotionCount") ? nbt.method_10550("PotionCount") : 0;
					
					class_2499 nbtList = new class_2499();
					if (nbt.method_10545("potion"))
					{
						// Existing entries are kept and new ones are appended after them.
						nbtList = nbt.method_10554("potion", 10);
					}
					
					final class_1842 potion = class_1844.method_8063(stack);
					
					// Effects from the held stack's CustomPotionEffects are added before those of
					// its potion from method_8049.
					if (stack.method_7985() && stack.method_7969().method_10545("CustomPotionEffects"))
					{
						final List<class_1293> statuses = class_1844.method_8068(stack);
						for (class_1293 status : statuses)
						{
							if (!status.method_5579().method_5561())
							{
								// Each stored entry hides particles and gets a fixed Duration, 420
								// for field_5925 and 200 for all others, replacing its own
								// duration.
								final int duration = status.method_5579().equals(class_1294.field_5925) ? 420 : 200;
								final class_2487 temp = new class_2487();
								status.method_5582(temp);
								temp.method_10556("ShowParticles", false);
								temp.method_10569("Duration", duration);
								nbtList.add(temp);
							}
						}
					}
					for (class_1293 status : potion.method_8049())
					{
						if (!status.method_5579().method_5561())
						{
							final int duration = status.method_5579().equals(class_1294.field_5925) ? 420 : 200;
							final class_2487 temp = new class_2487();
							status.method_5582(temp);
							temp.method_10556("ShowParticles", false);
							temp.method_10569("Duration", duration);
							nbtList.add(temp);
						}
					}
					// With nothing collected no tag, sound or result is set, and control moves on
					// to the helmet check.
					if (!nbtList.isEmpty())
					{
						nbt.method_10566("potion", nbtList);
						// The count rises once per application and stops at 2: 0 becomes 1, then
						// 2, after which the condition above blocks more uses.
						if (potionCount < 2) { nbt.method_10569("PotionCount", potionCount + 1); }
						leggings.method_7980(nbt);
						entity.method_37908().method_8396((class_1657) null, entity.method_24515(), class_3417.field_14826, class_3419.field_15248, 1.0f, entity.method_37908().method_8409().nextFloat());
						cir.setReturnValue(class_1269.field_5812);
						return;
					}
				}
			}
		}
		if (stack.method_31574(class_1802.field_8153) && entity.method_6118(class_1304.field_6169).method_31574(RegisterArmor.LEAF_HELMET))
		{
			if (ScaleTypes.BASE.getScaleData(user).getScale() >= ScaleTypes.BASE.getScaleData(entity).getScale() * 4)
			{
				class_1799 helmet = entity.method_6118(class_1304.field_6169);
				if (!helmet.method_7985() || (helmet.method_7985() && !helmet.method_7969().method_10545("feather")))
				{
					class_2487 nbt = helmet.method_7948().method_10553();
					nbt.method_10567("feather", (byte) 1);
					helmet.method_7980(nbt);
					entity.method_37908().method_8396((class_1657) null, entity.method_24515(), class_3417.field_14709, class_3419.field_15248, 0.23f, entity.method_37908().method_8409().nextFloat());
					cir.setReturnValue(class_1269.field_5812);
					return;
				}
			}
		}
	}
	
	// recalculate durability
	@ModifyVariable(method = "damage(ILjava/util/Random;Lnet/minecraft/server/network/ServerPlayerEntity;)Z", at = @At(value = "STORE"), ordinal = 1)
	private int damage(int newDamage)
	{
		class_1799 stack = (class_1799) (Object) this;
		// Only leaf armor whose tag is present and not reported empty by method_33133 can be
		// reduced; every other stack keeps newDamage.
		if ((stack.method_31574(RegisterArmor.LEAF_BOOTS) || stack.method_31574(RegisterArmor.LEAF_LEGGINGS) || stack.method_31574(RegisterArmor.LEAF_HELMET) || stack.method_31574(RegisterArmor.LEAF_CHESTPLATE)) && stack.method_7985() && !stack.method_7969().method_33133())
		{
			if (stack.method_7969().method_10545("Reinforced"))
			{
				// The gain over method_7919() is halved but is always at least 1. For a base of
				// 10, newDamage of 16 gives 13, and newDamage of 10 or 11 gives 11.
				return method_7919() + Math.max(1, (newDamage - method_7919()) / 2);
			}
		}
		return newDamage;
	}
	
	/**
	 * Runs on the client after getName has built its text, replacing it only for CRUMBS stacks
	 * with an OriginalFood entry for which method_7938 is false.
	 */
	@Inject(method = "getName", at = @At("RETURN"), cancellable = true)
	@Environment(EnvType.CLIENT)
	public void rename(CallbackInfoReturnable<class_2561> cir)
	{
		class_1799 stack = (class_1799) (Object) this;
		if (stack.method_31574(RegisterItems.CRUMBS) && stack.method_7985() && stack.method_7969().method_10545("OriginalFood") && !stack.method_7938())
		{
			class_2487 tag = stack.method_7969();
			// OriginalFood is parsed as a class_2960 id and looked up in class_2378.field_11142;
			// the item's translation key is resolved by class_1074.method_4662.
			class_1792 item = class_2378.field_11142.method_10223(new class_2960(tag.method_10558("OriginalFood")));
			cir.setReturnValue(new class_2585("Crumbs of " + class_1074.method_4662(item.method_7876())));
		}
	}
}
