/*
 * Adds scale-dependent behavior to the door block class_2323 through two Mixin injections. onUse
 * cancels door use for players whose base scale is at most 0.125 unless method_24518 is true for
 * class_1802.field_8600. redrawDoorShapeForTinies replaces the outline shape given to entities
 * whose base scale is at most 0.5, for doors that match certain blocks. The replacement shapes are
 * frames of boxes on a 0–16 grid, built once per door instance. getShapeFromOrientation picks a
 * family (getOakShape, jungle upper or lower, acacia upper or lower) from the value of
 * state.method_26205 and the class_2323.field_10946 property. A get...Shape helper then maps
 * facing, open state and hinge side to one prebuilt field.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2750;
import net.minecraft.class_2756;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

/**
 * The fields and methods below are merged into class_2323, so these are instance fields. Every
 * door block instance builds its own copies of all the shapes when it is constructed.
 */
@Mixin(class_2323.class)
public class DoorMixin {
	/**
	 * Base boxes of the getOakShape family: a full-width strip 5 high and 3 deep against one side
	 * of the block. The four constants differ only in which side they hug: z 0–3, z 13–16, x 13–16
	 * or x 0–3.
	 */
	protected final class_265 NORTH = class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 5.0D, 3.0D);
	protected final class_265 SOUTH = class_2248.method_9541(0.0D, 0.0D, 13.0D, 16.0D, 5.0D, 16.0D);
	protected final class_265 EAST = class_2248.method_9541(13.0D, 0.0D, 0.0D, 16.0D, 5.0D, 16.0D);
	protected final class_265 WEST = class_2248.method_9541(0.0D, 0.0D, 0.0D, 3.0D, 5.0D, 16.0D);
	/**
	 * Top rails span y 13–16 along the same four sides as the base strips. Together with the base
	 * and the posts below, they form the outer frame of each oriented shape.
	 */
	protected final class_265 TOP_X = class_2248.method_9541(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 3.0D);
	protected final class_265 TOP_Z = class_2248.method_9541(0.0D, 13.0D, 0.0D, 3.0D, 16.0D, 16.0D);
	protected final class_265 TOP_NEGATIVE_X = class_2248.method_9541(0.0D, 13.0D, 13.0D, 16.0D, 16.0D, 16.0D);
	protected final class_265 TOP_NEGATIVE_Z = class_2248.method_9541(13.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D);
	/**
	 * X_LEFT and X_RIGT are the side posts for the z 0–3 face. They cover y 5–13, which is exactly
	 * the gap between the base (top at 5) and the top rail (bottom at 13).
	 */
	protected final class_265 X_LEFT = class_2248.method_9541(0.0D, 5.0D, 0.0D, 3.0D, 13.0D, 3.0D);
	protected final class_265 X_RIGT = class_2248.method_9541(13.0D, 5.0D, 0.0D, 16.0D, 13.0D, 3.0D);
	/**
	 * This centre bar is 2 wide (x 7–9) and the cross bar runs x 3–13 at y 8–10. Together they
	 * leave four open windows in the frame, such as x 3–7 by y 5–8.
	 */
	protected final class_265 MIDDLE_VERTICAL_X = class_2248.method_9541(7.0D, 5.0D, 0.0D, 9.0D, 13.0D, 3.0D);
	protected final class_265 MIDDLE_HORIZONTAL_X = class_2248.method_9541(3.0D, 8.0D, 0.0D, 13.0D, 10.0D, 3.0D);
	/**
	 * Posts for the x 0–3 face. Z_LEFT has the same box as X_LEFT, the corner post at x 0–3, z
	 * 0–3. Z_RIGT sits at the opposite corner, z 13–16.
	 */
	protected final class_265 Z_LEFT = class_2248.method_9541(0.0D, 5.0D, 0.0D, 3.0D, 13.0D, 3.0D);
	protected final class_265 Z_RIGT = class_2248.method_9541(0.0D, 5.0D, 13.0D, 3.0D, 13.0D, 16.0D);
	protected final class_265 MIDDLE_VERTICAL_Z = class_2248.method_9541(0.0D, 5.0D, 7.0D, 3.0D, 13.0D, 9.0D);
	protected final class_265 MIDDLE_HORIZONTAL_Z = class_2248.method_9541(0.0D, 8.0D, 3.0D, 3.0D, 10.0D, 13.0D);
	/**
	 * The NEGATIVE_ sets move the same post and bar layout onto the opposite face, here z 13–16
	 * and below x 13–16, so every side of the block has a matching frame.
	 */
	protected final class_265 NEGATIVE_X_LEFT = class_2248.method_9541(0.0D, 5.0D, 13.0D, 3.0D, 13.0D, 16.0D);
	protected final class_265 NEGATIVE_X_RIGT = class_2248.method_9541(13.0D, 5.0D, 13.0D, 16.0D, 13.0D, 16.0D);
	protected final class_265 NEGATIVE_MIDDLE_VERTICAL_X = class_2248.method_9541(7.0D, 5.0D, 13.0D, 9.0D, 13.0D, 16.0D);
	protected final class_265 NEGATIVE_MIDDLE_HORIZONTAL_X = class_2248.method_9541(3.0D, 8.0D, 13.0D, 13.0D, 10.0D, 16.0D);
	protected final class_265 NEGATIVE_Z_LEFT = class_2248.method_9541(13.0D, 5.0D, 0.0D, 16.0D, 13.0D, 3.0D);
	protected final class_265 NEGATIVE_Z_RIGT = class_2248.method_9541(13.0D, 5.0D, 13.0D, 16.0D, 13.0D, 16.0D);
	protected final class_265 NEGATIVE_MIDDLE_VERTICAL_Z = class_2248.method_9541(13.0D, 5.0D, 7.0D, 16.0D, 13.0D, 9.0D);
	protected final class_265 NEGATIVE_MIDDLE_HORIZONTAL_Z = class_2248.method_9541(13.0D, 8.0D, 3.0D, 16.0D, 10.0D, 13.0D);
	/**
	 * Each full shape combines one base strip with its top rail, two posts, vertical bar and cross
	 * bar. These four fields are what getOakShape returns for the four orientations.
	 * FULL_EAST_SHAPE lists the middle bars in the opposite order to the others, which does not
	 * change the combined shape.
	 */
	protected final class_265 FULL_NORTH_SHAPE = class_259.method_17786(NORTH, new class_265[] { TOP_X, X_LEFT, X_RIGT, MIDDLE_VERTICAL_X, MIDDLE_HORIZONTAL_X });
	protected final class_265 FULL_SOUTH_SHAPE = class_259.method_17786(SOUTH, new class_265[] { TOP_NEGATIVE_X, NEGATIVE_X_LEFT, NEGATIVE_X_RIGT, NEGATIVE_MIDDLE_VERTICAL_X, NEGATIVE_MIDDLE_HORIZONTAL_X });
	protected final class_265 FULL_EAST_SHAPE = class_259.method_17786(EAST, new class_265[] { TOP_NEGATIVE_Z, NEGATIVE_Z_LEFT, NEGATIVE_Z_RIGT, NEGATIVE_MIDDLE_HORIZONTAL_Z, NEGATIVE_MIDDLE_VERTICAL_Z });
	protected final class_265 FULL_WEST_SHAPE = class_259.method_17786(WEST, new class_265[] { TOP_Z, Z_LEFT, Z_RIGT, MIDDLE_HORIZONTAL_Z, MIDDLE_VERTICAL_Z });
	
	/**
	 * Jungle upper-family base strips are 6 high instead of 5. The posts below still start at y 5,
	 * so base and posts overlap by one unit.
	 */
	protected final class_265 JUNGLE_NORTH = class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 6.0D, 3.0D);
	protected final class_265 JUNGLE_SOUTH = class_2248.method_9541(0.0D, 0.0D, 13.0D, 16.0D, 6.0D, 16.0D);
	protected final class_265 JUNGLE_EAST = class_2248.method_9541(13.0D, 0.0D, 0.0D, 16.0D, 6.0D, 16.0D);
	protected final class_265 JUNGLE_WEST = class_2248.method_9541(0.0D, 0.0D, 0.0D, 3.0D, 6.0D, 16.0D);
	
	/**
	 * These top rails use the same boxes as the getOakShape top rails (y 13–16). They are kept as
	 * separate fields for the jungle family.
	 */
	protected final class_265 JUNGLE_TOP_X = class_2248.method_9541(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 3.0D);
	protected final class_265 JUNGLE_TOP_Z = class_2248.method_9541(0.0D, 13.0D, 0.0D, 3.0D, 16.0D, 16.0D);
	protected final class_265 JUNGLE_TOP_NEGATIVE_X = class_2248.method_9541(0.0D, 13.0D, 13.0D, 16.0D, 16.0D, 16.0D);
	protected final class_265 JUNGLE_TOP_NEGATIVE_Z = class_2248.method_9541(13.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D);
	
	/**
	 * Jungle posts are 4 wide (x 0–4 and 12–16) instead of 3. That leaves an inner opening from x
	 * 4 to x 12 that the detail and dot pieces partly fill.
	 */
	protected final class_265 JUNGLE_X_LEFT = class_2248.method_9541(0.0D, 5.0D, 0.0D, 4.0D, 13.0D, 3.0D);
	protected final class_265 JUNGLE_X_RIGT = class_2248.method_9541(12.0D, 5.0D, 0.0D, 16.0D, 13.0D, 3.0D);
	/**
	 * Detail pieces are 1-wide columns just inside each post from y 10 to 13. The dots below are
	 * 1×1 steps at y 12–13, one unit further in. Together they give the opening a stepped upper
	 * edge on each side.
	 */
	protected final class_265 JUNGLE_DETAIL_X_LEFT = class_2248.method_9541(4.0D, 10.0D, 0.0D, 5.0D, 13.0D, 3.0D);
	protected final class_265 JUNGLE_DETAIL_X_RIGT = class_2248.method_9541(11.0D, 10.0D, 0.0D, 12.0D, 13.0D, 3.0D);
	protected final class_265 JUNGLE_DOT_X_LEFT = class_2248.method_9541(5.0D, 12.0D, 0.0D, 6.0D, 13.0D, 3.0D);
	protected final class_265 JUNGLE_DOT_X_RIGT = class_2248.method_9541(10.0D, 12.0D, 0.0D, 11.0D, 13.0D, 3.0D);
	
	/**
	 * The same jungle posts, details and dots laid out along z on the x 0–3 face. Each x interval
	 * from the X set becomes a z interval here, e.g. posts at z 0–4 and z 12–16.
	 */
	protected final class_265 JUNGLE_Z_LEFT = class_2248.method_9541(0.0D, 5.0D, 0.0D, 3.0D, 13.0D, 4.0D);
	protected final class_265 JUNGLE_Z_RIGT = class_2248.method_9541(0.0D, 5.0D, 12.0D, 3.0D, 13.0D, 16.0D);
	protected final class_265 JUNGLE_DETAIL_Z_LEFT = class_2248.method_9541(0.0D, 10.0D, 4.0D, 3.0D, 13.0D, 5.0D);
	protected final class_265 JUNGLE_DETAIL_Z_RIGT = class_2248.method_9541(0.0D, 10.0D, 11.0D, 3.0D, 13.0D, 12.0D);
	protected final class_265 JUNGLE_DOT_Z_LEFT = class_2248.method_9541(0.0D, 12.0D, 5.0D, 3.0D, 13.0D, 6.0D);
	protected final class_265 JUNGLE_DOT_Z_RIGT = class_2248.method_9541(0.0D, 12.0D, 10.0D, 3.0D, 13.0D, 11.0D);
	
	/**
	 * The same jungle pieces on the z 13–16 face. The left detail box here spans x 0–5, wider than
	 * its counterpart JUNGLE_DETAIL_X_LEFT (x 4–5), so it also overlaps the post.
	 */
	protected final class_265 JUNGLE_NEGATIVE_X_LEFT = class_2248.method_9541(0.0D, 5.0D, 13.0D, 4.0D, 13.0D, 16.0D);
	protected final class_265 JUNGLE_NEGATIVE_X_RIGT = class_2248.method_9541(12.0D, 5.0D, 13.0D, 16.0D, 13.0D, 16.0D);
	protected final class_265 JUNGLE_DETAIL_NEGATIVE_X_LEFT = class_2248.method_9541(0.0D, 10.0D, 13.0D, 5.0D, 13.0D, 16.0D);
	protected final class_265 JUNGLE_DETAIL_NEGATIVE_X_RIGT = class_2248.method_9541(11.0D, 10.0D, 13.0D, 16.0D, 13.0D, 16.0D);
	protected final class_265 JUNGLE_DOT_NEGATIVE_X_LEFT = class_2248.method_9541(5.0D, 12.0D, 13.0D, 6.0D, 13.0D, 16.0D);
	protected final class_265 JUNGLE_DOT_NEGATIVE_X_RIGT = class_2248.method_9541(10.0D, 12.0D, 13.0D, 11.0D, 13.0D, 16.0D);
	
	/**
	 * The same jungle pieces on the x 13–16 face, with z intervals matching the x 0–3 set.
	 */
	protected final class_265 JUNGLE_NEGATIVE_Z_LEFT = class_2248.method_9541(13.0D, 5.0D, 0.0D, 16.0D, 13.0D, 4.0D);
	protected final class_265 JUNGLE_NEGATIVE_Z_RIGT = class_2248.method_9541(13.0D, 5.0D, 12.0D, 16.0D, 13.0D, 16.0D);
	protected final class_265 JUNGLE_DETAIL_NEGATIVE_Z_LEFT = class_2248.method_9541(13.0D, 10.0D, 4.0D, 16.0D, 13.0D, 5.0D);
	protected final class_265 JUNGLE_DETAIL_NEGATIVE_Z_RIGT = class_2248.method_9541(13.0D, 10.0D, 11.0D, 16.0D, 13.0D, 12.0D);
	protected final class_265 JUNGLE_DOT_NEGATIVE_Z_LEFT = class_2248.method_9541(13.0D, 12.0D, 5.0D, 16.0D, 13.0D, 6.0D);
	protected final class_265 JUNGLE_DOT_NEGATIVE_Z_RIGT = class_2248.method_9541(13.0D, 12.0D, 10.0D, 16.0D, 13.0D, 11.0D);
	
	/**
	 * The four assembled jungle upper-family shapes, each combining a base, top rail, two posts,
	 * two details and two dots. getJungleShape returns one of these.
	 */
	protected final class_265 JUNGLE_FULL_NORTH_SHAPE = class_259.method_17786(JUNGLE_NORTH, new class_265[] { JUNGLE_TOP_X, JUNGLE_X_LEFT, JUNGLE_X_RIGT, JUNGLE_DETAIL_X_LEFT, JUNGLE_DETAIL_X_RIGT, JUNGLE_DOT_X_LEFT, JUNGLE_DOT_X_RIGT });
	protected final class_265 JUNGLE_FULL_SOUTH_SHAPE = class_259.method_17786(JUNGLE_SOUTH, new class_265[] { JUNGLE_TOP_NEGATIVE_X, JUNGLE_NEGATIVE_X_LEFT, JUNGLE_NEGATIVE_X_RIGT, JUNGLE_DETAIL_NEGATIVE_X_LEFT, JUNGLE_DETAIL_NEGATIVE_X_RIGT, JUNGLE_DOT_NEGATIVE_X_LEFT, JUNGLE_DOT_NEGATIVE_X_RIGT });
	protected final class_265 JUNGLE_FULL_EAST_SHAPE = class_259.method_17786(JUNGLE_EAST, new class_265[] { JUNGLE_TOP_NEGATIVE_Z, JUNGLE_NEGATIVE_Z_LEFT, JUNGLE_NEGATIVE_Z_RIGT, JUNGLE_DETAIL_NEGATIVE_Z_LEFT, JUNGLE_DETAIL_NEGATIVE_Z_RIGT, JUNGLE_DOT_NEGATIVE_Z_LEFT, JUNGLE_DOT_NEGATIVE_Z_RIGT });
	protected final class_265 JUNGLE_FULL_WEST_SHAPE = class_259.method_17786(JUNGLE_WEST, new class_265[] { JUNGLE_TOP_Z, JUNGLE_Z_LEFT, JUNGLE_Z_RIGT, JUNGLE_DETAIL_Z_LEFT, JUNGLE_DETAIL_Z_RIGT, JUNGLE_DOT_Z_LEFT, JUNGLE_DOT_Z_RIGT });

	
	/**
	 * Jungle lower-family pieces: base strips only 3 high, and top rails from y 14 to 16.
	 */
	protected final class_265 JUNGLE_LOWER_NORTH = class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 3.0D, 3.0D);
	protected final class_265 JUNGLE_LOWER_SOUTH = class_2248.method_9541(0.0D, 0.0D, 13.0D, 16.0D, 3.0D, 16.0D);
	protected final class_265 JUNGLE_LOWER_EAST = class_2248.method_9541(13.0D, 0.0D, 0.0D, 16.0D, 3.0D, 16.0D);
	protected final class_265 JUNGLE_LOWER_WEST = class_2248.method_9541(0.0D, 0.0D, 0.0D, 3.0D, 3.0D, 16.0D);
	
	protected final class_265 JUNGLE_LOWER_TOP_X = class_2248.method_9541(0.0D, 14.0D, 0.0D, 16.0D, 16.0D, 3.0D);
	protected final class_265 JUNGLE_LOWER_TOP_Z = class_2248.method_9541(0.0D, 14.0D, 0.0D, 3.0D, 16.0D, 16.0D);
	protected final class_265 JUNGLE_LOWER_TOP_NEGATIVE_X = class_2248.method_9541(0.0D, 14.0D, 13.0D, 16.0D, 16.0D, 16.0D);
	protected final class_265 JUNGLE_LOWER_TOP_NEGATIVE_Z = class_2248.method_9541(13.0D, 14.0D, 0.0D, 16.0D, 16.0D, 16.0D);
	
	/**
	 * The lower-family posts are wide (x 0–7 and 9–16) and run y 3–14, from the base to the top
	 * rail. Only a 2-wide slit at x 7–9 stays open between them.
	 */
	protected final class_265 JUNGLE_LOWER_X_LEFT = class_2248.method_9541(0.0D, 3.0D, 0.0D, 7.0D, 14.0D, 3.0D);
	protected final class_265 JUNGLE_LOWER_X_RIGT = class_2248.method_9541(9.0D, 3.0D, 0.0D, 16.0D, 14.0D, 3.0D);
	
	protected final class_265 JUNGLE_LOWER_Z_LEFT = class_2248.method_9541(0.0D, 3.0D, 0.0D, 3.0D, 14.0D, 7.0D);
	protected final class_265 JUNGLE_LOWER_Z_RIGT = class_2248.method_9541(0.0D, 3.0D, 9.0D, 3.0D, 14.0D, 16.0D);
	
	protected final class_265 JUNGLE_LOWER_NEGATIVE_X_LEFT = class_2248.method_9541(0.0D, 3.0D, 13.0D, 7.0D, 14.0D, 16.0D);
	protected final class_265 JUNGLE_LOWER_NEGATIVE_X_RIGT = class_2248.method_9541(9.0D, 3.0D, 13.0D, 16.0D, 14.0D, 16.0D);
	
	protected final class_265 JUNGLE_LOWER_NEGATIVE_Z_LEFT = class_2248.method_9541(13.0D, 3.0D, 0.0D, 16.0D, 14.0D, 7.0D);
	protected final class_265 JUNGLE_LOWER_NEGATIVE_Z_RIGT = class_2248.method_9541(13.0D, 3.0D, 9.0D, 16.0D, 14.0D, 16.0D);
	
	/**
	 * Each lower-family shape is base, top rail and the two wide posts, with no bars or details.
	 * getJungleShapeLower returns one of these four fields.
	 */
	protected final class_265 JUNGLE_LOWER_FULL_NORTH_SHAPE = class_259.method_17786(JUNGLE_LOWER_NORTH, new class_265[] { JUNGLE_LOWER_TOP_X, JUNGLE_LOWER_X_LEFT, JUNGLE_LOWER_X_RIGT });
	protected final class_265 JUNGLE_LOWER_FULL_SOUTH_SHAPE = class_259.method_17786(JUNGLE_LOWER_SOUTH, new class_265[] { JUNGLE_LOWER_TOP_NEGATIVE_X, JUNGLE_LOWER_NEGATIVE_X_LEFT, JUNGLE_LOWER_NEGATIVE_X_RIGT });
	protected final class_265 JUNGLE_LOWER_FULL_EAST_SHAPE = class_259.method_17786(JUNGLE_LOWER_EAST, new class_265[] { JUNGLE_LOWER_TOP_NEGATIVE_Z, JUNGLE_LOWER_NEGATIVE_Z_LEFT, JUNGLE_LOWER_NEGATIVE_Z_RIGT });
	protected final class_265 JUNGLE_LOWER_FULL_WEST_SHAPE = class_259.method_17786(JUNGLE_LOWER_WEST, new class_265[] { JUNGLE_LOWER_TOP_Z, JUNGLE_LOWER_Z_LEFT, JUNGLE_LOWER_Z_RIGT });
	
	
	/**
	 * Acacia upper-family base strips are only 1 high. Posts start at y 1 and run to y 15, past
	 * the top rail's lower edge at 13.
	 */
	protected final class_265 ACACIA_NORTH = class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 3.0D);
	protected final class_265 ACACIA_SOUTH = class_2248.method_9541(0.0D, 0.0D, 13.0D, 16.0D, 1.0D, 16.0D);
	protected final class_265 ACACIA_EAST = class_2248.method_9541(13.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);
	protected final class_265 ACACIA_WEST = class_2248.method_9541(0.0D, 0.0D, 0.0D, 3.0D, 1.0D, 16.0D);
	
	/**
	 * These top rails use the same y 13–16 boxes as the getOakShape family.
	 */
	protected final class_265 ACACIA_TOP_X = class_2248.method_9541(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 3.0D);
	protected final class_265 ACACIA_TOP_Z = class_2248.method_9541(0.0D, 13.0D, 0.0D, 3.0D, 16.0D, 16.0D);
	protected final class_265 ACACIA_TOP_NEGATIVE_X = class_2248.method_9541(0.0D, 13.0D, 13.0D, 16.0D, 16.0D, 16.0D);
	protected final class_265 ACACIA_TOP_NEGATIVE_Z = class_2248.method_9541(13.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D);

	/**
	 * Four posts per face, each 2 or 3 wide, at x 0–3, 5–7, 9–11 and 13–16. They leave three open
	 * gaps, x 3–5, 7–9 and 11–13, running from y 1 up to the top rail at 13.
	 */
	protected final class_265 ACACIA_X_LEFT = class_2248.method_9541(0.0D, 1.0D, 0.0D, 3.0D, 15.0D, 3.0D);
	protected final class_265 ACACIA_X_RIGT = class_2248.method_9541(13.0D, 1.0D, 0.0D, 16.0D, 15.0D, 3.0D);
	protected final class_265 ACACIA_X_MID_LEFT = class_2248.method_9541(5.0D, 1.0D, 0.0D, 7.0D, 15.0D, 3.0D);
	protected final class_265 ACACIA_X_MID_RIGT = class_2248.method_9541(9.0D, 1.0D, 0.0D, 11.0D, 15.0D, 3.0D);

	/**
	 * The acacia post layout turned onto the x 0–3 face. The z intervals match the x intervals of
	 * the X set.
	 */
	protected final class_265 ACACIA_Z_LEFT = class_2248.method_9541(0.0D, 1.0D, 0.0D, 3.0D, 15.0D, 3.0D);
	protected final class_265 ACACIA_Z_RIGT = class_2248.method_9541(0.0D, 1.0D, 13.0D, 3.0D, 15.0D, 16.0D);
	protected final class_265 ACACIA_Z_MID_LEFT = class_2248.method_9541(0.0D, 1.0D, 5.0D, 3.0D, 15.0D, 7.0D);
	protected final class_265 ACACIA_Z_MID_RIGT = class_2248.method_9541(0.0D, 1.0D, 9.0D, 3.0D, 15.0D, 11.0D);

	/**
	 * The acacia posts on the z 13–16 face.
	 */
	protected final class_265 ACACIA_NEGATIVE_X_LEFT = class_2248.method_9541(0.0D, 1.0D, 13.0D, 3.0D, 15.0D, 16.0D);
	protected final class_265 ACACIA_NEGATIVE_X_RIGT = class_2248.method_9541(13.0D, 1.0D, 13.0D, 16.0D, 15.0D, 16.0D);
	protected final class_265 ACACIA_NEGATIVE_X_MID_LEFT = class_2248.method_9541(5.0D, 1.0D, 13.0D, 7.0D, 15.0D, 16.0D);
	protected final class_265 ACACIA_NEGATIVE_X_MID_RIGT = class_2248.method_9541(9.0D, 1.0D, 13.0D, 11.0D, 15.0D, 16.0D);

	/**
	 * The acacia posts on the x 13–16 face.
	 */
	protected final class_265 ACACIA_NEGATIVE_Z_LEFT = class_2248.method_9541(13.0D, 1.0D, 0.0D, 16.0D, 15.0D, 3.0D);
	protected final class_265 ACACIA_NEGATIVE_Z_RIGT = class_2248.method_9541(13.0D, 1.0D, 13.0D, 16.0D, 15.0D, 16.0D);
	protected final class_265 ACACIA_NEGATIVE_Z_MID_LEFT = class_2248.method_9541(13.0D, 1.0D, 5.0D, 16.0D, 15.0D, 7.0D);
	protected final class_265 ACACIA_NEGATIVE_Z_MID_RIGT = class_2248.method_9541(13.0D, 1.0D, 9.0D, 16.0D, 15.0D, 11.0D);

	/**
	 * The four assembled acacia upper-family shapes that getAcaciaShape returns: base, top rail
	 * and four posts each.
	 */
	protected final class_265 ACACIA_FULL_NORTH_SHAPE = class_259.method_17786(ACACIA_NORTH, new class_265[] { ACACIA_TOP_X, ACACIA_X_LEFT, ACACIA_X_RIGT, ACACIA_X_MID_LEFT, ACACIA_X_MID_RIGT });
	protected final class_265 ACACIA_FULL_SOUTH_SHAPE = class_259.method_17786(ACACIA_SOUTH, new class_265[] { ACACIA_TOP_NEGATIVE_X, ACACIA_NEGATIVE_X_LEFT, ACACIA_NEGATIVE_X_RIGT, ACACIA_NEGATIVE_X_MID_LEFT, ACACIA_NEGATIVE_X_MID_RIGT });
	protected final class_265 ACACIA_FULL_EAST_SHAPE = class_259.method_17786(ACACIA_EAST, new class_265[] { ACACIA_TOP_NEGATIVE_Z, ACACIA_NEGATIVE_Z_LEFT, ACACIA_NEGATIVE_Z_RIGT, ACACIA_NEGATIVE_Z_MID_LEFT, ACACIA_NEGATIVE_Z_MID_RIGT });
	protected final class_265 ACACIA_FULL_WEST_SHAPE = class_259.method_17786(ACACIA_WEST, new class_265[] { ACACIA_TOP_Z, ACACIA_Z_LEFT, ACACIA_Z_RIGT, ACACIA_Z_MID_LEFT, ACACIA_Z_MID_RIGT });
	
	
	/**
	 * Acacia lower-family base strips are 3 high. The posts reused in the shapes below start at y
	 * 1, so they sink two units into this base.
	 */
	protected final class_265 ACACIA_LOWER_NORTH = class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 3.0D, 3.0D);
	protected final class_265 ACACIA_LOWER_SOUTH = class_2248.method_9541(0.0D, 0.0D, 13.0D, 16.0D, 3.0D, 16.0D);
	protected final class_265 ACACIA_LOWER_EAST = class_2248.method_9541(13.0D, 0.0D, 0.0D, 16.0D, 3.0D, 16.0D);
	protected final class_265 ACACIA_LOWER_WEST = class_2248.method_9541(0.0D, 0.0D, 0.0D, 3.0D, 3.0D, 16.0D);
	
	/**
	 * Lower-family top rails are 1 high (y 15–16). They meet the reused posts exactly at their y
	 * 15 top.
	 */
	protected final class_265 ACACIA_LOWER_TOP_X = class_2248.method_9541(0.0D, 15.0D, 0.0D, 16.0D, 16.0D, 3.0D);
	protected final class_265 ACACIA_LOWER_TOP_Z = class_2248.method_9541(0.0D, 15.0D, 0.0D, 3.0D, 16.0D, 16.0D);
	protected final class_265 ACACIA_LOWER_TOP_NEGATIVE_X = class_2248.method_9541(0.0D, 15.0D, 13.0D, 16.0D, 16.0D, 16.0D);
	protected final class_265 ACACIA_LOWER_TOP_NEGATIVE_Z = class_2248.method_9541(13.0D, 15.0D, 0.0D, 16.0D, 16.0D, 16.0D);
	
	/**
	 * The lower-family shapes have no posts of their own and reuse the upper-family posts.
	 * Changing an ACACIA_*_LEFT/RIGT/MID field therefore changes both halves.
	 */
	protected final class_265 ACACIA_LOWER_FULL_NORTH_SHAPE = class_259.method_17786(ACACIA_LOWER_NORTH, new class_265[] { ACACIA_LOWER_TOP_X, ACACIA_X_LEFT, ACACIA_X_RIGT, ACACIA_X_MID_LEFT, ACACIA_X_MID_RIGT });
	protected final class_265 ACACIA_LOWER_FULL_SOUTH_SHAPE = class_259.method_17786(ACACIA_LOWER_SOUTH, new class_265[] { ACACIA_LOWER_TOP_NEGATIVE_X, ACACIA_NEGATIVE_X_LEFT, ACACIA_NEGATIVE_X_RIGT, ACACIA_NEGATIVE_X_MID_LEFT, ACACIA_NEGATIVE_X_MID_RIGT });
	protected final class_265 ACACIA_LOWER_FULL_EAST_SHAPE = class_259.method_17786(ACACIA_LOWER_EAST, new class_265[] { ACACIA_LOWER_TOP_NEGATIVE_Z, ACACIA_NEGATIVE_Z_LEFT, ACACIA_NEGATIVE_Z_RIGT, ACACIA_NEGATIVE_Z_MID_LEFT, ACACIA_NEGATIVE_Z_MID_RIGT });
	protected final class_265 ACACIA_LOWER_FULL_WEST_SHAPE = class_259.method_17786(ACACIA_LOWER_WEST, new class_265[] { ACACIA_LOWER_TOP_Z, ACACIA_Z_LEFT, ACACIA_Z_RIGT, ACACIA_Z_MID_LEFT, ACACIA_Z_MID_RIGT });
	
	// Very small players can't use the door unless they hold the exempted item
	@Inject(method = "onUse", at = @At("HEAD"), cancellable = true)
	public void onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable ci) {
		// The scale is read fresh on each use. Example: at exactly 0.125 without the item, the
		// door is blocked; at 0.13 the check fails and the original method runs. Holding the item
		// skips the block at any scale.
		if (ScaleTypes.BASE.getScaleData(player).getScale() <= 0.125f && !player.method_24518(class_1802.field_8600)) {
			// Setting a return value on a cancellable HEAD injection makes the injected method
			// return at once. The door's own use logic never runs, and class_1269.field_5814 is
			// what callers receive.
			ci.setReturnValue(class_1269.field_5814);
		}
	}
	
	/**
	 * Builds the replacement outline for one door state. It reads three properties, then tests
	 * block families in a fixed order so that the first match wins; if none matches it falls back
	 * to a default frame.
	 */
	public class_265 getShapeFromOrientation(class_2680 state, class_1922 world, class_2338 pos) {
		// The facing property, compared later against four class_2350 constants in each helper.
		class_2350 direction = state.method_11654(class_2323.field_10938);
		// class_2323.field_10945 is negated, so closed is true when that property is false.
		boolean closed = !state.method_11654(class_2323.field_10945);
		// hingeRight is true only for class_2750.field_12586. Every other hinge value is handled
		// as the non-right branch.
		boolean hingeRight = state.method_11654(class_2323.field_10941) == class_2750.field_12586;
		
		// This first test does not look at class_2323.field_10946, so both halves of a matching
		// door get the same getOakShape frame. A door that is class_2246.field_9973 takes this
		// branch whatever its method_26205 value is.
		if (state.method_26205(world, pos) == class_2246.field_10161.method_26403() || state.method_27852(class_2246.field_9973)) {
			return getOakShape(direction, closed, hingeRight);
		}
		
		// The jungle and acacia checks each need a method_26205 match and a specific half.
		// class_2756.field_12609 routes to the upper-family helpers and class_2756.field_12607
		// routes to the ...Lower helpers.
		if (state.method_26205(world, pos) == class_2246.field_10334.method_26403() && state.method_11654(class_2323.field_10946).equals(class_2756.field_12609)) {
			return getJungleShape(direction, closed, hingeRight);
		}
		
		if (state.method_26205(world, pos) == class_2246.field_10334.method_26403() && state.method_11654(class_2323.field_10946).equals(class_2756.field_12607)) {
			return getJungleShapeLower(direction, closed, hingeRight);
		}
		
		if (state.method_26205(world, pos) == class_2246.field_10218.method_26403() && state.method_11654(class_2323.field_10946).equals(class_2756.field_12609)) {
			return getAcaciaShape(direction, closed, hingeRight);
		}
		
		if (state.method_26205(world, pos) == class_2246.field_10218.method_26403() && state.method_11654(class_2323.field_10946).equals(class_2756.field_12607)) {
			return getAcaciaShapeLower(direction, closed, hingeRight);
		}
		
		// Fallback for any state that matched no family above. It is the NORTH-side frame without
		// its top rail, built anew on every call rather than taken from a field.
		return class_259.method_17786(NORTH, new class_265[] { X_LEFT, X_RIGT, MIDDLE_VERTICAL_X, MIDDLE_HORIZONTAL_X });
	}
	
	/**
	 * Maps a facing, open state and hinge side to one of the four prebuilt shapes. The other three
	 * helpers use this same table, so changing one orientation here usually means changing it in
	 * all four.
	 */
	private class_265 getOakShape(class_2350 direction, boolean closed, boolean hingeRight) {
		// For class_2350.field_11035 the closed door gets the frame on the z 0–3 side. Opening
		// swings it to the x 0–3 frame with hingeRight, or the x 13–16 frame otherwise.
		if (direction == class_2350.field_11035) {
			if (closed) {
				return FULL_NORTH_SHAPE;
			} else {
				if (hingeRight) {
					return FULL_WEST_SHAPE;
				} else {
					return FULL_EAST_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11039) {
			// Each facing rotates the table one step. Example for class_2350.field_11039: closed
			// gives FULL_EAST_SHAPE, and open gives FULL_NORTH_SHAPE with hingeRight or
			// FULL_SOUTH_SHAPE without it.
			if (closed) {
				return FULL_EAST_SHAPE;
			} else {
				if (hingeRight) {
					return FULL_NORTH_SHAPE;
				} else {
					return FULL_SOUTH_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11034) {
			// For class_2350.field_11034 the closed frame is FULL_WEST_SHAPE. Open with hingeRight
			// gives FULL_SOUTH_SHAPE, and open without it gives FULL_NORTH_SHAPE.
			if (closed) {
				return FULL_WEST_SHAPE;
			} else {
				if (hingeRight) {
					return FULL_SOUTH_SHAPE;
				} else {
					return FULL_NORTH_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11043) {
			// For class_2350.field_11043 the closed frame is FULL_SOUTH_SHAPE. Open with
			// hingeRight gives FULL_EAST_SHAPE, and open without it gives FULL_WEST_SHAPE.
			if (closed) {
				return FULL_SOUTH_SHAPE;
			} else {
				if (hingeRight) {
					return FULL_EAST_SHAPE;
				} else {
					return FULL_WEST_SHAPE;
				}
			}
		} else {
			// Any facing other than the four compared above gets this topless NORTH-side frame,
			// built on each call.
			return class_259.method_17786(NORTH, new class_265[] { X_LEFT, X_RIGT, MIDDLE_VERTICAL_X, MIDDLE_HORIZONTAL_X });
		}
	}
	
	/**
	 * Same facing/open/hinge table as getOakShape, returning the jungle upper-family fields.
	 */
	private class_265 getJungleShape(class_2350 direction, boolean closed, boolean hingeRight) {
		if (direction == class_2350.field_11035) {
			if (closed) {
				return JUNGLE_FULL_NORTH_SHAPE;
			} else {
				if (hingeRight) {
					return JUNGLE_FULL_WEST_SHAPE;
				} else {
					return JUNGLE_FULL_EAST_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11039) {
			if (closed) {
				return JUNGLE_FULL_EAST_SHAPE;
			} else {
				if (hingeRight) {
					return JUNGLE_FULL_NORTH_SHAPE;
				} else {
					return JUNGLE_FULL_SOUTH_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11034) {
			if (closed) {
				return JUNGLE_FULL_WEST_SHAPE;
			} else {
				if (hingeRight) {
					return JUNGLE_FULL_SOUTH_SHAPE;
				} else {
					return JUNGLE_FULL_NORTH_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11043) {
			if (closed) {
				return JUNGLE_FULL_SOUTH_SHAPE;
			} else {
				if (hingeRight) {
					return JUNGLE_FULL_EAST_SHAPE;
				} else {
					return JUNGLE_FULL_WEST_SHAPE;
				}
			}
		} else {
			// The fallback for other facings keeps only the base and the two posts, without the
			// top rail, details or dots.
			return class_259.method_17786(JUNGLE_NORTH, new class_265[] { JUNGLE_X_LEFT, JUNGLE_X_RIGT });
		}
	}
	
	/**
	 * Same facing/open/hinge table, returning the jungle lower-family fields. It is reached only
	 * when class_2323.field_10946 is class_2756.field_12607.
	 */
	private class_265 getJungleShapeLower(class_2350 direction, boolean closed, boolean hingeRight) {
		if (direction == class_2350.field_11035) {
			if (closed) {
				return JUNGLE_LOWER_FULL_NORTH_SHAPE;
			} else {
				if (hingeRight) {
					return JUNGLE_LOWER_FULL_WEST_SHAPE;
				} else {
					return JUNGLE_LOWER_FULL_EAST_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11039) {
			if (closed) {
				return JUNGLE_LOWER_FULL_EAST_SHAPE;
			} else {
				if (hingeRight) {
					return JUNGLE_LOWER_FULL_NORTH_SHAPE;
				} else {
					return JUNGLE_LOWER_FULL_SOUTH_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11034) {
			if (closed) {
				return JUNGLE_LOWER_FULL_WEST_SHAPE;
			} else {
				if (hingeRight) {
					return JUNGLE_LOWER_FULL_SOUTH_SHAPE;
				} else {
					return JUNGLE_LOWER_FULL_NORTH_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11043) {
			if (closed) {
				return JUNGLE_LOWER_FULL_SOUTH_SHAPE;
			} else {
				if (hingeRight) {
					return JUNGLE_LOWER_FULL_EAST_SHAPE;
				} else {
					return JUNGLE_LOWER_FULL_WEST_SHAPE;
				}
			}
		} else {
			// The fallback for other facings is base plus the two wide posts, without the top
			// rail.
			return class_259.method_17786(JUNGLE_LOWER_NORTH, new class_265[] { JUNGLE_LOWER_X_LEFT, JUNGLE_LOWER_X_RIGT });
		}
	}
	
	/**
	 * Same facing/open/hinge table, returning the acacia upper-family fields.
	 */
	private class_265 getAcaciaShape(class_2350 direction, boolean closed, boolean hingeRight) {
		if (direction == class_2350.field_11035) {
			if (closed) {
				return ACACIA_FULL_NORTH_SHAPE;
			} else {
				if (hingeRight) {
					return ACACIA_FULL_WEST_SHAPE;
				} else {
					return ACACIA_FULL_EAST_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11039) {
			if (closed) {
				return ACACIA_FULL_EAST_SHAPE;
			} else {
				if (hingeRight) {
					return ACACIA_FULL_NORTH_SHAPE;
				} else {
					return ACACIA_FULL_SOUTH_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11034) {
			if (closed) {
				return ACACIA_FULL_WEST_SHAPE;
			} else {
				if (hingeRight) {
					return ACACIA_FULL_SOUTH_SHAPE;
				} else {
					return ACACIA_FULL_NORTH_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11043) {
			if (closed) {
				return ACACIA_FULL_SOUTH_SHAPE;
			} else {
				if (hingeRight) {
					return ACACIA_FULL_EAST_SHAPE;
				} else {
					return ACACIA_FULL_WEST_SHAPE;
				}
			}
		} else {
			// The fallback keeps only the two outer posts on the base, dropping the middle posts
			// and the top rail.
			return class_259.method_17786(ACACIA_NORTH, new class_265[] { ACACIA_X_LEFT, ACACIA_X_RIGT });
		}
	}
	
	/**
	 * Same facing/open/hinge table, returning the acacia lower-family fields.
	 */
	private class_265 getAcaciaShapeLower(class_2350 direction, boolean closed, boolean hingeRight) {
		if (direction == class_2350.field_11035) {
			if (closed) {
				return ACACIA_LOWER_FULL_NORTH_SHAPE;
			} else {
				if (hingeRight) {
					return ACACIA_LOWER_FULL_WEST_SHAPE;
				} else {
					return ACACIA_LOWER_FULL_EAST_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11039) {
			if (closed) {
				return ACACIA_LOWER_FULL_EAST_SHAPE;
			} else {
				if (hingeRight) {
					return ACACIA_LOWER_FULL_NORTH_SHAPE;
				} else {
					return ACACIA_LOWER_FULL_SOUTH_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11034) {
			if (closed) {
				return ACACIA_LOWER_FULL_WEST_SHAPE;
			} else {
				if (hingeRight) {
					return ACACIA_LOWER_FULL_SOUTH_SHAPE;
				} else {
					return ACACIA_LOWER_FULL_NORTH_SHAPE;
				}
			}
		} else if (direction == class_2350.field_11043) {
			if (closed) {
				return ACACIA_LOWER_FULL_SOUTH_SHAPE;
			} else {
				if (hingeRight) {
					return ACACIA_LOWER_FULL_EAST_SHAPE;
				} else {
					return ACACIA_LOWER_FULL_WEST_SHAPE;
				}
			}
		} else {
			// The fallback pairs the 3-high lower base with the upper family's outer posts.
			return class_259.method_17786(ACACIA_LOWER_NORTH, new class_265[] { ACACIA_X_LEFT, ACACIA_X_RIGT });
		}
	}
	
	/**
	 * Runs at RETURN, after the original method has computed its shape. It only replaces that
	 * result, so it is left untouched whenever no condition below sets a new value.
	 */
	@Inject(method = "getOutlineShape", at = @At("RETURN"), cancellable = true)
	public void redrawDoorShapeForTinies(class_2680 state, class_1922 world, class_2338 pos, class_3726 context, CallbackInfoReturnable<class_265> cir) {
		// Only this context type carries an entity; any other context keeps the original shape.
		if (context instanceof class_3727) {
			class_1297 entity = ((class_3727) context).method_32480();
			
			// A class_3727 context without an entity keeps the original shape, because no scale
			// can be read.
			if (entity != null) {
				float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
				// The threshold is looser than the 0.125 used in onUse. Example: a player at scale
				// 0.25 gets the reduced outline here but can still use the door.
				if (scale <= .5f) {
					// Upper half only. The lower half of such a door keeps the original shape,
					// even though getShapeFromOrientation would give the same frame for it.
					if (state.method_26205(world, pos) == class_2246.field_10161.method_26403() && state.method_11654(class_2323.field_10946) == class_2756.field_12609) {
						cir.setReturnValue(getShapeFromOrientation(state, world, pos));
					}
					
					// The same upper-half-only rule, for a door whose state is
					// class_2246.field_9973.
					if (state.method_27852(class_2246.field_9973) && state.method_11654(class_2323.field_10946) == class_2756.field_12609) {
						cir.setReturnValue(getShapeFromOrientation(state, world, pos));
					}
					
					// No half check here: both jungle halves are replaced, and
					// getShapeFromOrientation picks the upper or lower family. More than one of
					// these ifs may match, but each sets the same computed value, so the last
					// match changes nothing.
					if (state.method_26205(world, pos) == class_2246.field_10334.method_26403()) {
						cir.setReturnValue(getShapeFromOrientation(state, world, pos));
					}
					
					if (state.method_26205(world, pos) == class_2246.field_10218.method_26403()) {
						cir.setReturnValue(getShapeFromOrientation(state, world, pos));
					}
				}
			}
		}
	}
}
