// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.inventory.GuiContainer: a container window; slot clicks go to windowClick. Holds what MixinGuiContainer names.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public abstract class GuiContainer extends GuiScreen {
    protected int xSize = 176, ySize = 166, guiLeft, guiTop;
    public Container inventorySlots;
    protected final Set<Slot> dragSplittingSlots = new HashSet<>();
    protected boolean dragSplitting;
    private int dragSplittingLimit, dragSplittingButton, dragSplittingRemnant, lastClickButton;
    private boolean doubleClick, ignoreMouseUp;
    private Slot lastClickSlot;
    private long lastClickTime;
    private ItemStack shiftClickedSlot;

    private Slot getSlotAtPosition(int x, int y) {
        for (Slot slot : inventorySlots.inventorySlots)
            if (isPointInRegion(slot.xDisplayPosition, slot.yDisplayPosition, 16, 16, x, y)) return slot;
        return null;
    }

    protected boolean isPointInRegion(int left, int top, int width, int height, int pointX, int pointY) {
        pointX -= guiLeft;
        pointY -= guiTop;
        return pointX >= left - 1 && pointX < left + width + 1 && pointY >= top - 1 && pointY < top + height + 1;
    }

    private void updateDragSplitting() {
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        Slot slot = getSlotAtPosition(mouseX, mouseY);
        // Only a click on a slot reaches windowClick here; the game also sends -999 for a click
        // outside the window and handles double clicks, drag splitting and middle-click cloning.
        if (slot != null) handleMouseClick(slot, slot.slotNumber, mouseButton, isShiftKeyDown() ? 1 : 0);
    }

    protected void handleMouseClick(Slot slotIn, int slotId, int clickedButton, int clickType) {
        if (slotIn != null) slotId = slotIn.slotNumber;
        mc.playerController.windowClick(inventorySlots.windowId, slotId, clickedButton, clickType, mc.thePlayer);
    }
}
