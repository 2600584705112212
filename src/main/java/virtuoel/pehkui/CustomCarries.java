/*
 * Keeps a slot-indexed list of CustomCarrySave entries and converts it to and from an NBT list.
 * writeNbt stores each non-empty save as a compound tagged with its slot index as a byte, and
 * readNbt rebuilds the list by placing each save back at that slot. The list given to the second
 * constructor is used as it is, and getSaves returns that same list, so callers share it.
 */
package virtuoel.pehkui;

import java.util.ArrayList;

import net.minecraft.class_2487;
import net.minecraft.class_2499;

public class CustomCarries{
	public ArrayList<CustomCarrySave> saves;
	public CustomCarries() {
		this.saves = new ArrayList<CustomCarrySave>();

	}
	public CustomCarries(ArrayList<CustomCarrySave> carrySaves) {
		this.saves = carrySaves;

	}
	/**
	 * Entries with a null id are skipped; each save goes back to its slot, with blank saves filling
	 * the slots writeNbt left out.
	 */
	public void readNbt(class_2499 nbtList) {
        // Clearing first makes a read replace the current saves rather than merge with them.
        this.saves.clear();
        for (int i = 0; i < nbtList.size(); ++i) {
            class_2487 nbtCompound = nbtList.method_10602(i);
            // The mask turns the signed byte back into the range 0 to 255, so a slot written as
            // 200 is stored as byte -56 and reads back as 200.
            int slot = nbtCompound.method_10571("Slot") & 0xFF;
            CustomCarrySave save = new CustomCarrySave(nbtCompound);
            if (save.isEmpty()) continue;
            while (this.saves.size() <= slot) this.saves.add(new CustomCarrySave());
            this.saves.set(slot, save);
        }
    }
	public class_2499 writeNbt(class_2499 nbtList) {
        for (int i = 0; i < this.saves.size(); ++i) {
            if (this.saves.get(i).isEmpty()) continue;
            class_2487 nbtCompound = new class_2487();
            nbtCompound.method_10567("Slot", (byte)i);
            this.saves.get(i).writeNbt(nbtCompound);
            nbtList.add(nbtCompound);
        }
        return nbtList;
    }

	public void setSaves(int index,CustomCarrySave save) {
		// Only an existing slot is replaced; an index at or past the end is ignored and the list
		// does not grow.
		if (saves.size() > index) {
			saves.set(index,save);
		}
	}
	public ArrayList<CustomCarrySave> getSaves(){
		return saves;
	}
	public void addCarry(CustomCarrySave save) {
		saves.add(save);
	}
}
