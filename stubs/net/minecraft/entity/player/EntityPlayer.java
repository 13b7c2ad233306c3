// Stand-in for Minecraft 1.8.9's net.minecraft.entity.player.EntityPlayer: profile, inventory, item in use.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer inventory = new InventoryPlayer(this);
    public PlayerCapabilities capabilities = new PlayerCapabilities();
    private final GameProfile gameProfile;
    private ItemStack itemInUse;
    private int itemInUseCount;

    public EntityPlayer(World worldIn, GameProfile gameProfile) {
        super(worldIn);
        this.gameProfile = gameProfile;
    }

    public GameProfile getGameProfile() { return gameProfile; }

    @Override
    public String getName() { return gameProfile.getName(); }

    @Override
    public float getEyeHeight() { return isSneaking() ? 1.54F : 1.62F; }

    public ItemStack getCurrentEquippedItem() { return inventory.getCurrentItem(); }

    @Override
    public ItemStack getHeldItem() { return inventory.getCurrentItem(); }

    @Override
    public ItemStack getCurrentArmor(int slot) { return inventory.armorInventory[slot]; }

    @Override
    public void setCurrentItemOrArmor(int slot, ItemStack stack) {
        if (slot == 0) inventory.mainInventory[inventory.currentItem] = stack;
        else inventory.armorInventory[slot - 1] = stack;
    }

    public int getItemInUseCount() { return itemInUseCount; }

    public boolean isUsingItem() { return itemInUse != null; }

    public void setItemInUse(ItemStack stack, int duration) {
        itemInUse = stack;
        itemInUseCount = stack == null ? 0 : duration;
    }

    public void clearItemInUse() { setItemInUse(null, 0); }

    /**
     * Any ItemSword counts here; Minecraft checks for the BLOCK use action, which swords have.
     */
    public boolean isBlocking() { return isUsingItem() && itemInUse.getItem() instanceof ItemSword; }
}
