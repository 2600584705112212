/*
 * Adds a configurable box to each class_1309. The box is set through the BoxMaker setters below
 * and checked at the start of every tick. When box is true, the tick places the box at an offset
 * from the entity and finds entities that overlap it. Qualifying class_1657 entities among them
 * are moved up to the box's field_1325 height. All box fields start at 0, so the sizes, distance
 * and height should be set before setBox(true); otherwise the box has zero size and sits at the
 * entity's own position.
 */
package virtuoel.pehkui.mixin;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.interfaces.BoxMaker;

@Mixin(class_1309.class)
public class BoxMixin implements BoxMaker {
	public boolean box;
public float x;
public float y;
public float z;
public float dist;
public float rot;
public float height;

	// Lifts much smaller players caught inside the box up onto its top face
	@Inject(at = @At("HEAD"), method = "tick()V", cancellable = false)
	public void liftTinyPlayers(CallbackInfo info) {
		class_1309 ent = (class_1309)(Object)this;
		final float scale = ScaleTypes.BASE.getScaleData(ent).getScale();
		if(box) {
			// The centre is offset by -sin(a)*dist*scale on x, scale*height on y and
			// cos(a)*dist*scale on z, where a = field_6283/57.3 - 0.0174520...*rot. Example:
			// field_6283 = 0, rot = 0, dist = 1, scale = 2 and height = 0.5 give an offset of (0,
			// 1, 2).
			class_238 box = class_238.method_30048(new class_243(ent.method_23317()-Math.sin(ent.field_6283/57.3-0.017452055555555557*rot)*dist*scale,ent.method_23318()+scale*height,ent.method_23321()+Math.cos(ent.field_6283/57.3-0.017452055555555557*rot)*dist*scale), x,y, z);
			List<class_1297> entities = ent.field_6002.method_8335(ent, box);
			for(int i  = 0 ; i < entities.size() ;i++) {
				class_1297 entity = entities.get(i);
				if(entity.method_5829().method_994(box)&&entity.method_5709()) {
					if(entity.method_31747()) {
						class_1657 other = (class_1657)entity;
						// Only a player at a quarter of this entity's base scale or less is moved:
						// with this entity at scale 1, a player at 0.25 qualifies and one at 0.3
						// does not.
						if(ScaleTypes.BASE.getScaleData(entity).getScale()*4 <= ScaleTypes.BASE.getScaleData(ent).getScale()) {
							if(other.method_24518(class_1802.field_8777)) {
						other.method_5814(other.method_19538().method_10216(),box.field_1325,other.method_19538().method_10215());
						other.method_24830(true);
						other.field_6017= 0;
						other.method_30634(other.method_23317(), other.method_23318(), other.method_23321());
						}
						}
					}

				}
			}
			
		}
	}

	@Override
	public void setBox(boolean enabled) {
		box = enabled;

		
	}

	@Override
	public void setX(float x) {
		// Each size setter caps its value at twice the base scale at the time of the call, so with
		// scale 1 setX(5) stores 2. The cap is not applied again when the scale later changes.
		// setRotation has no cap.
		this.x = Math.min(x,ScaleTypes.BASE.getScaleData((class_1309)(Object)this).getScale()*2);
		
	}

	@Override
	public void setY(float y) {
		this.y = Math.min(y,ScaleTypes.BASE.getScaleData((class_1309)(Object)this).getScale()*2);

		
	}

	@Override
	public void setZ(float z) {
		this.z = Math.min(z,ScaleTypes.BASE.getScaleData((class_1309)(Object)this).getScale()*2);

	}

	@Override
	public void setDistance(float dist) {
		this.dist = Math.min(dist,ScaleTypes.BASE.getScaleData((class_1309)(Object)this).getScale()*2);
		
	}

	@Override
	public void setRotation(float rot) {
		this.rot = rot;
		
	}

	@Override
	public void setHeight(float height) {
		this.height = Math.min(height,ScaleTypes.BASE.getScaleData((class_1309)(Object)this).getScale()*2);

	}

	@Override
	public boolean getBox() {
		return box;
	}

}
