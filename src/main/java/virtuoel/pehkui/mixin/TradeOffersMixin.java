/*
 * Adds one extra trade to the offer table field_17724 during static initialisation, building it
 * with SellItemFactory. The static block appends the new factory after the existing entries under
 * key 2. SellItemFactory then creates a fresh class_1914 each time method_7246 is called.
 */
package virtuoel.pehkui.mixin;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ObjectArrays;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2248;
import net.minecraft.class_3853;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

import virtuoel.pehkui.items.RegisterItems;

@Mixin(class_3853.class)
public class TradeOffersMixin
{
	@Final
	@Mutable
	@Shadow
	public static final Int2ObjectMap<class_3853.class_1652[]> field_17724 = class_3853.field_17724;

	@Shadow
	private native static Int2ObjectMap<class_3853.class_1652[]> method_16928(
		ImmutableMap<Integer, class_3853.class_1652[]> tradeMap);

	static
	{
		final class_3853.class_1652[] newTrades = new class_3853.class_1652[]
		{
			new SellItemFactory(
				new class_1799(RegisterItems.AMPLIFYING_SERUM), 64, 1, 1, 1)
		};

		// Key 2 holds the wandering trader's rare offers; the serum joins the trades already there.
		field_17724.put(2, ObjectArrays.concat(field_17724.get(2), newTrades, class_3853.class_1652.class));
	}

	public static class SellItemFactory implements class_3853.class_1652
	{
		private final class_1799 sell;
		private final int price;
		private final int count;
		private final int maxUses;
		private final int experience;
		private final float multiplier;

		public SellItemFactory(
			class_2248 block,
			int price,
			int count,
			int maxUses,
			int experience)
		{
			this(new class_1799(block), price, count, maxUses, experience);
		}

		public SellItemFactory(
			class_1792 item,
			int price,
			int count,
			int experience)
		{
			// Without a maxUses argument the trade allows 12 uses.
			this(new class_1799(item), price, count, 12, experience);
		}

		public SellItemFactory(
			class_1792 item,
			int price,
			int count,
			int maxUses,
			int experience)
		{
			this(new class_1799(item), price, count, maxUses, experience);
		}

		public SellItemFactory(
			class_1799 itemStack,
			int price,
			int count,
			int maxUses,
			int experience)
		{
			// When no multiplier is given, 0.05 is used.
			this(itemStack, price, count, maxUses, experience, 0.05F);
		}

		public SellItemFactory(
			class_1799 itemStack,
			int price,
			int count,
			int maxUses,
			int experience,
			float multiplier)
		{
			this.sell = itemStack;
			this.price = price;
			this.count = count;
			this.maxUses = maxUses;
			this.experience = experience;
			this.multiplier = multiplier;
		}

		@Override
		public class_1914 method_7246(class_1297 entity, Random random)
		{
			// Only the item of the stored stack is used: the output is rebuilt with count, and the
			// cost is price items of class_1802.field_8687. For the serum this gives 64 of
			// field_8687 for 1 serum, 1 use, 1 experience and multiplier 0.05.
			return new class_1914(
				new class_1799(class_1802.field_8687, this.price),
				new class_1799(this.sell.method_7909(), this.count),
				this.maxUses,
				this.experience,
				this.multiplier);
		}
	}
}
