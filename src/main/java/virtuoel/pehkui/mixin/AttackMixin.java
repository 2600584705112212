/*
 * Adds a sweep to attacks made by sneaking players of base scale above 4. Before the normal attack
 * runs, each attackable entity near the target with a similar scale also takes damage.
 */
package virtuoel.pehkui.mixin;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.PehkuiConfig;
import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1657.class)
public abstract class AttackMixin {

	@Shadow
	public abstract void method_7324(class_1297 target);

	// Large sneaking players also hit similarly sized entities around the target
	@Inject(method = "attack", at = @At("HEAD"))
	public void attack(class_1297 target, CallbackInfo ci) {
		class_1657 attacker = (class_1657) (Object) this;
		float scale = ScaleTypes.BASE.getScaleData(attacker).getScale();
		if (ScaleTypes.BASE.getScaleData(attacker).getScale() > 4 && attacker.method_5715()) {
			// The box is centered on the target, with each side scale/2 clamped to 32, e.g. 5
			// blocks at scale 10; the query leaves out the attacker.
			class_238 box = class_238.method_30048(target.method_19538(), class_3532.method_15363(scale / 2, 0, 32), class_3532.method_15363(scale / 2, 0, 32), class_3532.method_15363(scale / 2, 0, 32));
			List<class_1297> list = target.field_6002.method_8335(attacker, box);
			for (int x = 0; x < list.size(); x++) {
				class_1297 entity = list.get(x);
				// Only entities at 0.8 to 1.2 times the target's scale are hit, e.g. 1.6 to 2.4
				// for a target of scale 2. The target itself is skipped because the normal attack
				// handles it.
				if (!entity.method_5709() || target.equals(entity) ||
						ScaleTypes.BASE.getScaleData(entity).getScale() > ScaleTypes.BASE.getScaleData(target).getScale() * 1.2 ||
						ScaleTypes.BASE.getScaleData(entity).getScale() < ScaleTypes.BASE.getScaleData(target).getScale() * 0.8)
					continue;
				// Damage is the attack attribute times the base scale when scaledAttack is on,
				// otherwise times the ATTACK scale.
				entity.method_5643(class_1282.method_5532(attacker), PehkuiConfig.COMMON.scaledAttack.get().booleanValue() ? (float) attacker.method_26825(class_5134.field_23721) * ScaleTypes.BASE.getScaleData(attacker).getScale() : (float) attacker.method_26825(class_5134.field_23721) * ScaleTypes.ATTACK.getScaleData(attacker).getScale());
			}
		}
	}
}
