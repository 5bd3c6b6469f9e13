// Stand-in for the Bukkit API, not the real Bukkit: the owner of an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
}
