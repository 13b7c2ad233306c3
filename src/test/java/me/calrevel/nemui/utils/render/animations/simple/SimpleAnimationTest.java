package me.calrevel.nemui.utils.render.animations.simple;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * The rules the click GUI's fades and Hitbox's yaw rest on: a Color alpha never passes 255, and an
 * angle turns the short way round.
 */
class SimpleAnimationTest {

    @Test
    void easesWithoutPassingTheTargetAndTurnsTheShortWay() throws Exception {
        final SimpleAnimation alpha = new SimpleAnimation(0F), fast = new SimpleAnimation(0F), slow = new SimpleAnimation(0F);
        Thread.sleep(60);
        alpha.setAnimation(255F, 1);
        assertEquals(255F, alpha.getValueF());

        // A step counts 50 ms at most: Hitbox's Fast (10) covers 0.3 of the way, its Slow (20) 0.15.
        fast.setAnimation(100F, 10);
        slow.setAnimation(100F, 20);
        assertEquals(30F, fast.getValueF(), 0.01F);
        assertEquals(15F, slow.getValueF(), 0.01F);

        final SimpleAnimation yaw = new SimpleAnimation(170F);
        Thread.sleep(20);
        yaw.setAnimationWrap180(-170F, 175F, 10);
        assertTrue(yaw.getValueF() > 170F && yaw.getValueF() < 190F, String.valueOf(yaw.getValueF()));
    }
}
