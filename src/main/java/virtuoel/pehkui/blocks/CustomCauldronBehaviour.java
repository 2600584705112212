/*
 * Defines the cauldron interaction lambdas for SHRINK_CAULDRON_BLOCK, GROWTH_CAULDRON_BLOCK and
 * class_2246.field_27097, and registers each one under the held item that triggers it.
 * registerCauldronBehaviours is the only place that puts entries into class_5620.field_27775,
 * class_5620.field_27776 and this interface's two maps, so it has to run before those maps are
 * consulted. Potency lives in CustomProperties.CAULDRON_POTENCY, with n taken as method_5578 of
 * the first entry of the stack's method_8049() list. Adding a Pehkui.SMOLPOT or Pehkui.BIGPOT
 * stack of the cauldron's own kind raises potency by 2 * (1 + n), and the opposite kind lowers it
 * by 1 + n. A serum doubles potency once, and emptying copies it into the bucket's "potency" tag.
 * Each addition raises the level in class_5556.field_27206 by one, and additions are refused once
 * it reaches 3.
 */
package virtuoel.pehkui.blocks;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_5712;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.items.RegisterArmor;
import virtuoel.pehkui.items.RegisterItems;

/**
 * Each lambda below changes blocks, items and stats only when world.field_9236 is false. It
 * returns class_1269.method_29236 of that same flag, or class_1269.field_5811 when a potion leaves
 * a custom cauldron unchanged.
 */
public interface CustomCauldronBehaviour extends class_5620
{
	/**
	 * Keyed by held item. registerCauldronBehaviours gives this map FILL_SHRINKPOT, ADD_SERUM and
	 * an emptying lambda for class_1802.field_8550.
	 */
	Map<class_1792, class_5620> SHRINK_CAULDRON_BEHAVIOR = class_5620.method_32206();
	/**
	 * Keyed by held item. registerCauldronBehaviours gives this map FILL_GROWPOT, ADD_SERUM and an
	 * emptying lambda for class_1802.field_8550.
	 */
	Map<class_1792, class_5620> GROW_CAULDRON_BEHAVIOR = class_5620.method_32206();
	
	/**
	 * Registered in class_5620.field_27775 for class_1802.field_8574. A SMOLPOT or BIGPOT stack
	 * places the matching custom cauldron with AMPLIFIED false and potency 2 * (1 + n), and a
	 * class_1847.field_8991 stack places a plain class_2246.field_27097 and records stats.
	 * field_27206 is never set, so the placed block keeps its default level. Any other stack
	 * changes nothing, yet the lambda still returns method_29236 of the flag.
	 */
	class_5620 ADD_SHRINKPOT = (state, world, pos, player, hand, stack) ->
		{
			if (!world.field_9236)
			{
				// Read before method_6122 swaps the hand stack, so method_14956 below gets the
				// item the player used.
				class_1792 item = stack.method_7909();
				if (Pehkui.SMOLPOT.contains(class_1844.method_8063(stack)))
				{
					player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
					// Example: n = 1 gives potency 2 * (1 + 1) = 4, and n = 0 gives 2.
					world.method_8501(pos, CustomBlocks.SHRINK_CAULDRON_BLOCK.method_9564().method_11657(CustomProperties.AMPLIFIED, false).method_11657(CustomProperties.CAULDRON_POTENCY, 2 * (1 + class_1844.method_8063(stack).method_8049().get(0).method_5578())));
					world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
					world.method_32888(null, class_5712.field_28166, pos);
				}
				else if (Pehkui.BIGPOT.contains(class_1844.method_8063(stack)))
				{
					player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
					world.method_8501(pos, CustomBlocks.GROWTH_CAULDRON_BLOCK.method_9564().method_11657(CustomProperties.AMPLIFIED, false).method_11657(CustomProperties.CAULDRON_POTENCY, 2 * (1 + class_1844.method_8063(stack).method_8049().get(0).method_5578())));
					world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
					world.method_32888(null, class_5712.field_28166, pos);
				}
				else if (class_1844.method_8063(stack) == class_1847.field_8991)
				{
					player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
					player.method_7281(class_3468.field_15373);
					player.method_7259(class_3468.field_15372.method_14956(item));
					world.method_8501(pos, class_2246.field_27097.method_9564());
					world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
					world.method_32888(null, class_5712.field_28166, pos);
				}
			}
			return class_1269.method_29236(world.field_9236);
		};
	
	/**
	 * Handles class_1802.field_8574 on a state from SHRINK_CAULDRON_BEHAVIOR. Every branch
	 * requires field_27206 below 3 and raises it by one. A SMOLPOT stack adds 2 * (1 + n), so
	 * potency 4 plus n = 0 becomes 6.
	 */
	class_5620 FILL_SHRINKPOT = (state, world, pos, player, hand, stack) ->
		{
			if (!world.field_9236)
			{
				if (Pehkui.SMOLPOT.contains(class_1844.method_8063(stack)) && state.method_11654(class_5556.field_27206) < 3)
				{
					player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
					world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1).method_11657(CustomProperties.AMPLIFIED, state.method_11654(CustomProperties.AMPLIFIED)).method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY) + (2 * (1 + class_1844.method_8063(stack).method_8049().get(0).method_5578()))));
					world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
					world.method_32888(null, class_5712.field_28166, pos);
				}
				else if (Pehkui.BIGPOT.contains(class_1844.method_8063(stack)) && state.method_11654(class_5556.field_27206) < 3)
				{
					player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
					// An opposite-kind stack subtracts only 1 + n, half of what a same-kind stack
					// adds. With potency 3 and n = 1 the difference is 1, so the cauldron stays a
					// shrink cauldron at potency 1. With potency 1 and n = 1 the difference is -1,
					// so the block is replaced.
					int difference = state.method_11654(CustomProperties.CAULDRON_POTENCY) - (1 + class_1844.method_8063(stack).method_8049().get(0).method_5578());
					if (difference < 0)
					{
						world.method_8650(pos, false);
						// -difference is positive here, so the new GROWTH_CAULDRON_BLOCK starts
						// with that leftover potency. AMPLIFIED is carried over from the old
						// state.
						world.method_8501(pos, CustomBlocks.GROWTH_CAULDRON_BLOCK.method_9564().method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1).method_11657(CustomProperties.AMPLIFIED, state.method_11654(CustomProperties.AMPLIFIED)).method_11657(CustomProperties.CAULDRON_POTENCY, -difference));
						world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
						world.method_32888(null, class_5712.field_28166, pos);
					}
					else if (difference > 0)
					{
						world.method_8650(pos, false);
						// The potency written here equals difference, which is positive in this
						// branch.
						world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1).method_11657(CustomProperties.AMPLIFIED, state.method_11654(CustomProperties.AMPLIFIED)).method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY) - (1 + class_1844.method_8063(stack).method_8049().get(0).method_5578())));
						world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
						world.method_32888(null, class_5712.field_28166, pos);
					}
					else if (difference == 0)
					{
						world.method_8650(pos, false);
						// An exact cancel places a plain class_2246.field_27097 one level higher
						// and drops AMPLIFIED and potency. Together with the two branches above,
						// this means this lambda never writes a potency of 0.
						world.method_8501(pos, class_2246.field_27097.method_9564().method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1));
						world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
						world.method_32888(null, class_5712.field_28166, pos);
					}
				}
				else if (class_1844.method_8063(stack) == class_1847.field_8991 && state.method_11654(class_5556.field_27206) < 3)
				{
					// A class_1847.field_8991 stack only adds volume: the level rises by one while
					// AMPLIFIED and potency stay as they were.
					player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
					if (!state.method_27852(class_2246.field_27097))
					{
						world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1).method_11657(CustomProperties.AMPLIFIED, state.method_11654(CustomProperties.AMPLIFIED)).method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY)));
					}
					else
					{
						world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1).method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY)));
					}
					world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
					world.method_32888(null, class_5712.field_28166, pos);
				}
				else
				{
					// Reached when the stack matches no branch or the level is already 3. No item
					// is taken and the state is left unchanged.
					return class_1269.field_5811;
				}
			}
			return class_1269.method_29236(world.field_9236);
		};
	
	/**
	 * Mirror of FILL_SHRINKPOT for GROW_CAULDRON_BEHAVIOR, with BIGPOT as the own kind and SMOLPOT
	 * as the opposite kind. The branches and arithmetic are the same, including the refusal at
	 * level 3.
	 */
	class_5620 FILL_GROWPOT = (state, world, pos, player, hand, stack) ->
		{
			if (!world.field_9236)
			{
				if (Pehkui.BIGPOT.contains(class_1844.method_8063(stack)) && state.method_11654(class_5556.field_27206) < 3)
				{
					player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
					world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1).method_11657(CustomProperties.AMPLIFIED, state.method_11654(CustomProperties.AMPLIFIED)).method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY) + (2 * (1 + class_1844.method_8063(stack).method_8049().get(0).method_5578()))));
					world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
					world.method_32888(null, class_5712.field_28166, pos);
				}
				else if (Pehkui.SMOLPOT.contains(class_1844.method_8063(stack)) && state.method_11654(class_5556.field_27206) < 3)
				{
					player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
					// Example: potency 2 with an n = 0 SMOLPOT stack gives difference 1, so the
					// cauldron stays a growth cauldron at potency 1. Potency 2 with n = 2 gives
					// -1, which turns it into a shrink cauldron at potency 1.
					int difference = state.method_11654(CustomProperties.CAULDRON_POTENCY) - (1 + class_1844.method_8063(stack).method_8049().get(0).method_5578());
					if (difference < 0)
					{
						world.method_8650(pos, false);
						// The sign of the remaining potency decides the kind, so the cauldron
						// flips to SHRINK_CAULDRON_BLOCK and keeps the raised level.
						world.method_8501(pos, CustomBlocks.SHRINK_CAULDRON_BLOCK.method_9564().method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1).method_11657(CustomProperties.AMPLIFIED, state.method_11654(CustomProperties.AMPLIFIED)).method_11657(CustomProperties.CAULDRON_POTENCY, -difference));
						world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
						world.method_32888(null, class_5712.field_28166, pos);
					}
					else if (difference > 0)
					{
						world.method_8650(pos, false);
						world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1).method_11657(CustomProperties.AMPLIFIED, state.method_11654(CustomProperties.AMPLIFIED)).method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY) - (1 + class_1844.method_8063(stack).method_8049().get(0).method_5578())));
						world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
						world.method_32888(null, class_5712.field_28166, pos);
					}
					else if (difference == 0)
					{
						world.method_8650(pos, false);
						// Equal strengths cancel out, leaving a plain class_2246.field_27097 with
						// no potency or AMPLIFIED value.
						world.method_8501(pos, class_2246.field_27097.method_9564().method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1));
						world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
						world.method_32888(null, class_5712.field_28166, pos);
					}
				}
				else if (class_1844.method_8063(stack) == class_1847.field_8991 && state.method_11654(class_5556.field_27206) < 3)
				{
					player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
					if (!state.method_27852(class_2246.field_27097))
					{
						world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1).method_11657(CustomProperties.AMPLIFIED, state.method_11654(CustomProperties.AMPLIFIED)).method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY)));
					}
					else
					{
						world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1).method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY)));
					}
					world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
					world.method_32888(null, class_5712.field_28166, pos);
				}
				else
				{
					return class_1269.field_5811;
				}
			}
			return class_1269.method_29236(world.field_9236);
		};
	
	/**
	 * Registered in class_5620.field_27776 for class_1802.field_8574. It acts only on
	 * class_2246.field_27097 below level 3. A SMOLPOT or BIGPOT stack replaces the block with the
	 * matching custom cauldron one level higher, with AMPLIFIED false and potency 2 * (1 + n). A
	 * field_8991 stack just raises the level. Other stacks, and a full cauldron, change nothing
	 * but still return method_29236 of the flag rather than field_5811.
	 */
	class_5620 WATERCAULDRON_CONVERT = (state, world, pos, player, hand, stack) ->
		{
			if (!world.field_9236)
			{
				class_1792 item = stack.method_7909();
				if (state.method_27852(class_2246.field_27097) && state.method_11654(class_5556.field_27206) < 3)
				{
					if (Pehkui.SMOLPOT.contains(class_1844.method_8063(stack)))
					{
						player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
						// Example: level 1 plus a SMOLPOT stack with n = 2 gives
						// SHRINK_CAULDRON_BLOCK at level 2 with potency 6. Any earlier potency is
						// not involved because the source block has none.
						world.method_8501(pos, CustomBlocks.SHRINK_CAULDRON_BLOCK.method_9564().method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1).method_11657(CustomProperties.AMPLIFIED, false).method_11657(CustomProperties.CAULDRON_POTENCY, 2 * (1 + class_1844.method_8063(stack).method_8049().get(0).method_5578())));
						world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
						world.method_32888(null, class_5712.field_28166, pos);
					}
					else if (Pehkui.BIGPOT.contains(class_1844.method_8063(stack)))
					{
						player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
						world.method_8501(pos, CustomBlocks.GROWTH_CAULDRON_BLOCK.method_9564().method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1).method_11657(CustomProperties.AMPLIFIED, false).method_11657(CustomProperties.CAULDRON_POTENCY, 2 * (1 + class_1844.method_8063(stack).method_8049().get(0).method_5578())));
						world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
						world.method_32888(null, class_5712.field_28166, pos);
					}
					else if (class_1844.method_8063(stack) == class_1847.field_8991)
					{
						player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
						player.method_7281(class_3468.field_15373);
						player.method_7259(class_3468.field_15372.method_14956(item));
						world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)+1));
						world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
						world.method_32888(null, class_5712.field_28166, pos);
					}
				}
			}
			return class_1269.method_29236(world.field_9236);
		};
	
	/**
	 * Registered in both custom maps for RegisterItems.AMPLIFYING_SERUM. It acts only when
	 * method_7919() is 0 and the cauldron is not yet AMPLIFIED. It then takes one serum from the
	 * hand, keeps the level, doubles potency and sets AMPLIFIED, which blocks a second doubling.
	 * Example: potency 6 becomes 12.
	 */
	class_5620 ADD_SERUM = (state, world, pos, player, hand, stack) ->
		{
			if (!world.field_9236)
			{
				if (stack.method_31574(RegisterItems.AMPLIFYING_SERUM) && stack.method_7919() == 0)
				{
					if (state.method_27852(CustomBlocks.GROWTH_CAULDRON_BLOCK) && !state.method_11654(CustomProperties.AMPLIFIED))
					{
						player.method_5998(hand).method_7934(1);
						world.method_8501(pos, CustomBlocks.GROWTH_CAULDRON_BLOCK.method_9564().method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)).method_11657(CustomProperties.AMPLIFIED, true).method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY)*2));
						world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
						world.method_32888(null, class_5712.field_28166, pos);
					}
					// Both ifs test the original state, not the one just placed, and a state
					// belongs to only one block, so at most one branch runs per call.
					if (state.method_27852(CustomBlocks.SHRINK_CAULDRON_BLOCK) && !state.method_11654(CustomProperties.AMPLIFIED))
					{
						player.method_5998(hand).method_7934(1);
						world.method_8501(pos, CustomBlocks.SHRINK_CAULDRON_BLOCK.method_9564().method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206)).method_11657(CustomProperties.AMPLIFIED, true).method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY)*2));
						world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
						world.method_32888(null, class_5712.field_28166, pos);
					}
				}
			}
			return class_1269.method_29236(world.field_9236);
		};
	
	/**
	 * Registered in class_5620.field_27776 for the three leaf armour items, and it acts only on
	 * class_2246.field_27097 with a level above 0. Each item loses one tag key: "honey" from
	 * LEAF_CHESTPLATE, "slime" from LEAF_BOOTS, and "potion" from LEAF_LEGGINGS. The cauldron
	 * level is never lowered here.
	 */
	class_5620 LEAF_CLEAN = (state, world, pos, player, hand, stack) ->
		{
			if (!world.field_9236)
			{
				if (state.method_27852(class_2246.field_27097) && state.method_11654(class_5556.field_27206) > 0)
				{
					class_2487 nbt;
					if(stack.method_31574(RegisterArmor.LEAF_CHESTPLATE) && stack.method_7985() && stack.method_7969().method_10545("honey"))
					{
						nbt=stack.method_7969().method_10553();
						nbt.method_10551("honey");
						stack.method_7980(nbt);
					}
					if(stack.method_31574(RegisterArmor.LEAF_BOOTS) && stack.method_7985() && stack.method_7969().method_10545("slime"))
					{
						nbt=stack.method_7969().method_10553();
						nbt.method_10551("slime");
						stack.method_7980(nbt);
					}
					if(stack.method_31574(RegisterArmor.LEAF_LEGGINGS) && stack.method_7985() && stack.method_7969().method_10545("potion"))
					{
						nbt=stack.method_7969().method_10553();
						nbt.method_10551("potion");
						// "PotionCount" is removed only when present, so leggings with "potion"
						// but no count are still cleaned.
						if(nbt.method_10545("PotionCount"))
							nbt.method_10551("PotionCount");
						stack.method_7980(nbt);
					}
				}
			}
			// Sits outside both ifs, so the sound plays on every call, for either value of
			// field_9236. It plays even when the cauldron is empty or no key was removed.
			world.method_8396(null, pos, class_3417.field_14756, class_3419.field_15245, 1.0F, 1.0F);
			return class_1269.method_29236(world.field_9236);
		};
	
	/**
	 * Calling this again puts the same keys again, and Map.put replaces the earlier lambdas rather
	 * than adding duplicates.
	 */
	@SuppressWarnings("unchecked")
	static void registerCauldronBehaviours()
	{
		// The same item, class_1802.field_8574, triggers ADD_SHRINKPOT through field_27775 and
		// WATERCAULDRON_CONVERT through field_27776. Which one runs depends on which map the
		// cauldron is looked up in.
		class_5620.field_27775.put(class_1802.field_8574, ADD_SHRINKPOT);
		class_5620.field_27776.put(class_1802.field_8574, WATERCAULDRON_CONVERT);
		class_5620.field_27776.put(RegisterArmor.LEAF_CHESTPLATE, LEAF_CLEAN);
		class_5620.field_27776.put(RegisterArmor.LEAF_BOOTS, LEAF_CLEAN);
		class_5620.field_27776.put(RegisterArmor.LEAF_LEGGINGS, LEAF_CLEAN);
		
		SHRINK_CAULDRON_BEHAVIOR.put(class_1802.field_8574, FILL_SHRINKPOT);
		GROW_CAULDRON_BEHAVIOR.put(class_1802.field_8574, FILL_GROWPOT);
		
		GROW_CAULDRON_BEHAVIOR.put(RegisterItems.AMPLIFYING_SERUM, ADD_SERUM);
		SHRINK_CAULDRON_BEHAVIOR.put(RegisterItems.AMPLIFYING_SERUM, ADD_SERUM);
		
		
		// class_1802.field_8550 empties a custom cauldron only when it is full at level 3, giving
		// the matching bucket that carries the cauldron's potency.
		SHRINK_CAULDRON_BEHAVIOR.put(
			class_1802.field_8550,
			(state, world, pos, player, hand, stack) ->
				emptyCauldron(state, world, pos, player, hand, stack, new class_1799(RegisterItems.SHRINKINGBUCKET), cauldronState -> cauldronState.method_11654(class_5556.field_27206) == 3, class_3417.field_15126)
		);
		
		GROW_CAULDRON_BEHAVIOR.put(
			class_1802.field_8550,
			(state, world, pos, player, hand, stack) ->
				emptyCauldron(state, world, pos, player, hand, stack, new class_1799(RegisterItems.GROWINGBUCKET), cauldronState -> cauldronState.method_11654(class_5556.field_27206) == 3, class_3417.field_15126)
		);
	}
	
	/**
	 * Shared emptying routine. The predicate is tested before the field_9236 check, so a failing
	 * state returns field_5811 on both sides. Otherwise it puts the state's CAULDRON_POTENCY into
	 * a fresh tag under "potency", replacing any tag output had. It then hands output back through
	 * class_5328.method_30012, records stats and sets class_2246.field_10593 at pos. AMPLIFIED
	 * itself is not stored, but an amplified cauldron's potency already includes the doubling.
	 */
	static class_1269 emptyCauldron(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack, class_1799 output, Predicate<class_2680> predicate, class_3414 soundEvent)
	{
		if (!predicate.test(state))
		{
			return class_1269.field_5811;
		}
		
		if (!world.field_9236)
		{
			class_1792 item = output.method_7909();
			class_2487 nbt = new class_2487();
			nbt.method_10569("potency", state.method_11654(CustomProperties.CAULDRON_POTENCY));
			output.method_7980(nbt);
			player.method_6122(hand, class_5328.method_30012(stack, player, output));
			player.method_7281(class_3468.field_15373);
			player.method_7259(class_3468.field_15372.method_14956(item));
			world.method_8501(pos, class_2246.field_10593.method_9564());
			world.method_8396(null, pos, soundEvent, class_3419.field_15245, 1.0F, 1.0F);
			// Emits class_5712.field_28167, whereas every lambda that adds to a cauldron emits
			// field_28166.
			world.method_32888(null, class_5712.field_28167, pos);
		}
		
		return class_1269.method_29236(world.field_9236);
	}
}
