/*
 * Block entity for the size platform: it saves and restores its settings through NBT, and its
 * static tick shrinks entities around the block while the block state is powered and mode equals
 * 2. increment moves mode through its cycle, so shrinking starts only once enough increments have
 * reached 2.
 */
package virtuoel.pehkui.blocks.entities;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.blocks.SizePlatformBlock;

public class SizePlatformBlockEntity extends class_2586 {

	private int clicks;
	private float multiplier = 0.5f;
	private double range = 1;
	private boolean alwaysPowered = false;
	/**
	 * Cycle position 0, 1 or 2; only 2 lets tick affect entities.
	 */
	private int mode = 0;

	public SizePlatformBlockEntity(class_2338 pos, class_2680 state) {
		super(Pehkui.size_platform_entity, pos, state);
	}

	@Override
	protected void method_11007(class_2487 nbt) {
		super.method_11007(nbt);
		// Keys written here must match those read back in method_11014, or the value is lost on
		// reload.
		nbt.method_10569("clicks", clicks);
		nbt.method_10548("multiplier", multiplier);
		nbt.method_10549("range", range);
		nbt.method_10569("mode", mode);
		nbt.method_10556("alwaysPowered", alwaysPowered);
	}

	@Override
	public void method_11014(class_2487 nbt) {
		super.method_11014(nbt);
		clicks = nbt.method_10550("clicks");
		multiplier = nbt.method_10583("multiplier");
		range = nbt.method_10574("range");
		mode = nbt.method_10550("mode");
		alwaysPowered = nbt.method_10577("alwaysPowered");
	}

	/**
	 * Steps mode from 0 to 1 to 2 and then back to 0.
	 */
	public void increment(int amount) {
		if (mode < 2) {
			mode++;
		} else {
			mode = 0;
		}
	}

	public static void tick(class_1937 world, class_2338 pos, class_2680 state, SizePlatformBlockEntity blockEntity) {

		if (state.method_11654(SizePlatformBlock.POWERED) && blockEntity.mode == 2) {
			List<class_1297> entities = world.method_8335(null, class_238.method_30048(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()), 10, 10, 10));
			for (class_1297 ent : entities) {
				if (pos.method_19769(ent.method_19538(), 10)) {
					// Each tick multiplies the base scale by 0.98, so twenty ticks leave 0.98^20,
					// about 0.67 of the starting scale.
					ScaleTypes.BASE.getScaleData(ent).setScale(ScaleTypes.BASE.getScaleData(ent).getScale() * 0.98f);
				}
			}
		}
	}
}
