// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.ScaledResolution: the GUI scale the window size allows.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final double scaledWidthD, scaledHeightD;
    private final int scaledWidth, scaledHeight;
    private int scaleFactor = 1;

    /** The largest factor up to the GUI scale setting (0 = auto) that leaves at least 320x240 scaled pixels. */
    public ScaledResolution(Minecraft mc) {
        int limit = mc.gameSettings.guiScale == 0 ? 1000 : mc.gameSettings.guiScale;
        while (scaleFactor < limit && mc.displayWidth / (scaleFactor + 1) >= 320 && mc.displayHeight / (scaleFactor + 1) >= 240)
            scaleFactor++;
        // Unlike the game, the Unicode font setting never lowers an odd factor.
        scaledWidthD = (double) mc.displayWidth / scaleFactor;
        scaledHeightD = (double) mc.displayHeight / scaleFactor;
        scaledWidth = (int) Math.ceil(scaledWidthD);
        scaledHeight = (int) Math.ceil(scaledHeightD);
    }

    public int getScaledWidth() { return scaledWidth; }

    public int getScaledHeight() { return scaledHeight; }

    public double getScaledWidth_double() { return scaledWidthD; }

    public double getScaledHeight_double() { return scaledHeightD; }

    public int getScaleFactor() { return scaleFactor; }
}
