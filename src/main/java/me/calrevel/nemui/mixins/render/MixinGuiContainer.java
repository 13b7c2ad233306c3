package me.calrevel.nemui.mixins.render;

import java.io.IOException;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Keyboard;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(GuiContainer.class)
public abstract class MixinGuiContainer extends GuiScreen {

    @Shadow
    protected boolean dragSplitting;
    @Shadow
    private int dragSplittingRemnant;
    @Shadow
    @Final
    protected Set<Slot> dragSplittingSlots;
    @Shadow
    private int dragSplittingLimit;
    @Shadow
    private boolean doubleClick;
    @Shadow
    private boolean ignoreMouseUp;
    @Shadow
    private Slot lastClickSlot;
    @Shadow
    private long lastClickTime;
    @Shadow
    private int lastClickButton;
    @Shadow
    protected int ySize;
    @Shadow
    protected int xSize;
    @Shadow
    protected int guiLeft;
    @Shadow
    protected int guiTop;
    @Shadow
    private ItemStack shiftClickedSlot;
    @Shadow
    private int dragSplittingButton;
    @Shadow
    public Container inventorySlots;

    @Shadow
    protected abstract Slot getSlotAtPosition(int x, int y);

    /**
     * Recomputes how many items a drag split leaves on the cursor. dragSplittingLimit holds the
     * drag mode: 0 splits the held stack evenly over the slots, 1 puts one item in each and 2 a
     * full stack. Each slot's share is clipped to the item's max and to the slot's own limit. The
     * slot stacks themselves are only read.
     */
    @Overwrite
    public void updateDragSplitting() {
        ItemStack itemstack = this.mc.thePlayer.inventory.getItemStack();
        if (itemstack != null && this.dragSplitting) {
            this.dragSplittingRemnant = itemstack.stackSize;
            int totalStackSize = 0;
            int maxStackSize = itemstack.getMaxStackSize();
            int limit = this.dragSplittingLimit;

            for (Slot slot : this.dragSplittingSlots) {
                ItemStack slotStack = slot.getStack();
                // Empty slots start from 0.
                int stackSize = slotStack == null ? 0 : slotStack.stackSize;
                // With 10 held over 3 slots in mode 0, a slot holding 4 would hold 4 + 3 = 7.
                int newStackSize = stackSize + (limit == 0 ? itemstack.stackSize / this.dragSplittingSlots.size() : limit == 1 ? 1 : maxStackSize);

                if (newStackSize > maxStackSize) {
                    newStackSize = maxStackSize;
                }

                if (newStackSize > slot.getItemStackLimit(itemstack)) {
                    newStackSize = slot.getItemStackLimit(itemstack);
                }

                // Only what a slot gains leaves the cursor.
                totalStackSize += newStackSize - stackSize;
            }

            this.dragSplittingRemnant -= totalStackSize;
        }
    }

    @SuppressWarnings("all")
    @Override
    @Overwrite
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        // Mouse-bound pick-block keys are stored as the button minus 100, so adding 100 lets them
        // compare with the raw button.
        boolean middleClick = mouseButton == this.mc.gameSettings.keyBindPickBlock.getKeyCode() + 100;
        Slot slot = this.getSlotAtPosition(mouseX, mouseY);
        long sysTime = Minecraft.getSystemTime();
        // A double click means the same slot and the same button within 250 ms of the previous
        // click.
        this.doubleClick = lastClickSlot == slot && sysTime - lastClickTime < 250L && lastClickButton == mouseButton;
        this.ignoreMouseUp = false;

        if (mouseButton == 0 || mouseButton == 1 || middleClick) {
            boolean outside = mouseX < guiLeft || mouseY < guiTop || mouseX >= guiLeft + xSize || mouseY >= guiTop + ySize;
            int slotNumber = -1;

            if (slot != null) {
                slotNumber = slot.slotNumber;
            }

            // -999 marks a click outside the container
            if (outside) {
                slotNumber = -999;
            }

            // -1 means no slot is under the cursor inside the window, and nothing is sent.
            if (slotNumber != -1) {
                if (!this.dragSplitting) {
                    if (mc.thePlayer.inventory.getItemStack() == null) {
                        if (middleClick) {
                            handleMouseClick(slot, slotNumber, mouseButton, 3);
                        } else {
                            // Shift is ignored for outside clicks.
                            boolean shiftClick = slotNumber != -999 && (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT));
                            // Click types: 0 plain pickup, 1 shift quick-move, 3 middle clone, 4
                            // outside the window.
                            int clickType = 0;

                            if (shiftClick) {
                                this.shiftClickedSlot = slot.getHasStack() ? slot.getStack() : null;
                                clickType = 1;
                            } else if (slotNumber == -999) {
                                clickType = 4;
                            }
                            handleMouseClick(slot, slotNumber, mouseButton, clickType);
                        }

                        // Swallows the matching release so the click is not handled twice.
                        this.ignoreMouseUp = true;
                    } else {
                        // Holding a stack starts a drag. The limit records the button that began
                        // it: 0 left, 1 right, 2 middle.
                        this.dragSplitting = true;
                        this.dragSplittingButton = mouseButton;
                        this.dragSplittingSlots.clear();
                        if (mouseButton == 0) {
                            this.dragSplittingLimit = 0;
                        } else if (mouseButton == 1) {
                            this.dragSplittingLimit = 1;
                        } else if (middleClick) {
                            this.dragSplittingLimit = 2;
                        }
                    }
                }
            }
        }

        // Recorded for every button, even ones ignored above, so the next double-click test
        // compares against this click.
        lastClickSlot = slot;
        lastClickTime = sysTime;
        lastClickButton = mouseButton;
    }

    @Overwrite
    public void handleMouseClick(Slot slot, int slotID, int mouseButton, int clickType) {
        // A real slot's number overrides the passed id. With no slot, the id (for example -999)
        // goes through unchanged.
        if (slot != null) slotID = slot.slotNumber;

        this.mc.playerController.windowClick(this.inventorySlots.windowId, slotID, mouseButton, clickType, this.mc.thePlayer);
    }

}
