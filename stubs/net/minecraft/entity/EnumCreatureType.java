// Stand-in for Minecraft 1.8.9's net.minecraft.entity.EnumCreatureType: the spawn groups.
package net.minecraft.entity;

public enum EnumCreatureType {
}
