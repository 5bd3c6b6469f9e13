// Stand-in for the Bukkit API, not the real Bukkit: a fixed number of item slots under a title.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class Inventory {
    private final ItemStack[] slots;
    final String title;

    /** The holder is not kept: nothing in the stand-in asks for it. */
    public Inventory(InventoryHolder holder, int size, String title) {
        this.slots = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return slots.length;
    }

    public ItemStack getItem(int index) {
        return slots[index];
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    /** Puts each item into the first empty slot; those that find none are handed back by position. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int free = firstEmpty();
            if (free < 0) {
                left.put(i, items[i]);
            } else {
                slots[free] = items[i];
            }
        }
        return left;
    }

    public int firstEmpty() {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                return i;
            }
        }
        return -1;
    }

    /** True when the stacks of material add up to at least amount. */
    public boolean contains(Material material, int amount) {
        int total = 0;
        for (ItemStack item : slots) {
            if (item != null && item.getType() == material) {
                total += item.getAmount();
            }
        }
        return total >= amount;
    }

    public void clear() {
        java.util.Arrays.fill(slots, null);
    }
}
