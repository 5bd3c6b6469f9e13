// Stand-in for the Bukkit API, not the real Bukkit: what clicks in an inventory.
package org.bukkit.entity;

import org.bukkit.inventory.InventoryHolder;

public interface HumanEntity extends InventoryHolder {
    String getName();
}
