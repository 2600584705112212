/*
 * Keeps a static registry of entity types that can be ridden, each with speed factors, a jump flag
 * and a passenger offset. registerEntityRides adds to the shared list, so calling it more than
 * once adds duplicate entries.
 */
package virtuoel.pehkui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_243;

public class EntityRiding {
	public static final List<EntityRidingStats> rideableEntities = new ArrayList<EntityRidingStats>();
	public static class EntityRidingStats {
		public class_1299 type;
		public class_243 speed;
		public boolean canJump;
		public class_243 passengerOffset;
		public EntityRidingStats(class_1299 type,class_243 passengerOffset) {
			// The short constructor uses a speed of (1,1,1) and allows jumping.
			this.speed = new class_243(1,1,1);
			this.canJump = true;
			this.type = type;
			this.passengerOffset = passengerOffset;
		}
		public EntityRidingStats(class_1299 type,class_243 speed,boolean canJump,class_243 passengerOffset) {
			this.speed = speed;
			this.canJump = canJump;
			this.type = type;
			this.passengerOffset = passengerOffset;
		}
	}
	public static void registerEntityRides() {
		// This entry gets speed factors of (0.3,1,0.3), jumping allowed and a passenger y offset
		// of -0.2.
		rideableEntities.add(new EntityRidingStats(class_1299.field_6137, new class_243(0.3,1,0.3), true,new class_243(0,-0.2f,0)));
		
	}
}
