/*
 * Implements a crafting recipe that pairs one leaf armor piece with one material and returns a
 * tagged copy of the armor. matches scans the grid and requires exactly one armor piece plus one
 * item from UpgradeMaterials or ModifierMaterials, then checks the armor's tag against that
 * material. craft scans again, copies the armor and writes the matching keys. It also stores the
 * result in output, which method_8110 returns. method_8116 and method_8115 forward to craft and
 * matches.
 */
package virtuoel.pehkui;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1715;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;

import virtuoel.pehkui.items.RegisterArmor;
import virtuoel.pehkui.items.RegisterItems;
import virtuoel.pehkui.recipes.CustomRecipes;

public class LeafUpgradeRecipe extends class_1852 {

	public static final class_2960 id = new class_2960("scopic", "leaf_upgrade_recipe");
	/**
	 * Each entry is the upgrade for one armor piece, in the order matches and craft pair them:
	 * first chestplate, then boots, then leggings, then helmet.
	 */
	private static final List<class_1792> UpgradeMaterials = Arrays.asList(
		new class_1792[] {
		class_1802.field_20417,
		class_1802.field_8777,
		class_1802.field_8574,
		class_1802.field_8153
		}
	);
	/**
	 * Leaf repairs the armor, and the other three add the Reinforced, Gilded and Tough keys in
	 * that order. Any armor piece accepts these.
	 */
	private static final List<class_1792> ModifierMaterials = Arrays.asList(
		new class_1792[] {
		RegisterItems.LEAF,
		class_1802.field_8675,
		class_1802.field_8397,
		class_1802.field_8477
		}
	);

	public LeafUpgradeRecipe(class_2960 identifier)
	{
		super(identifier);
	}
	/**
	 * Written by craft and read by method_8110, so it holds whichever stack this instance crafted
	 * last.
	 */
	private class_1799 output;
	public boolean matches(class_1715 craftingInventory, class_1937 world)
	{
		class_1799 armor = null;
		class_1799 upgrade = null;
		// A second armor piece, a second material or any unrelated item rejects the grid at once,
		// so a match has exactly one of each. A chestplate with two materials returns false.
		for (int k = 0; k < craftingInventory.method_5439(); ++k)
		{
			class_1799 itemStack = craftingInventory.method_5438(k);
			if (!itemStack.method_7960())
			{
				if (itemStack.method_31574(RegisterArmor.LEAF_CHESTPLATE) || itemStack.method_31574(RegisterArmor.LEAF_BOOTS) || itemStack.method_31574(RegisterArmor.LEAF_LEGGINGS) || itemStack.method_31574(RegisterArmor.LEAF_HELMET))
				{
					if (armor == null)
					{
						armor = itemStack;
					} else
					{
						return false;
					}
				} else if (UpgradeMaterials.contains(itemStack.method_7909()) || ModifierMaterials.contains(itemStack.method_7909()))
				{
					if (upgrade == null)
					{
						upgrade = itemStack;
					} else
					{
						return false;
					}
				} else
				{
					return false;
				}
			}
		}
		if (armor == null || upgrade == null)
		{
			return false;
		}
		// Armor that already carries an upgrade only accepts repairs and modifiers it doesn't have yet
		if (armor.method_7985() && (armor.method_7969().method_10545("honey") || armor.method_7969().method_10545("slime") || (armor.method_7969().method_10545("potion") && armor.method_7969().method_10545("PotionCount") && armor.method_7969().method_10550("PotionCount") >= 2) || armor.method_7969().method_10545("feather")))
		{
			if (upgrade.method_31574(RegisterItems.LEAF))
			{
				return true;
			}
			// Leaf is always accepted here. A modifier is accepted only while its key is absent,
			// so Gilded armor rejects a second gilding item, and per-piece upgrade materials are
			// rejected.
			return upgrade.method_31574(class_1802.field_8675) && !armor.method_7969().method_10545("Reinforced") || upgrade.method_31574(class_1802.field_8397) && !armor.method_7969().method_10545("Gilded") || upgrade.method_31574(class_1802.field_8477) && !armor.method_7969().method_10545("Tough");
		}
		// Armor with no upgrade yet accepts only its own per-piece material, a modifier whose key
		// is absent, or leaf. Boots paired with the helmet's material fail every clause and return
		// false.
		return ((armor.method_31574(RegisterArmor.LEAF_CHESTPLATE) && upgrade.method_31574(class_1802.field_20417)) || (armor.method_31574(RegisterArmor.LEAF_BOOTS) && upgrade.method_31574(class_1802.field_8777)) || (armor.method_31574(RegisterArmor.LEAF_LEGGINGS) && upgrade.method_31574(class_1802.field_8574)) || (armor.method_31574(RegisterArmor.LEAF_HELMET) && upgrade.method_31574(class_1802.field_8153)) || ((upgrade.method_31574(class_1802.field_8675) && !armor.method_7969().method_10545("Reinforced")) || (upgrade.method_31574(class_1802.field_8397) && !armor.method_7969().method_10545("Gilded")) || (upgrade.method_31574(class_1802.field_8477) && !armor.method_7969().method_10545("Tough"))) || (upgrade.method_31574(RegisterItems.LEAF)));
	}

	public class_1799 craft(class_1715 inventory)
	{
		// Starting from the empty stack avoids null. craft keeps the last armor and material it
		// finds and does not reject extras, so it relies on matches having passed.
		class_1799 armor = class_1799.field_8037;
		class_1799 upgrade = class_1799.field_8037;
		for (int i = 0; i < inventory.method_5439(); i++)
		{
			class_1799 itemStack = inventory.method_5438(i);
			if (!itemStack.method_7960())
			{
				if (itemStack.method_31574(RegisterArmor.LEAF_CHESTPLATE) || itemStack.method_31574(RegisterArmor.LEAF_BOOTS) || itemStack.method_31574(RegisterArmor.LEAF_LEGGINGS) || itemStack.method_31574(RegisterArmor.LEAF_HELMET))
				{
					armor = itemStack;
				}
				else if (UpgradeMaterials.contains(itemStack.method_7909()) || ModifierMaterials.contains(itemStack.method_7909()))
				{
					upgrade = itemStack;
				}
			}
		}
		// Edits go to a copy, so the armor stack in the grid is left unchanged.
		class_1799 stack = armor.method_7972();

		if (armor.method_31574(RegisterArmor.LEAF_CHESTPLATE) && upgrade.method_31574(class_1802.field_20417))
		{
			class_2487 nbt = stack.method_7948();
			nbt.method_10567("honey", (byte) 1);
			stack.method_7980(nbt);
		}
		if (armor.method_31574(RegisterArmor.LEAF_BOOTS) && upgrade.method_31574(class_1802.field_8777))
		{
			class_2487 nbt = stack.method_7948();
			nbt.method_10567("slime", (byte) 1);
			stack.method_7980(nbt);
		}
		if (armor.method_31574(RegisterArmor.LEAF_LEGGINGS) && upgrade.method_31574(class_1802.field_8574))
		{
			class_2487 nbt = stack.method_7948();
			// A missing PotionCount counts as zero, and the existing potion list is extended, so
			// effects from earlier crafts remain.
			int potionCount = nbt.method_10545("PotionCount") ? nbt.method_10550("PotionCount") : 0;
			class_2499 nbtList = new class_2499();
			if (nbt.method_10545("potion"))
			{
				nbtList = nbt.method_10554("potion", 10);
			}
			class_1842 potion = class_1844.method_8063(upgrade);
			// Effects come from both CustomPotionEffects and the potion itself. Each is written
			// with particles hidden and a duration of 420 for field_5925, or 200 otherwise.
			if (upgrade.method_7985() && upgrade.method_7969().method_10545("CustomPotionEffects"))
			{
				List<class_1293> statuses = class_1844.method_8068(upgrade);
				for (class_1293 status : statuses)
				{
					if (status.method_5579().method_5561())
					{
						continue;
					}
					int duration = status.method_5579().equals(class_1294.field_5925) ? 420 : 200;
					class_2487 effectNbt = new class_2487();
					status.method_5582(effectNbt);
					effectNbt.method_10556("ShowParticles", false);
					effectNbt.method_10569("Duration", duration);
					nbtList.add(effectNbt);
				}
			}
			for (class_1293 status : potion.method_8049())
			{
				if (status.method_5579().method_5561())
				{
					continue;
				}
				int duration = status.method_5579().equals(class_1294.field_5925) ? 420 : 200;
				class_2487 effectNbt = new class_2487();
				status.method_5582(effectNbt);
				effectNbt.method_10556("ShowParticles", false);
				effectNbt.method_10569("Duration", duration);
				nbtList.add(effectNbt);
			}
			// When every effect was skipped, neither the list nor the count is stored.
			if (!nbtList.isEmpty())
			{
				nbt.method_10566("potion", nbtList);
				// The count stops at 2: 0 becomes 1, 1 becomes 2, and 2 stays 2. At 2, matches
				// treats the leggings as already upgraded.
				if (potionCount < 2)
				{
					nbt.method_10569("PotionCount", potionCount + 1);
				}
				stack.method_7980(nbt);
			}
		}
		if (armor.method_31574(RegisterArmor.LEAF_HELMET) && upgrade.method_31574(class_1802.field_8153))
		{
			class_2487 nbt = stack.method_7948();
			nbt.method_10567("feather", (byte) 1);
			stack.method_7980(nbt);
		}

		// This runs after the per-piece upgrades and writes into the same tag. Only one material
		// is in the grid, so only one branch fires.
		if (ModifierMaterials.contains(upgrade.method_7909()))
		{
			class_2487 nbt = stack.method_7948();
			if (upgrade.method_31574(RegisterItems.LEAF))
			{
				// Leaf lowers Damage by 50, floored at 0, so 120 becomes 70 and 30 becomes 0.
				int damage = nbt.method_10550("Damage");
				damage -= 50;
				nbt.method_10569("Damage", Math.max(0, damage));
			}
			if (upgrade.method_31574(class_1802.field_8675))
			{
				nbt.method_10569("Reinforced", 1);
			}
			if (upgrade.method_31574(class_1802.field_8397))
			{
				nbt.method_10569("Gilded", 1);
			}
			if (upgrade.method_31574(class_1802.field_8477))
			{
				nbt.method_10569("Tough", 1);
			}
			stack.method_7980(nbt);
		}
		output = stack;
		return stack;
	}

	public boolean method_8113(int width, int height)
	{
		// Any grid with at least two slots fits: 1x2 gives 2 and passes, while 1x1 gives 1 and
		// fails.
		return width * height >= 2;
	}

	public class_1799 method_8110()
	{
		return output;
	}

	@Override
	public class_1865<?> method_8119()
	{
		return CustomRecipes.LEAF_UPGRADE;
	}

	public class_2960 method_8114()
	{
		return LeafUpgradeRecipe.id;
	}

	@Override
	public class_1799 method_8116(class_1263 container)
	{
		// The cast throws ClassCastException unless the container is a class_1715.
		return this.craft((class_1715) container);
	}

	@Override
	public boolean method_8115(class_1263 container, class_1937 world) {
		return this.matches((class_1715) container, world);
	}
}
