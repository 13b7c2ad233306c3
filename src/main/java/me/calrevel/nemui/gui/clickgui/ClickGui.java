package me.calrevel.nemui.gui.clickgui;

import java.util.ArrayList;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.gui.clickgui.comp.impl.CategoryComp;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.impl.visual.GuiModule;
import me.calrevel.nemui.modules.impl.visual.TextGui;
import me.calrevel.nemui.utils.color.ColorUtils;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.render.RenderUtils;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;

/**
 * The click GUI: a panel per category, and behind them what the Gui module's switches ask for
 * (blur, dark background, the player, the version). Opened by turning Gui on; closing it turns
 * Gui off.
 */
public final class ClickGui extends GuiScreen {

    private static final ResourceLocation BLUR = new ResourceLocation("shaders/post/blur.json");
    private static final String VERSION = "Nemui v1.4";

    /**
     * Set to ask the open GUI to close.
     */
    public boolean close;
    /**
     * Built on the first opening, once the modules exist; later panels are drawn on top.
     */
    public final ArrayList<CategoryComp> categoryComps = new ArrayList<>();

    @Override
    public void initGui() {
        this.close = false;
        if (this.categoryComps.isEmpty()) {
            final int perRow = Math.max(1, (this.width - 4) / 124);
            for (final Category category : Category.values()) {
                final int i = this.categoryComps.size();
                this.categoryComps.add(new CategoryComp(category, 4 + i % perRow * 124, 4 + i / perRow * 140));
            }
        }
        this.categoryComps.forEach(CategoryComp::initGui);
    }

    @Override
    public void updateScreen() {
        if (this.close) this.mc.displayGuiScreen(null);
    }

    @Override
    public void drawScreen(final int mouseX, final int mouseY, final float partialTicks) {
        MouseUtils.mouseX = mouseX;
        MouseUtils.mouseY = mouseY;

        if (GuiModule.useBlur.getValue() != this.mc.entityRenderer.isShaderActive()) {
            if (GuiModule.useBlur.getValue()) this.mc.entityRenderer.loadShader(BLUR);
            else this.mc.entityRenderer.stopUseShader();
        }
        if (GuiModule.renderBackground.getValue()) this.drawDefaultBackground();
        if (GuiModule.renderCharacter.getValue() && this.mc.thePlayer != null) {
            GuiInventory.drawEntityOnScreen(this.width - 30, this.height - 20, 30, this.width - 30 - mouseX, this.height - 70 - mouseY, this.mc.thePlayer);
        }
        if (GuiModule.renderVersion.getValue()) {
            RenderUtils.drawTextSmooth(VERSION, this.width - RenderUtils.getStringWidth(VERSION) - 4, this.height - 12, ColorUtils.fontColor);
        }

        final TextGui textGui = this.textGui();
        if (textGui.dragging) textGui.onMouseClicked(mouseX, mouseY);

        for (final CategoryComp comp : this.categoryComps) {
            if (comp.isShown()) comp.drawScreen(mouseX, mouseY, partialTicks);
        }
    }

    /**
     * The top panel under the mouse takes the click; off the panels, Text Gui's header starts a drag
     * that keeps the grab offset.
     */
    @Override
    protected void mouseClicked(final int mouseX, final int mouseY, final int mouseButton) {
        MouseUtils.mouseX = mouseX;
        MouseUtils.mouseY = mouseY;

        for (int i = this.categoryComps.size() - 1; i >= 0; i--) {
            final CategoryComp comp = this.categoryComps.get(i);
            if (comp.isShown() && comp.mouseClicked(mouseX, mouseY, mouseButton)) return;
        }

        final TextGui textGui = this.textGui();
        if (mouseButton == 0 && textGui.isEnabled() && MouseUtils.isInside(textGui.posX, textGui.posY, 120, 16)) {
            textGui.dragging = true;
            textGui.dragOffsetX = mouseX - textGui.posX;
            textGui.dragOffsetY = mouseY - textGui.posY;
        }
    }

    @Override
    protected void mouseReleased(final int mouseX, final int mouseY, final int state) {
        this.textGui().dragging = false;
        this.categoryComps.forEach(comp -> comp.mouseReleased(state));
    }

    /**
     * Escape closes, except while a bind is being set: then the rows take it to clear the bind.
     */
    @Override
    protected void keyTyped(final char typedChar, final int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE && !Nemui.inst.guiManager.isBinding) {
            this.mc.displayGuiScreen(null);
            return;
        }
        for (final CategoryComp comp : this.categoryComps) {
            if (comp.isShown()) comp.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public void onGuiClosed() {
        if (GuiModule.useBlur.getValue()) this.mc.entityRenderer.stopUseShader();

        final Module gui = Nemui.inst.modManager.getModuleByName("Gui");
        if (gui.isEnabled()) gui.toggle();
    }

    private TextGui textGui() {
        return (TextGui) Nemui.inst.modManager.getModuleByName("Text Gui");
    }
}
