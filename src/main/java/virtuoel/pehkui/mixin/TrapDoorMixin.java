/*
 * Swaps the outline shape returned by class_2533's getOutlineShape for a hand-built one, but only
 * when the shape context is a class_3727 whose entity has a Pehkui base scale of 0.5 or less. Six
 * blocks from class_2246 are matched, and they share five builder methods. Each builder puts
 * together thin boxes in pixel units (0 to 16) with class_2248.method_9541, choosing the layout
 * from the state's field_11631 flag, its field_11625 value and its class_2383.field_11177
 * direction. getJungleShape instead builds one flat layout and turns it into the other
 * orientations with RotateAlongAxis and mirror, both of which end in union. No state is kept
 * between calls, and every box is created again on each call.
 */
package virtuoel.pehkui.mixin;

import java.util.ArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2533;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2760;
import net.minecraft.class_3726;
import net.minecraft.class_3727;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

/**
 * The handler and helpers below are merged into class_2533, so they run with access to its
 * shadowed static fields and abstract method.
 */
@Mixin(class_2533.class)
public abstract class TrapDoorMixin
{
	/**
	 * Boolean property read from each state with method_11654. When it is false, every builder
	 * except getJungleShape returns a flat layout; otherwise it returns a standing panel picked by
	 * direction.
	 */
	@Shadow
	@Final
	public static class_2746 field_11631;

	/**
	 * Enum property compared with class_2760 constants. It picks whether the flat layout's y band
	 * is (13, 16) or (0, 3), and getJungleShape also uses it to choose its transform chain.
	 */
	@Shadow
	@Final
	public static class_2754<class_2760> field_11625;

	@Shadow
	public abstract class_265 method_9530(final class_2680 state, final class_1922 blockView, final class_2338 blockPos, final class_3726 shapeContext);

	/**
	 * Runs at each return of getOutlineShape, once the target has computed its value. The callback
	 * is cancellable, so setReturnValue replaces that value; if no branch below fires, the
	 * target's own result is returned unchanged.
	 */
	@Inject(method = "getOutlineShape", at = @At("RETURN"), cancellable = true)
	public void setNewCollShape(final class_2680 state, final class_1922 view, final class_2338 pos, final class_3726 shapeContext, final CallbackInfoReturnable<class_265> callback)
	{
		// Only an entity-backed context can give a scale. Any other class_3726 leaves the shape as
		// the target computed it.
		if (shapeContext instanceof class_3727)
		{
			final class_3727 entityShapeContext = (class_3727)shapeContext;
			// method_32480 can hand back null here, which is why the check follows; a null entity
			// also leaves the result untouched.
			final class_1297 entity = entityShapeContext.method_32480();
			if (entity != null)
			{
				// Only the BASE scale type is read. For example, 0.5 gives scaledDown = true,
				// while 0.51 or 1.0 leaves every block with its normal shape.
				final float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
				final boolean scaledDown = scale <= 0.5F;
				if (scaledDown)
				{
					// These are separate ifs, not else-ifs. If a state matched more than one test,
					// the last setReturnValue would win. Two block fields share the same builder
					// here.
					if (state.method_27852(class_2246.field_10137) || state.method_27852(class_2246.field_10453))
					{
						callback.setReturnValue(getOakShape(state));
					}
					if (state.method_27852(class_2246.field_10608))
					{
						callback.setReturnValue(getAcaciaShape(state));
					}
					if (state.method_27852(class_2246.field_22094))
					{
						callback.setReturnValue(getCrimsonShape(state));
					}
					if (state.method_27852(class_2246.field_22095))
					{
						callback.setReturnValue(getWarpedShape(state));
					}
					if (state.method_27852(class_2246.field_10017))
					{
						callback.setReturnValue(getJungleShape(state));
					}
				}
			}
		}
	}

	/**
	 * Builds a shape from six boxes: four 3-pixel edges plus a cross laid through the middle. The
	 * boxes are flat when field_11631 is false and form an upright panel otherwise.
	 */
	private class_265 getOakShape(final class_2680 state)
	{
		// The flat branch keeps every box inside the y band from height, so the whole shape is 3
		// pixels thick.
		if (!(state.method_11654(field_11631)).booleanValue())
		{
			// The pair's two components serve as the y bounds of every flat box. Comparing with
			// field_12619 selects the band at pixels 13 to 16; any other value selects 0 to 3.
			final class_241 height = state.method_11654(field_11625) == class_2760.field_12619 ? new class_241(13, 16) : new class_241(0, 3);
			class_265 OPEN_LEFT = class_2248.method_9541(0, height.field_1343, 0, 3, height.field_1342, 16);
			class_265 OPEN_RIGHT = class_2248.method_9541(13, height.field_1343, 0, 16, height.field_1342, 16);
			class_265 OPEN_UP = class_2248.method_9541(0, height.field_1343, 0, 16, height.field_1342, 3);
			class_265 OPEN_DOWN = class_2248.method_9541(0, height.field_1343, 13, 16, height.field_1342, 16);
			// The cross bars leave open gaps next to the frame. The first bar covers x 3 to 13 at
			// z 6 to 10, and the second covers x 6 to 10 at z 3 to 13, so they meet in the 6-to-10
			// square.
			class_265 OPEN_VERTICAL = class_2248.method_9541(3, height.field_1343, 6, 13, height.field_1342, 10);
			class_265 OPEN_HORIZONTAL = class_2248.method_9541(6, height.field_1343, 3, 10, height.field_1342, 13);
			class_265 SHAPE = class_259.method_17786(OPEN_LEFT, OPEN_RIGHT,
					OPEN_UP,
					OPEN_DOWN,
					OPEN_VERTICAL,
					OPEN_HORIZONTAL
					);
			return SHAPE;
		}

		// Each panel group below is 3 pixels deep along one horizontal axis and spans the full
		// 0-to-16 height. The south group sits at z 0 to 3.
		class_265 SOUTH_SHAPE_LEFT = class_2248.method_9541(0, 0, 0, 3, 16, 3);
		class_265 SOUTH_SHAPE_RIGHT = class_2248.method_9541(13, 0, 0, 16, 16, 3);
		class_265 SOUTH_SHAPE_UP = class_2248.method_9541(0, 0, 0, 16, 3, 3);
		class_265 SOUTH_SHAPE_DOWN = class_2248.method_9541(0, 13, 0, 16, 16, 3);
		// This cross is the flat cross stood up inside the panel: x 3 to 13 at y 6 to 10, and x 6
		// to 10 at y 3 to 13, all within z 0 to 3.
		class_265 OPEN_VERTICAL = class_2248.method_9541(3, 6, 0, 13, 10, 3);
		class_265 OPEN_HORIZONTAL = class_2248.method_9541(6, 3, 0, 10, 13, 3);

		// The west group occupies x 13 to 16, and its cross runs along z instead of x.
		class_265 WEST_SHAPE_LEFT = class_2248.method_9541(13, 0, 0, 16, 16, 3);
		class_265 WEST_SHAPE_RIGHT = class_2248.method_9541(13, 0, 13, 16, 16, 16);
		class_265 WEST_SHAPE_UP = class_2248.method_9541(13, 0, 0, 16, 3, 16);
		class_265 WEST_SHAPE_DOWN = class_2248.method_9541(13, 13, 0, 16, 16, 16);
		class_265 OPEN_VERTICAL_r = class_2248.method_9541(13, 6, 3, 16, 10, 13);
		class_265 OPEN_HORIZONTAL_r = class_2248.method_9541(13, 3, 6, 16, 13, 10);

		// The east group occupies x 0 to 3. Its first box has the same bounds as SOUTH_SHAPE_LEFT
		// because both cover the shared corner post.
		class_265 EAST_SHAPE_LEFT = class_2248.method_9541(0, 0, 0, 3, 16, 3);
		class_265 EAST_SHAPE_RIGHT = class_2248.method_9541(0, 0, 13, 3, 16, 16);
		class_265 EAST_SHAPE_UP = class_2248.method_9541(0, 0, 0, 3, 3, 16);
		class_265 EAST_SHAPE_DOWN = class_2248.method_9541(0, 13, 0, 3, 16, 16);
		class_265 OPEN_VERTICAL_l = class_2248.method_9541(0, 6, 3, 3, 10, 13);
		class_265 OPEN_HORIZONTAL_l = class_2248.method_9541(0, 3, 6, 3, 13, 10);

		// The north group occupies z 13 to 16, mirroring the south group across the block.
		class_265 NORTH_SHAPE_LEFT = class_2248.method_9541(0, 0, 13, 3, 16, 16);
		class_265 NORTH_SHAPE_RIGHT = class_2248.method_9541(13, 0, 13, 16, 16, 16);
		class_265 NORTH_SHAPE_UP = class_2248.method_9541(0, 0, 13, 16, 3, 16);
		class_265 NORTH_SHAPE_DOWN = class_2248.method_9541(0, 13, 13, 16, 16, 16);
		class_265 OPEN_VERTICAL_lr = class_2248.method_9541(3, 6, 13, 13, 10, 16);
		class_265 OPEN_HORIZONTAL_lr = class_2248.method_9541(6, 3, 13, 10, 13, 16);

		// Only one of the four prebuilt groups is returned; the others are built and then dropped.
		// field_11043 and any other value fall to default and get the z 13-to-16 group.
		switch((state.method_11654(class_2383.field_11177)))
		{
			case field_11035:
				return class_259.method_17786(SOUTH_SHAPE_LEFT, SOUTH_SHAPE_RIGHT, SOUTH_SHAPE_UP, SOUTH_SHAPE_DOWN,OPEN_VERTICAL,OPEN_HORIZONTAL);
			case field_11034:
				return class_259.method_17786(EAST_SHAPE_LEFT, EAST_SHAPE_RIGHT, EAST_SHAPE_UP, EAST_SHAPE_DOWN,OPEN_VERTICAL_l,OPEN_HORIZONTAL_l);
			case field_11039:
				return class_259.method_17786(WEST_SHAPE_LEFT, WEST_SHAPE_RIGHT, WEST_SHAPE_UP, WEST_SHAPE_DOWN,OPEN_VERTICAL_r,OPEN_HORIZONTAL_r);
			default:
				return class_259.method_17786(NORTH_SHAPE_LEFT, NORTH_SHAPE_RIGHT, NORTH_SHAPE_UP, NORTH_SHAPE_DOWN,OPEN_VERTICAL_lr,OPEN_HORIZONTAL_lr);
		}
	}

	/**
	 * Works like getOakShape, but with two 3-pixel pillars in place of the cross and 2-pixel edges
	 * on one pair of sides. The flat layout also depends on the axis of the direction.
	 */
	private class_265 getAcaciaShape(final class_2680 state)
	{
		if (!(state.method_11654(field_11631)).booleanValue())
		{
			final class_241 height = state.method_11654(field_11625) == class_2760.field_12619 ? new class_241(13, 16) : new class_241(0, 3);
			// method_10166 gives the direction's axis. field_11048 directions take the first
			// layout, and every other direction takes the else layout.
			if(state.method_11654(class_2383.field_11177).method_10166() == class_2350.class_2351.field_11048)
			{
				class_265 OPEN_DOWN = class_2248.method_9541(0, height.field_1343, 0, 3, height.field_1342, 16);
				class_265 OPEN_UP = class_2248.method_9541(13, height.field_1343, 0, 16, height.field_1342, 16);
				// In this layout the z-side edges are 2 pixels wide (z 0 to 2 and 14 to 16), while
				// the x-side edges are 3 pixels wide.
				class_265 OPEN_LEFT = class_2248.method_9541(0, height.field_1343, 0, 16, height.field_1342, 2);
				class_265 OPEN_RIGHT = class_2248.method_9541(0, height.field_1343, 14, 16, height.field_1342, 16);
				// Both pillars run the full x length, at z 9 to 12 and z 4 to 7, which leaves a
				// 2-pixel gap between them.
				class_265 OPEN_RIGHT_PILLAR = class_2248.method_9541(0, height.field_1343, 9, 16, height.field_1342, 12);
				class_265 OPEN_LEFT_PILLAR = class_2248.method_9541(0, height.field_1343, 4, 16, height.field_1342, 7);
				class_265 SHAPE = class_259.method_17786(OPEN_LEFT, OPEN_RIGHT,
						OPEN_UP,
						OPEN_DOWN,
						OPEN_RIGHT_PILLAR,
						OPEN_LEFT_PILLAR
						);
				return SHAPE;
			}
			else
			{

				// This is the same layout turned a quarter: 2-pixel edges on the x sides and
				// pillars along z at x 9 to 12 and 4 to 7.
				class_265 OPEN_LEFT = class_2248.method_9541(0, height.field_1343, 0, 2, height.field_1342, 16);
				class_265 OPEN_RIGHT = class_2248.method_9541(14, height.field_1343, 0, 16, height.field_1342, 16);
				class_265 OPEN_UP = class_2248.method_9541(0, height.field_1343, 0, 16, height.field_1342, 3);
				class_265 OPEN_DOWN = class_2248.method_9541(0, height.field_1343, 13, 16, height.field_1342, 16);
				class_265 OPEN_RIGHT_PILLAR = class_2248.method_9541(9, height.field_1343, 0, 12, height.field_1342, 16);
				class_265 OPEN_LEFT_PILLAR = class_2248.method_9541(4, height.field_1343, 0, 7, height.field_1342, 16);
				class_265 SHAPE = class_259.method_17786(OPEN_LEFT, OPEN_RIGHT,
						OPEN_UP,
						OPEN_DOWN,
						OPEN_RIGHT_PILLAR,
						OPEN_LEFT_PILLAR
						);
				return SHAPE;
			}
		}

		// Panel variant: 2-pixel side posts and two vertical pillars, each spanning y 3 to 13 so
		// that they meet the top and bottom bars.
		class_265 SOUTH_SHAPE_LEFT = class_2248.method_9541(0, 0, 0, 2, 16, 3);
		class_265 SOUTH_SHAPE_RIGHT = class_2248.method_9541(14, 0, 0, 16, 16, 3);
		class_265 SOUTH_SHAPE_UP = class_2248.method_9541(0, 0, 0, 16, 3, 3);
		class_265 SOUTH_SHAPE_DOWN = class_2248.method_9541(0, 13, 0, 16, 16, 3);
		// For south, the pillars sit at x 9 to 12 and 4 to 7 inside z 0 to 3. The west, east and
		// north groups move the same numbers onto their own faces.
		class_265 OPEN_RIGHT_PILLAR = class_2248.method_9541(9, 3, 0, 12, 13, 3);
		class_265 OPEN_LEFT_PILLAR = class_2248.method_9541(4, 3, 0, 7, 13, 3);

		class_265 WEST_SHAPE_LEFT = class_2248.method_9541(13, 0, 0, 16, 16, 2);
		class_265 WEST_SHAPE_RIGHT = class_2248.method_9541(13, 0, 14, 16, 16, 16);
		class_265 WEST_SHAPE_UP = class_2248.method_9541(13, 0, 0, 16, 3, 16);
		class_265 WEST_SHAPE_DOWN = class_2248.method_9541(13, 13, 0, 16, 16, 16);
		class_265 OPEN_RIGHT_PILLAR_r = class_2248.method_9541(13, 3, 9, 16, 13, 12);
		class_265 OPEN_LEFT_PILLAR_r = class_2248.method_9541(13, 3, 4, 16, 13, 7);

		class_265 EAST_SHAPE_LEFT = class_2248.method_9541(0, 0, 0, 3, 16, 2);
		class_265 EAST_SHAPE_RIGHT = class_2248.method_9541(0, 0, 14, 3, 16, 16);
		class_265 EAST_SHAPE_UP = class_2248.method_9541(0, 0, 0, 3, 3, 16);
		class_265 EAST_SHAPE_DOWN = class_2248.method_9541(0, 13, 0, 3, 16, 16);
		class_265 OPEN_RIGHT_PILLAR_l = class_2248.method_9541(0, 3, 9, 3, 13, 12);
		class_265 OPEN_LEFT_PILLAR_l = class_2248.method_9541(0, 3, 4, 3, 13, 7);

		class_265 NORTH_SHAPE_LEFT = class_2248.method_9541(0, 0, 13, 2, 16, 16);
		class_265 NORTH_SHAPE_RIGHT = class_2248.method_9541(14, 0, 13, 16, 16, 16);
		class_265 NORTH_SHAPE_UP = class_2248.method_9541(0, 0, 13, 16, 3, 16);
		class_265 NORTH_SHAPE_DOWN = class_2248.method_9541(0, 13, 13, 16, 16, 16);
		class_265 OPEN_RIGHT_PILLAR_lr = class_2248.method_9541(9, 3, 13, 12, 13, 16);
		class_265 OPEN_LEFT_PILLAR_lr = class_2248.method_9541(4, 3, 13, 7, 13, 16);

		// Same dispatch as getOakShape: south, east and west are matched explicitly, and default
		// gives the north-face group.
		switch((state.method_11654(class_2383.field_11177)))
		{
			case field_11035:
				return class_259.method_17786(SOUTH_SHAPE_LEFT, SOUTH_SHAPE_RIGHT, SOUTH_SHAPE_UP, SOUTH_SHAPE_DOWN,OPEN_RIGHT_PILLAR,OPEN_LEFT_PILLAR);
			case field_11034:
				return class_259.method_17786(EAST_SHAPE_LEFT, EAST_SHAPE_RIGHT, EAST_SHAPE_UP, EAST_SHAPE_DOWN,OPEN_RIGHT_PILLAR_l,OPEN_LEFT_PILLAR_l);
			case field_11039:
				return class_259.method_17786(WEST_SHAPE_LEFT, WEST_SHAPE_RIGHT, WEST_SHAPE_UP, WEST_SHAPE_DOWN,OPEN_RIGHT_PILLAR_r,OPEN_LEFT_PILLAR_r);
			default:
				return class_259.method_17786(NORTH_SHAPE_LEFT, NORTH_SHAPE_RIGHT, NORTH_SHAPE_UP, NORTH_SHAPE_DOWN,OPEN_RIGHT_PILLAR_lr,OPEN_LEFT_PILLAR_lr);
		}
	}

	/**
	 * Pillar layout with 3-pixel edges on every side. In the flat case the pillar direction
	 * depends on the axis, and in the panel case the pillars lie horizontally.
	 */
	private class_265 getCrimsonShape(final class_2680 state)
	{
		if (!(state.method_11654(field_11631)).booleanValue())
		{
			final class_241 height = state.method_11654(field_11625) == class_2760.field_12619 ? new class_241(13, 16) : new class_241(0, 3);
			// Here the field_11048 axis gets pillars running along z (x 9 to 12 and 4 to 7), which
			// is the reverse of the mapping in getAcaciaShape.
			if(state.method_11654(class_2383.field_11177).method_10166() == class_2350.class_2351.field_11048)
			{
				class_265 OPEN_LEFT = class_2248.method_9541(0, height.field_1343, 0, 3, height.field_1342, 16);
				class_265 OPEN_RIGHT = class_2248.method_9541(13, height.field_1343, 0, 16, height.field_1342, 16);
				class_265 OPEN_UP = class_2248.method_9541(0, height.field_1343, 0, 16, height.field_1342, 3);
				class_265 OPEN_DOWN = class_2248.method_9541(0, height.field_1343, 13, 16, height.field_1342, 16);

				class_265 OPEN_RIGHT_PILLAR = class_2248.method_9541(9, height.field_1343, 0, 12, height.field_1342, 16);
				class_265 OPEN_LEFT_PILLAR = class_2248.method_9541(4, height.field_1343, 0, 7, height.field_1342, 16);
				class_265 SHAPE = class_259.method_17786(OPEN_LEFT, OPEN_RIGHT,
						OPEN_UP,
						OPEN_DOWN,
						OPEN_RIGHT_PILLAR,
						OPEN_LEFT_PILLAR
						);
				return SHAPE;
			}
			else
			{

				// For other axes the pillars run along x, at z 9 to 12 and 4 to 7.
				class_265 OPEN_DOWN = class_2248.method_9541(0, height.field_1343, 0, 3, height.field_1342, 16);
				class_265 OPEN_UP = class_2248.method_9541(13, height.field_1343, 0, 16, height.field_1342, 16);
				class_265 OPEN_LEFT = class_2248.method_9541(0, height.field_1343, 0, 16, height.field_1342, 3);
				class_265 OPEN_RIGHT = class_2248.method_9541(0, height.field_1343, 13, 16, height.field_1342, 16);
				class_265 OPEN_RIGHT_PILLAR = class_2248.method_9541(0, height.field_1343, 9, 16, height.field_1342, 12);
				class_265 OPEN_LEFT_PILLAR = class_2248.method_9541(0, height.field_1343, 4, 16, height.field_1342, 7);
				class_265 SHAPE = class_259.method_17786(OPEN_LEFT, OPEN_RIGHT,
						OPEN_UP,
						OPEN_DOWN,
						OPEN_RIGHT_PILLAR,
						OPEN_LEFT_PILLAR
						);
				return SHAPE;
			}
		}

		class_265 SOUTH_SHAPE_LEFT = class_2248.method_9541(0, 0, 0, 3, 16, 3);
		class_265 SOUTH_SHAPE_RIGHT = class_2248.method_9541(13, 0, 0, 16, 16, 3);
		class_265 SOUTH_SHAPE_UP = class_2248.method_9541(0, 0, 0, 16, 3, 3);
		class_265 SOUTH_SHAPE_DOWN = class_2248.method_9541(0, 13, 0, 16, 16, 3);
		// In the panel case both pillars span x 3 to 13, one at y 9 to 12 and one at y 4 to 7, so
		// they lie across the panel rather than up it.
		class_265 OPEN_RIGHT_PILLAR = class_2248.method_9541(3, 9, 0, 13, 12, 3);
		class_265 OPEN_LEFT_PILLAR = class_2248.method_9541(3, 4, 0, 13, 7, 3);

		class_265 WEST_SHAPE_LEFT = class_2248.method_9541(13, 0, 0, 16, 16, 3);
		class_265 WEST_SHAPE_RIGHT = class_2248.method_9541(13, 0, 13, 16, 16, 16);
		class_265 WEST_SHAPE_UP = class_2248.method_9541(13, 0, 0, 16, 3, 16);
		class_265 WEST_SHAPE_DOWN = class_2248.method_9541(13, 13, 0, 16, 16, 16);
		// On the x-facing panels the same bars span z 3 to 13 instead of x.
		class_265 OPEN_RIGHT_PILLAR_r = class_2248.method_9541(13, 9, 3, 16, 12, 13);
		class_265 OPEN_LEFT_PILLAR_r = class_2248.method_9541(13, 4, 3, 16, 7, 13);

		class_265 EAST_SHAPE_LEFT = class_2248.method_9541(0, 0, 0, 3, 16, 3);
		class_265 EAST_SHAPE_RIGHT = class_2248.method_9541(0, 0, 13, 3, 16, 16);
		class_265 EAST_SHAPE_UP = class_2248.method_9541(0, 0, 0, 3, 3, 16);
		class_265 EAST_SHAPE_DOWN = class_2248.method_9541(0, 13, 0, 3, 16, 16);
		class_265 OPEN_RIGHT_PILLAR_l = class_2248.method_9541(0, 9, 3, 3, 12, 13);
		class_265 OPEN_LEFT_PILLAR_l = class_2248.method_9541(0, 4, 3, 3, 7, 13);

		class_265 NORTH_SHAPE_LEFT = class_2248.method_9541(0, 0, 13, 3, 16, 16);
		class_265 NORTH_SHAPE_RIGHT = class_2248.method_9541(13, 0, 13, 16, 16, 16);
		class_265 NORTH_SHAPE_UP = class_2248.method_9541(0, 0, 13, 16, 3, 16);
		class_265 NORTH_SHAPE_DOWN = class_2248.method_9541(0, 13, 13, 16, 16, 16);
		class_265 OPEN_RIGHT_PILLAR_lr = class_2248.method_9541(3, 9, 13, 13, 12, 16);
		class_265 OPEN_LEFT_PILLAR_lr = class_2248.method_9541(3, 4, 13, 13, 7, 16);

		// Same four-way dispatch; any value not matched falls to the north group.
		switch((state.method_11654(class_2383.field_11177)))
		{
			case field_11035:
				return class_259.method_17786(SOUTH_SHAPE_LEFT, SOUTH_SHAPE_RIGHT, SOUTH_SHAPE_UP, SOUTH_SHAPE_DOWN,OPEN_RIGHT_PILLAR,OPEN_LEFT_PILLAR);
			case field_11034:
				return class_259.method_17786(EAST_SHAPE_LEFT, EAST_SHAPE_RIGHT, EAST_SHAPE_UP, EAST_SHAPE_DOWN,OPEN_RIGHT_PILLAR_l,OPEN_LEFT_PILLAR_l);
			case field_11039:
				return class_259.method_17786(WEST_SHAPE_LEFT, WEST_SHAPE_RIGHT, WEST_SHAPE_UP, WEST_SHAPE_DOWN,OPEN_RIGHT_PILLAR_r,OPEN_LEFT_PILLAR_r);
			default:
				return class_259.method_17786(NORTH_SHAPE_LEFT, NORTH_SHAPE_RIGHT, NORTH_SHAPE_UP, NORTH_SHAPE_DOWN,OPEN_RIGHT_PILLAR_lr,OPEN_LEFT_PILLAR_lr);
		}
	}

	/**
	 * Same axis mapping as getAcaciaShape, but every edge is 3 pixels and the pillars are only 2
	 * pixels wide.
	 */
	private class_265 getWarpedShape(final class_2680 state)
	{
		if (!(state.method_11654(field_11631)).booleanValue())
		{
			final class_241 height = state.method_11654(field_11625) == class_2760.field_12619 ? new class_241(13, 16) : new class_241(0, 3);
			if(state.method_11654(class_2383.field_11177).method_10166() == class_2350.class_2351.field_11048)
			{
				class_265 OPEN_DOWN = class_2248.method_9541(0, height.field_1343, 0, 3, height.field_1342, 16);
				class_265 OPEN_UP = class_2248.method_9541(13, height.field_1343, 0, 16, height.field_1342, 16);
				class_265 OPEN_LEFT = class_2248.method_9541(0, height.field_1343, 0, 16, height.field_1342, 3);
				class_265 OPEN_RIGHT = class_2248.method_9541(0, height.field_1343, 13, 16, height.field_1342, 16);
				// The pillars cover z 9 to 11 and 5 to 7, leaving a 2-pixel gap between them and a
				// 2-pixel gap to each edge.
				class_265 OPEN_RIGHT_PILLAR = class_2248.method_9541(0, height.field_1343, 9, 16, height.field_1342, 11);
				class_265 OPEN_LEFT_PILLAR = class_2248.method_9541(0, height.field_1343, 5, 16, height.field_1342, 7);
				class_265 SHAPE = class_259.method_17786(OPEN_LEFT, OPEN_RIGHT,
						OPEN_UP,
						OPEN_DOWN,
						OPEN_RIGHT_PILLAR,
						OPEN_LEFT_PILLAR
						);
				return SHAPE;
			}
			else
			{

				class_265 OPEN_LEFT = class_2248.method_9541(0, height.field_1343, 0, 3, height.field_1342, 16);
				class_265 OPEN_RIGHT = class_2248.method_9541(13, height.field_1343, 0, 16, height.field_1342, 16);
				class_265 OPEN_UP = class_2248.method_9541(0, height.field_1343, 0, 16, height.field_1342, 3);
				class_265 OPEN_DOWN = class_2248.method_9541(0, height.field_1343, 13, 16, height.field_1342, 16);
				// For other axes the same 2-pixel pillars run along z, at x 9 to 11 and 5 to 7.
				class_265 OPEN_RIGHT_PILLAR = class_2248.method_9541(9, height.field_1343, 0, 11, height.field_1342, 16);
				class_265 OPEN_LEFT_PILLAR = class_2248.method_9541(5, height.field_1343, 0, 7, height.field_1342, 16);
				class_265 SHAPE = class_259.method_17786(OPEN_LEFT, OPEN_RIGHT,
						OPEN_UP,
						OPEN_DOWN,
						OPEN_RIGHT_PILLAR,
						OPEN_LEFT_PILLAR
						);
				return SHAPE;
			}
		}

		class_265 SOUTH_SHAPE_LEFT = class_2248.method_9541(0, 0, 0, 3, 16, 3);
		class_265 SOUTH_SHAPE_RIGHT = class_2248.method_9541(13, 0, 0, 16, 16, 3);
		class_265 SOUTH_SHAPE_UP = class_2248.method_9541(0, 0, 0, 16, 3, 3);
		class_265 SOUTH_SHAPE_DOWN = class_2248.method_9541(0, 13, 0, 16, 16, 3);
		// In the panel case the pillars are vertical, each spanning y 3 to 13, like getAcaciaShape
		// but 2 pixels wide.
		class_265 OPEN_RIGHT_PILLAR = class_2248.method_9541(9, 3, 0, 11, 13, 3);
		class_265 OPEN_LEFT_PILLAR = class_2248.method_9541(5, 3, 0, 7, 13, 3);

		class_265 WEST_SHAPE_LEFT = class_2248.method_9541(13, 0, 0, 16, 16, 3);
		class_265 WEST_SHAPE_RIGHT = class_2248.method_9541(13, 0, 13, 16, 16, 16);
		class_265 WEST_SHAPE_UP = class_2248.method_9541(13, 0, 0, 16, 3, 16);
		class_265 WEST_SHAPE_DOWN = class_2248.method_9541(13, 13, 0, 16, 16, 16);
		class_265 OPEN_RIGHT_PILLAR_r = class_2248.method_9541(13, 3, 9, 16, 13, 11);
		class_265 OPEN_LEFT_PILLAR_r = class_2248.method_9541(13, 3, 5, 16, 13, 7);

		class_265 EAST_SHAPE_LEFT = class_2248.method_9541(0, 0, 0, 3, 16, 3);
		class_265 EAST_SHAPE_RIGHT = class_2248.method_9541(0, 0, 13, 3, 16, 16);
		class_265 EAST_SHAPE_UP = class_2248.method_9541(0, 0, 0, 3, 3, 16);
		class_265 EAST_SHAPE_DOWN = class_2248.method_9541(0, 13, 0, 3, 16, 16);
		class_265 OPEN_RIGHT_PILLAR_l = class_2248.method_9541(0, 3, 9, 3, 13, 11);
		class_265 OPEN_LEFT_PILLAR_l = class_2248.method_9541(0, 3, 5, 3, 13, 7);

		class_265 NORTH_SHAPE_LEFT = class_2248.method_9541(0, 0, 13, 3, 16, 16);
		class_265 NORTH_SHAPE_RIGHT = class_2248.method_9541(13, 0, 13, 16, 16, 16);
		class_265 NORTH_SHAPE_UP = class_2248.method_9541(0, 0, 13, 16, 3, 16);
		class_265 NORTH_SHAPE_DOWN = class_2248.method_9541(0, 13, 13, 16, 16, 16);
		class_265 OPEN_RIGHT_PILLAR_lr = class_2248.method_9541(9, 3, 13, 11, 13, 16);
		class_265 OPEN_LEFT_PILLAR_lr = class_2248.method_9541(5, 3, 13, 7, 13, 16);

		switch((state.method_11654(class_2383.field_11177)))
		{
			case field_11035:
				return class_259.method_17786(SOUTH_SHAPE_LEFT, SOUTH_SHAPE_RIGHT, SOUTH_SHAPE_UP, SOUTH_SHAPE_DOWN,OPEN_RIGHT_PILLAR,OPEN_LEFT_PILLAR);
			case field_11034:
				return class_259.method_17786(EAST_SHAPE_LEFT, EAST_SHAPE_RIGHT, EAST_SHAPE_UP, EAST_SHAPE_DOWN,OPEN_RIGHT_PILLAR_l,OPEN_LEFT_PILLAR_l);
			case field_11039:
				return class_259.method_17786(WEST_SHAPE_LEFT, WEST_SHAPE_RIGHT, WEST_SHAPE_UP, WEST_SHAPE_DOWN,OPEN_RIGHT_PILLAR_r,OPEN_LEFT_PILLAR_r);
			default:
				return class_259.method_17786(NORTH_SHAPE_LEFT, NORTH_SHAPE_RIGHT, NORTH_SHAPE_UP, NORTH_SHAPE_DOWN,OPEN_RIGHT_PILLAR_lr,OPEN_LEFT_PILLAR_lr);
		}
	}

	/**
	 * Builds a single flat layout and derives every orientation from it. Flat states and standing
	 * states alike go through RotateAlongAxis and mirror, with no per-direction box tables.
	 */
	private class_265 getJungleShape(final class_2680 state)
	{
		// The band is computed before field_11631 is checked, so the standing shapes are
		// transformed from a slab at the same band.
		final class_241 height = state.method_11654(field_11625) == class_2760.field_12619 ? new class_241(13, 16) : new class_241(0, 3);
		class_265 OPEN_LEFT = class_2248.method_9541(0, height.field_1343, 0, 3, height.field_1342, 16);
		class_265 OPEN_RIGHT = class_2248.method_9541(13, height.field_1343, 0, 16, height.field_1342, 16);
		class_265 OPEN_UP = class_2248.method_9541(0, height.field_1343, 0, 16, height.field_1342, 3);
		// This edge is 4 pixels wide (z 12 to 16), so the frame is not symmetric. That is why the
		// transforms below give different results for each direction.
		class_265 OPEN_DOWN = class_2248.method_9541(0, height.field_1343, 12, 16, height.field_1342, 16);
		class_265 MAINSHAPE = class_259.method_17786(OPEN_LEFT, OPEN_RIGHT,
				OPEN_UP,
				OPEN_DOWN
				);

		// The bars are thin: one 2-pixel bar across x at z 7 to 9, and two 1-pixel bars along z at
		// x 6 to 7 and 9 to 10.
		class_265 OPEN_VERTICAL = class_2248.method_9541(3, height.field_1343, 7, 13, height.field_1342, 9);
		class_265 OPEN_HORIZONTAL_LEFT = class_2248.method_9541(6, height.field_1343, 3, 7, height.field_1342, 13);
		class_265 OPEN_HORIZONTAL_RIGHT = class_2248.method_9541(9, height.field_1343, 3, 10, height.field_1342, 13);

		// These are small 1- or 2-pixel boxes placed near the four inner corners of the frame, for
		// example x 3 to 5 at z 3 to 4.
		class_265 OPEN_DETAIL_LEFT = class_2248.method_9541(3, height.field_1343, 3, 5, height.field_1342, 4);
		class_265 OPEN_DETAIL_LEFT_DOWN = class_2248.method_9541(3, height.field_1343, 4, 4, height.field_1342, 5);
		class_265 OPEN_DETAIL_RIGHT = class_2248.method_9541(11, height.field_1343, 3, 13, height.field_1342, 4);
		class_265 OPEN_DETAIL_RIGHT_DOWN = class_2248.method_9541(12, height.field_1343, 4, 13, height.field_1342, 5);
		class_265 OPEN_DETAIL_LOWER_LEFT = class_2248.method_9541(3, height.field_1343, 9, 4, height.field_1342, 12);
		class_265 OPEN_DETAIL_LOWER_LEFT_DOWN = class_2248.method_9541(4, height.field_1343, 11, 5, height.field_1342, 12);
		class_265 OPEN_DETAIL_LOWER_RIGHT = class_2248.method_9541(12, height.field_1343, 9, 13, height.field_1342, 12);
		class_265 OPEN_DETAIL_LOWER_RIGHT_DOWN = class_2248.method_9541(11, height.field_1343, 11, 13, height.field_1342, 12);
		// DETAILS already includes MAINSHAPE, so SHAPE below covers the same boxes as DETAILS.
		class_265 DETAILS = class_259.method_17786(MAINSHAPE,
				OPEN_VERTICAL,
				OPEN_HORIZONTAL_LEFT,
				OPEN_HORIZONTAL_RIGHT,
				OPEN_DETAIL_LEFT,
				OPEN_DETAIL_LEFT_DOWN,
				OPEN_DETAIL_RIGHT,
				OPEN_DETAIL_RIGHT_DOWN,
				OPEN_DETAIL_LOWER_LEFT,
				OPEN_DETAIL_LOWER_LEFT_DOWN,
				OPEN_DETAIL_LOWER_RIGHT,
				OPEN_DETAIL_LOWER_RIGHT_DOWN
				);

		class_265 SHAPE = class_259.method_1084(MAINSHAPE, DETAILS);
		// A flat state keeps the band. field_11035 returns SHAPE as laid out, and the other
		// directions reorder or flip its boxes.
		if (!(state.method_11654(field_11631)).booleanValue())
		{
			switch ((state.method_11654(class_2383.field_11177)))
			{
				case field_11035:
                    return SHAPE;
				case field_11034:
				{
					// Each step rebuilds from the boxes of the previous step's result, so the
					// order of the two calls is part of the result.
					class_265 EAST_SHAPE = RotateAlongAxis(SHAPE, class_2350.class_2351.field_11048);
					EAST_SHAPE = mirror(EAST_SHAPE, class_2350.class_2351.field_11051);
					return EAST_SHAPE;
				}
				case field_11039:
				{
					// West applies the same two operations as east, but in reverse order: mirror
					// first, then rotate.
					class_265 WEST_SHAPE = mirror(SHAPE, class_2350.class_2351.field_11051);
					WEST_SHAPE = RotateAlongAxis(WEST_SHAPE, class_2350.class_2351.field_11048);
					return WEST_SHAPE;
				}
				default:
				{
					// North is only a mirror across field_11051, which flips the 4-pixel edge to
					// the opposite side of the flat layout.
					class_265 NORTH_SHAPE = mirror(SHAPE, class_2350.class_2351.field_11051);
					return NORTH_SHAPE;
				}
			}
		}

		// For a standing state, every case starts with RotateAlongAxis(SHAPE, field_11051). What
		// follows depends on the direction and on whether field_11625 is field_12617.
		switch((state.method_11654(class_2383.field_11177)))
		{
			case field_11035:
			{
				// This test uses field_12617, unlike the field_12619 that chose the band, so the
				// two branches line up with the band's two values only as far as those constants
				// do.
				if(state.method_11654(field_11625) == class_2760.field_12617)
				{
					class_265 SOUTH_SHAPE = RotateAlongAxis(SHAPE, class_2350.class_2351.field_11051);
					return SOUTH_SHAPE;
				}
				else
				{
					// The other field_11625 values get the same rotation followed by flips across
					// field_11052 and then field_11051.
					class_265 SOUTH_SHAPE = RotateAlongAxis(SHAPE, class_2350.class_2351.field_11051);
					SOUTH_SHAPE = mirror(SOUTH_SHAPE, class_2350.class_2351.field_11052);
					SOUTH_SHAPE = mirror(SOUTH_SHAPE, class_2350.class_2351.field_11051);
					return SOUTH_SHAPE;
				}
			}
			case field_11039:
			{
				if(state.method_11654(field_11625) == class_2760.field_12617)
				{
					// West and east both apply rotation about field_11051 and then about
					// field_11048. After that, only the mirrors differ.
					class_265 WEST_SHAPE = RotateAlongAxis(SHAPE, class_2350.class_2351.field_11051);
					WEST_SHAPE = RotateAlongAxis(WEST_SHAPE, class_2350.class_2351.field_11048);
					WEST_SHAPE = mirror(WEST_SHAPE, class_2350.class_2351.field_11048);
					return WEST_SHAPE;
				}
				else
				{
					// Mirroring across field_11052 flips the rotated boxes using 16 minus each
					// bound.
					class_265 WEST_SHAPE = RotateAlongAxis(SHAPE, class_2350.class_2351.field_11051);
					WEST_SHAPE = RotateAlongAxis(WEST_SHAPE, class_2350.class_2351.field_11048);
					WEST_SHAPE = mirror(WEST_SHAPE, class_2350.class_2351.field_11052);
					return WEST_SHAPE;
				}
			}
			case field_11034:
			{
				if(state.method_11654(field_11625) == class_2760.field_12617)
				{
					class_265 EAST_SHAPE = RotateAlongAxis(SHAPE, class_2350.class_2351.field_11051);
					EAST_SHAPE = RotateAlongAxis(EAST_SHAPE, class_2350.class_2351.field_11048);
					return EAST_SHAPE;
				}
				else
				{
					// This is the longest chain: two rotations, then three mirrors, each working
					// on the boxes returned by the previous call.
					class_265 EAST_SHAPE = RotateAlongAxis(SHAPE, class_2350.class_2351.field_11051);
					EAST_SHAPE = RotateAlongAxis(EAST_SHAPE, class_2350.class_2351.field_11048);
					EAST_SHAPE = mirror(EAST_SHAPE, class_2350.class_2351.field_11052);
					EAST_SHAPE = mirror(EAST_SHAPE, class_2350.class_2351.field_11048);
					EAST_SHAPE = mirror(EAST_SHAPE, class_2350.class_2351.field_11051);
					return EAST_SHAPE;
				}
			}
			default:
			{
				if(state.method_11654(field_11625) == class_2760.field_12617)
				{
					// North turns the shape like the other cases and then only mirrors it across
					// field_11051.
					class_265 NORTH_SHAPE = RotateAlongAxis(SHAPE, class_2350.class_2351.field_11051);
					NORTH_SHAPE = mirror(NORTH_SHAPE, class_2350.class_2351.field_11051);
					return NORTH_SHAPE;
				}
				else
				{
					// The other field_11625 value mirrors across field_11052 instead.
					class_265 NORTH_SHAPE = RotateAlongAxis(SHAPE, class_2350.class_2351.field_11051);
					NORTH_SHAPE = mirror(NORTH_SHAPE, class_2350.class_2351.field_11052);
					return NORTH_SHAPE;
				}
			}
		}
	}

	// Boxes are scaled back to pixel units (0-16) and rebuilt with their coordinates permuted.
	public class_265 RotateAlongAxis(final class_265 voxelShape, final class_2350.class_2351 axis)
	{
		class_265 newShape = voxelShape;
		// The default branch serves field_11052 and any other axis value.
		switch (axis)
		{
			case field_11048:
			{
				final ArrayList<class_265> shapes = new ArrayList<>();
				// method_1090 gives the shape as separate boxes. Each box becomes its own shape,
				// so union has to merge them again afterwards.
				for (final class_238 box : voxelShape.method_1090())
				{
					// The box bounds are fractions of a block, and multiplying by 16 returns
					// pixels. For example, 0.8125 to 1.0 becomes 13 to 16, the range method_9541
					// expects.
					final class_243 min = new class_243(box.field_1323 * 16, box.field_1322 * 16, box.field_1321 * 16);
					final class_243 max = new class_243(box.field_1320 * 16, box.field_1325 * 16, box.field_1324 * 16);
					// For field_11048, the components are passed in the same order they were read,
					// field_1350, field_1351 and field_1352.
					shapes.add(class_2248.method_9541(min.field_1350, min.field_1351, min.field_1352, max.field_1350, max.field_1351, max.field_1352));
				}

				newShape = union(shapes);
				break;
			}
			case field_11051:
			{
				final ArrayList<class_265> shapes = new ArrayList<>();
				for (final class_238 box : voxelShape.method_1090())
				{
					final class_243 min = new class_243(box.field_1323 * 16, box.field_1322 * 16, box.field_1321 * 16);
					final class_243 max = new class_243(box.field_1320 * 16, box.field_1325 * 16, box.field_1324 * 16);
					// Here the third component comes first and the second comes last, so every
					// box's axes are cycled.
					shapes.add(class_2248.method_9541(min.field_1352, min.field_1350, min.field_1351, max.field_1352, max.field_1350, max.field_1351));
				}

				newShape = union(shapes);
				break;
			}
			default:
				final ArrayList<class_265> shapes = new ArrayList<class_265>();
				for (final class_238 box : voxelShape.method_1090())
				{
					final class_243 min = new class_243(box.field_1323 * 16, box.field_1322 * 16, box.field_1321 * 16);
					final class_243 max = new class_243(box.field_1320 * 16, box.field_1325 * 16, box.field_1324 * 16);
					// The default case cycles the other way: the second component first and the
					// first component last.
					shapes.add(class_2248.method_9541(min.field_1351, min.field_1352, min.field_1350, max.field_1351, max.field_1352, max.field_1350));
				}

				newShape = union(shapes);
				break;
		}
		return newShape;
	}

	/**
	 * Reflects each box across the middle of the block on one component and rebuilds the shape
	 * through union. Compared with the field_11048 case of RotateAlongAxis, every case here also
	 * swaps field_1350 and field_1352.
	 */
	public class_265 mirror(final class_265 voxelShape, final class_2350.class_2351 axis)
	{
		class_265 newShape = voxelShape;
		switch (axis)
		{
			case field_11048:
			{
				final ArrayList<class_265> shapes = new ArrayList<>();
				for (final class_238 box : voxelShape.method_1090())
				{
					final class_243 min = new class_243(box.field_1323 * 16, box.field_1322 * 16, box.field_1321 * 16);
					final class_243 max = new class_243(box.field_1320 * 16, box.field_1325 * 16, box.field_1324 * 16);
					// The bounds are flipped as 16 - max and 16 - min, which keeps min below max.
					// For example, 0 to 3 becomes 13 to 16.
					shapes.add(class_2248.method_9541(16 - max.field_1352, min.field_1351, min.field_1350, 16 - min.field_1352, max.field_1351, max.field_1350));
				}

				newShape = union(shapes);
				break;
			}
			case field_11051:
			{
				final ArrayList<class_265> shapes = new ArrayList<>();
				for (final class_238 box : voxelShape.method_1090())
				{
					final class_243 min = new class_243(box.field_1323 * 16, box.field_1322 * 16, box.field_1321 * 16);
					final class_243 max = new class_243(box.field_1320 * 16, box.field_1325 * 16, box.field_1324 * 16);
					// For field_11051 the flip falls on the last argument slot, taken from
					// field_1350.
					shapes.add(class_2248.method_9541(min.field_1352, min.field_1351, 16 - max.field_1350, max.field_1352, max.field_1351, 16 - min.field_1350));
				}

				newShape = union(shapes);
				break;
			}
			default:
				final ArrayList<class_265> shapes = new ArrayList<class_265>();
				for (final class_238 box : voxelShape.method_1090())
				{
					final class_243 min = new class_243(box.field_1323 * 16, box.field_1322 * 16, box.field_1321 * 16);
					final class_243 max = new class_243(box.field_1320 * 16, box.field_1325 * 16, box.field_1324 * 16);
					// The default case flips field_1351, which stays in the middle slot.
					shapes.add(class_2248.method_9541(min.field_1352, 16 - max.field_1351, min.field_1350, max.field_1352, 16 - min.field_1351, max.field_1350));
				}

				newShape = union(shapes);
				break;
		}
		return newShape;
	}

	/**
	 * Merges a list of shapes into one with class_259.method_1084.
	 */
	public class_265 union(final ArrayList<class_265> shapes)
	{
		if (!shapes.isEmpty())
		{
			// The first element seeds the reduction and is also visited by the stream, so it is
			// combined with itself once before the rest are added.
			return shapes.stream().reduce(shapes.get(0), class_259::method_1084);
		}
		// An empty list never reaches get(0). It returns method_1073 instead, so a shape with no
		// boxes produces a result rather than an exception.
		return class_259.method_1073();
	}
}
