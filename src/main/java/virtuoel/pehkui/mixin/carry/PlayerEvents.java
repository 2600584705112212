/*
 * Mixin into class_1657 that gives each player a set of switchable rules that grow or shrink its
 * BASE scale: siphoning on attack, growth from damage taken, growth from experience points and
 * levels, and a fixed gain per kill. Each injected hook checks its flag in the fields below,
 * computes a new target from the current BASE scale, and passes that target to setTargetScale.
 * Because every rule starts from the current scale, repeated triggers compound. Flags and
 * multipliers are changed through the public getters and setters, and part of them is saved and
 * restored through the custom NBT hooks.
 */
package virtuoel.pehkui.mixin.carry;

import java.util.ArrayList;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.EventNumbers;
import virtuoel.pehkui.Events;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.interfaces.EmoteDestruction;
import virtuoel.pehkui.interfaces.EmoteResizing;
import virtuoel.pehkui.items.RegisterArmor;

@Mixin(class_1657.class)
public abstract class PlayerEvents implements Events,EventNumbers, EmoteResizing, EmoteDestruction
{
	/**
	 * Blocks and their float values are kept in two separate lists. Every add, remove or set
	 * touches only one of them, so callers must keep the positions in step.
	 */
	private ArrayList<class_2248> states = new ArrayList<class_2248>();
	private ArrayList<Float> stateValues = new ArrayList<Float>();
	private class_2680 state;
	private float listState;
	/**
	 * Starts at 1. getOperation returns it widened to float.
	 */
	private int operation = 1;
	private boolean blockBreak = false;
	private boolean allBlockBreak  = false;

//Siphon Events

	private boolean siphoning;
	private boolean killSiphoning;
	/**
	 * Stays zero until set or loaded, which makes the siphon factor zero, so enabled siphoning
	 * then leaves both scales unchanged.
	 */
	private float siphonMultiplier;
	private float KillSiphonAmount;

	//Damage Scaling
	private float damagescaleMult;
	private boolean damageScaling = false;

	//Xp scaling
	private boolean xpScaling = false;
	private boolean xpLevelScaling = false;
	private float xpMultiplier = 1.0F;
	private float xpLevelMultiplier = 1.0F;

	/**
	 * Saved and loaded under the movementScalingMult key like the other multipliers.
	 */
	private float moveScaleMult = 0.999F;
	private boolean movementScaling = false;


	//Limb Resizing and Emote resizing
	private boolean EmoteResizing = false;
	private boolean LimbResizing = false;
	/**
	 * Starts at 2 and, like the emote and limb flags, is not written to NBT.
	 */
	private float resizingFactor = 2;

	//Emote Destruction of Blocks
	private boolean EmoteDestruction = false;

	//DayCycle scaling
	private float Dayscale = 1.0F;
	private float Nightscale = 1.0F;
	private boolean DayCycleScaling = false;

	@Inject(at = @At("HEAD"), method = "attack")
	public void attack(class_1297 target, CallbackInfo ci){
	    class_1657 attacker = ((class_1657)(Object)this);
		//Siphoning
		if (siphoning) {
			// Takes the method_26825 value for field_23721, but never less than 1, so the factor
			// is at least siphonMultiplier/1000.
			float damage = ((float) attacker.method_26825(class_5134.field_23721) > 1 ? (float) attacker.method_26825(class_5134.field_23721) : 1);
			// For example, damage 10 and multiplier 2 give 100/1000*2 = 0.2, so an attacker at
			// scale 1.0 targets 1.2.
			float markiplier = (float) Math.pow(damage, 2) / 1000 * siphonMultiplier;
			float newscale = ScaleTypes.BASE.getScaleData(attacker).getScale() * (1 + markiplier);
			ScaleTypes.BASE.getScaleData(attacker).setTargetScale(newscale);
			// The target is divided by the same factor the attacker is multiplied by, so the
			// product of the two current scales is preserved. A target at 1.0 goes to about 0.833.
			ScaleTypes.BASE.getScaleData(target).setTargetScale(ScaleTypes.BASE.getScaleData(target).getScale() / (1 + markiplier));
		}
	}

	/**
	 * Runs at TAIL, after the damage method's own body, and uses the incoming amount argument.
	 */
	@Inject(at = @At("TAIL"), method = "damage")
	public void damageScale(class_1282 source, float amount, CallbackInfoReturnable<Boolean> info){
		class_1657 player = ((class_1657)(Object)this);
		//Damage Scaling
		if (damageScaling){
			System.out.println(amount);
			// Growth happens only when method_5805 returns true for the player.
			if (player.method_5805())
			{
				System.out.println("source");
				// For example, amount 20 with multiplier 1 gives 400/1000 = 0.4, taking a scale of
				// 1.0 to 1.4.
				float marketpliers = (float) Math.pow(amount, 2) / 1000 * damagescaleMult;
				float newScale = ScaleTypes.BASE.getScaleData(player).getScale() * (1 + marketpliers);
				ScaleTypes.BASE.getScaleData(player).setTargetScale(newScale);
		}
	}
	}

	@Inject(at = @At("HEAD"), method = "addExperience")
	public void xpScale(int experience, CallbackInfo ci){
		class_1657 player = ((class_1657)(Object)this);
		//Xp Scaling and the Leaf armor Check
		int gildCount = 0;
		// Checks slots 0 to 3. A slot counts when its stack is one of the four leaf armor items,
		// is not empty, and has a non-empty tag containing a Gilded key.
		for (int i = 0; i <= 3; i++){
			if ((player.method_31548().method_7372(i).method_31574(RegisterArmor.LEAF_CHESTPLATE) || player.method_31548().method_7372(i).method_31574(RegisterArmor.LEAF_BOOTS) || player.method_31548().method_7372(i).method_31574(RegisterArmor.LEAF_LEGGINGS) || player.method_31548().method_7372(i).method_31574(RegisterArmor.LEAF_HELMET)) && !player.method_31548().method_7372(i).method_7960() && player.method_31548().method_7372(i).method_7969() != null && !player.method_31548().method_7372(i).method_7969().method_33133() && player.method_31548().method_7372(i).method_7969().method_10545("Gilded"))
			{
				gildCount++;
			}
		}
		if (gildCount > 0) {
			// Only the local copy changes, so the multiplied amount feeds the scale growth below.
			// Two gilded pieces turn 10 experience into 100.
			experience *= 5 * gildCount;
		}

		if (xpScaling){
			// Adds experience/100 times the multiplier: 100 experience with multiplier 1 adds 1.0
			// to the scale.
			ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() + ((float)experience / 100) * xpMultiplier);
		}
	}

	@Inject(at = @At("HEAD"), method = "addExperienceLevels")
	public void xpLevelScale(int levels, CallbackInfo ci){
		class_1657 player = ((class_1657)(Object)this);
		//Xp level scaling
		if (xpLevelScaling) {
			// Adds levels times the multiplier. For example, 3 levels at 0.5 adds 1.5, and
			// negative levels shrink the player.
			ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() + (levels * xpLevelMultiplier));
		}
	}

	/**
	 * Each key written here must match the key read in readCustomDataFromNbt, or the value is lost
	 * on reload.
	 */
	@Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
public void writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
		//Storing data
		nbt.method_10556("Siphoning", siphoning);
		nbt.method_10556("KillSiphoning", killSiphoning);
		nbt.method_10556("XpScale", xpScaling);
		nbt.method_10556("XpLevelScale", xpLevelScaling);
		nbt.method_10556("damageScaling", damageScaling);
		nbt.method_10556("movementScaling", movementScaling);
		nbt.method_10556("DayCycleScaling", DayCycleScaling);
		nbt.method_10548("SiphonMultiplier", siphonMultiplier);
		nbt.method_10548("KillSiphonAmount", KillSiphonAmount);
		nbt.method_10548("XpScaleMultiplier", xpMultiplier);
		nbt.method_10548("XpLevelScaleMultiplier", xpLevelMultiplier);
		nbt.method_10548("damagescaleMult", damagescaleMult);
		nbt.method_10548("movementScalingMult", moveScaleMult);
		nbt.method_10548("Dayscale", Dayscale);
		nbt.method_10548("Nightscale", Nightscale);
	}

	/**
	 * Only flags and multipliers are stored. The block lists, operation, block-break flags, emote
	 * and limb settings and resizingFactor keep their field defaults on a new instance.
	 */
	@Inject(method = "readCustomDataFromNbt", at = @At("HEAD"))
		public void readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
		//Reading stored data
		siphoning = nbt.method_10577("Siphoning");
		killSiphoning = nbt.method_10577("KillSiphoning");
		xpScaling = nbt.method_10577("XpScale");
		xpLevelScaling = nbt.method_10577("XpLevelScale");
		damageScaling = nbt.method_10577("damageScaling");
		movementScaling = nbt.method_10577("movementScaling");
		DayCycleScaling = nbt.method_10577("DayCycleScaling");
		siphonMultiplier = nbt.method_10583("SiphonMultiplier");
		KillSiphonAmount = nbt.method_10583("KillSiphonAmount");
		xpMultiplier = nbt.method_10583("XpScaleMultiplier");
		xpLevelMultiplier = nbt.method_10583("XpLevelScaleMultiplier");
		damagescaleMult = nbt.method_10583("damagescaleMult");
		moveScaleMult = nbt.method_10583("movementScalingMult");
		Dayscale = nbt.method_10583("Dayscale");
		Nightscale = nbt.method_10583("Nightscale");
	}

	@Inject(at = @At("HEAD"), method = "onKilledOther")
	public void onKilledOther(class_3218 world, class_1309 other, CallbackInfo ci){
		class_1657 player = ((class_1657)(Object)this);
		//Kill Siphoning
		if (killSiphoning) {
			// Adds a fixed amount per kill. For example, scale 1.0 with amount 0.5 becomes 1.5.
			ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() + KillSiphonAmount);
		}
	}

	/**
	 * Thresholds grow with the MOTION scale. At motion 2, horizontal speed must exceed 0.01 and
	 * vertical speed 0.002.
	 */
	private boolean isMoving(class_1657 player){
		float motion = ScaleTypes.MOTION.getScaleData(player).getScale();
		// The horizontal components are compared by absolute value. The vertical component is not,
		// so only upward movement counts there.
		return (Math.abs(player.method_18798().method_10216()) > 0.005 * motion || player.method_18798().method_10214() > 0.001 * motion || Math.abs(player.method_18798().method_10215()) > 0.005 * motion);
	}

	public void setSiphon(boolean enabled){
		siphoning = enabled;
    }
    public boolean getSiphon(){
		return siphoning;
	}
	public void siphonMultiplier(float number){
		siphonMultiplier = number;
	}

	public boolean getKillSiphon(){
		return killSiphoning;
	}
	public void setOperation(int op){
		operation = op;
	}
	public float getOperation(){
		return operation;
	}
	public void clearBlocks(){
		states.clear();
	}
	public void clearFloats(){
		stateValues.clear();
	}
	public boolean getBlockBreak(){
		return blockBreak;
	}
	public boolean getAllBlockBreak(){
		return allBlockBreak;
	}
	public void setKillSiphon(boolean enabled){
		killSiphoning = enabled;
	}
	public void setBlockBreak(boolean enabled){
		blockBreak = enabled;
	}
	public void setAllBlockBreak(boolean enabled){
		allBlockBreak = enabled;
	}
	public void killSiphonAmount(float number){
		KillSiphonAmount = number;
	}
	public void setXpScale(boolean enabled){
		xpScaling = enabled;
	}
	public void setXpLevelScale(boolean enabled){
		xpLevelScaling = enabled;
	}
	/**
	 * True for any nonzero value, negative ones included.
	 */
	public boolean hassiphonmultiplier(){
		return siphonMultiplier != 0;
	}
	public boolean hasKillSiphonMultiplier(){
		return KillSiphonAmount != 0;
	}
	public void addBlockToList(class_2248 state){
		states.add(state);
	}
	public void addBlockFloatToList(Float value){
		stateValues.add(value);
	}
	/**
	 * Removes only the first entry equal to the given block and leaves stateValues unchanged.
	 */
	public void RemoveBlockFromList(class_2248 state){
		states.remove(state);
	}
	/**
	 * The int argument picks the remove-by-position overload, not remove-by-value.
	 */
	public void RemoveBlockFloatFromList(int index){
		stateValues.remove(index);
	}
	/**
	 * Throws IndexOutOfBoundsException for an index outside the list.
	 */
	public void modifyBlockFloatValue(int index, float value){
		stateValues.set(index, value);
	}
	/**
	 * Unboxes the stored Float, so a null entry added through addBlockFloatToList throws here.
	 */
	public float getBlockFloatValue(int index){
		return stateValues.get(index);
	}
	/**
	 * Returns the live list, so changes made by callers alter this player's stored blocks.
	 */
	public ArrayList<class_2248> GetBlockArray(){
		return states;
	}
	public boolean getXpScale(){
		return xpScaling;
	}
	public boolean getXpLevelScale(){
		return xpLevelScaling;
	}
	public void xpMultiplier(float number){
		xpMultiplier = number;
	}
	public void xpLevelMultiplier(float number){
		xpLevelMultiplier = number;
	}
	public float getSiphonMultiplier(){
		return siphonMultiplier;
	}
	public float getKillSiphonMultiplier(){
		return KillSiphonAmount;
	}
	public float getXpMultiplier(){
		return xpMultiplier;
	}
	public float getXpLevelMultiplier(){
		return xpLevelMultiplier;
	}
	public boolean getEmoteResizing(){ return EmoteResizing;}
	public boolean getLimbResizing(){ return LimbResizing;}
	public float getResizingFactor(){return resizingFactor;}
	public void setEmote(boolean enabled){
		EmoteResizing = enabled;
	}
	public void enableLimb(boolean enabled){
		LimbResizing = enabled;
	}
	public void setResizingFactor(float val){resizingFactor = val;}
	public boolean getEmoteDestroy(){
		return EmoteDestruction;
	}
	public void setEmoteDestroy(boolean enabled){
		EmoteDestruction = enabled;
	}
	public boolean getDamageScaling(){
		return damageScaling;
	}
	public void setDamageScaling(boolean enabled){
		damageScaling = enabled;
	}
	public float getDamageScaleMult(){
		return damagescaleMult;
	}
	public void damageScaleMult(float number){
		damagescaleMult = number;
	}
	public boolean getMovementScaling(){
		return movementScaling;
	}
	public void setMovementScaling(boolean enabled){
		movementScaling = enabled;
	}
	public float getMovementScaleMult(){ return moveScaleMult;
	}
	public void setMoveScaleMult(float number){
		moveScaleMult = number;
	}
	public void setDayScale(float number){
		Dayscale = number;
	}
	public float getDayScale(){
		return Dayscale;
	}
	public void setNightScale(float number){
		Nightscale = number;
	}
	public float getNightScale(){
		return Nightscale;
	}
	public void setDaycycleScaling(boolean enabled){
		DayCycleScaling = enabled;
	}
	public boolean getDaycycleScaling(){
		return DayCycleScaling;
	}
}
