// Stand-in for Minecraft 1.8.9's net.minecraft.entity.EntityLivingBase: health, head/body yaw, arm swing, equipment.
package net.minecraft.entity;

import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public int hurtTime, swingProgressInt;
    public boolean isSwingInProgress;
    public float rotationYawHead, prevRotationYawHead, renderYawOffset, prevRenderYawOffset, swingProgress, prevSwingProgress;
    private float health = 20.0F, absorptionAmount;
    /** Slot 0 is the held item, 1 to 4 the armour from boots to helmet. */
    private final ItemStack[] equipment = new ItemStack[5];

    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        prevRotationYawHead = rotationYawHead;
        prevRenderYawOffset = renderYawOffset;
        prevSwingProgress = swingProgress;
        if (hurtTime > 0) hurtTime--;
        // An arm swing lasts six ticks.
        if (isSwingInProgress && ++swingProgressInt >= 6) {
            swingProgressInt = 0;
            isSwingInProgress = false;
        } else if (!isSwingInProgress) swingProgressInt = 0;
        // The length stays six ticks here; in the game Haste shortens and Mining Fatigue lengthens
        // it.
        swingProgress = swingProgressInt / 6.0F;
    }

    /**
     * Always restarts the swing; the game restarts only when no swing runs or it is at least half
     * done.
     */
    public void swingItem() {
        swingProgressInt = -1;
        isSwingInProgress = true;
    }

    public float getSwingProgress(float partialTicks) {
        float diff = swingProgress - prevSwingProgress;
        if (diff < 0.0F) diff++;
        return prevSwingProgress + diff * partialTicks;
    }

    /**
     * Jump Boost is not applied here, unlike the game.
     */
    public void jump() {
        motionY = 0.42F;
        if (isSprinting()) {
            float yaw = rotationYaw * (float) Math.PI / 180.0F;
            motionX -= MathHelper.sin(yaw) * 0.2F;
            motionZ += MathHelper.cos(yaw) * 0.2F;
        }
    }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = MathHelper.clamp_float(health, 0.0F, getMaxHealth()); }

    /**
     * Fixed at 20 here; the game reads the max health attribute, which defaults to 20.
     */
    public float getMaxHealth() { return 20.0F; }

    public float getAbsorptionAmount() { return absorptionAmount; }

    /** The scoreboard team's name, or null for none. */
    public String team;

    public boolean isOnSameTeam(EntityLivingBase other) { return team != null && team.equals(other.team); }

    @Override
    public boolean isEntityAlive() { return !isDead && health > 0.0F; }

    public int getTotalArmorValue() {
        int total = 0;
        for (int i = 0; i < 4; i++) {
            ItemStack stack = getCurrentArmor(i);
            if (stack != null && stack.getItem() instanceof ItemArmor armor) total += armor.damageReduceAmount;
        }
        return total;
    }

    public ItemStack getHeldItem() { return equipment[0]; }

    public ItemStack getEquipmentInSlot(int slot) { return slot == 0 ? getHeldItem() : getCurrentArmor(slot - 1); }

    public ItemStack getCurrentArmor(int slot) { return equipment[slot + 1]; }

    public void setCurrentItemOrArmor(int slot, ItemStack stack) { equipment[slot] = stack; }
}
