// Stand-in for Minecraft 1.8.9's net.minecraft.util.EnumWorldBlockLayer: the block render layers.
package net.minecraft.util;

public enum EnumWorldBlockLayer {
}
