// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemTool: digs its own blocks at its material's speed.
package net.minecraft.item;

import net.minecraft.block.Block;

import java.util.Set;

public class ItemTool extends Item {
    private final Set<Block> effectiveBlocks;
    protected float efficiencyOnProperMaterial;

    /**
     * Attack damage and creative tab are left unset, unlike Minecraft's constructor.
     */
    protected ItemTool(ToolMaterial material, Set<Block> effectiveBlocks) {
        this.effectiveBlocks = effectiveBlocks;
        efficiencyOnProperMaterial = material.getEfficiencyOnProperMaterial();
        maxStackSize = 1;
        setMaxDamage(material.getMaxUses());
    }

    @Override
    public float getStrVsBlock(ItemStack stack, Block block) {
        return effectiveBlocks.contains(block) ? efficiencyOnProperMaterial : 1.0F;
    }
}
