// Stand-in for Minecraft 1.8.9's net.minecraft.inventory.Container: a window id and its slots.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {
    public int windowId;
    public List<Slot> inventorySlots = new ArrayList<>();

    public Slot getSlot(int slotId) { return inventorySlots.get(slotId); }
}
