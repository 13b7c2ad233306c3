package me.calrevel.nemui.utils.other;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Measures time since the last reset. A new timer counts from the epoch, so it reports as
 * elapsed until it is first reset. The random waits are drawn once per reset.
 */
public final class TimerUtils {

    private long lastMS = 0L;
    private long randomMS = -1L;

    public void reset() {
        this.lastMS = System.currentTimeMillis();
        this.randomMS = -1L;
    }

    public boolean delay(final long ms) {
        return System.currentTimeMillis() - this.lastMS >= ms;
    }

    /**
     * True once 1000 / cps ms have passed, with cps drawn between minCps and maxCps.
     */
    public boolean cpsDelay(final int minCps, final int maxCps) {
        if (this.randomMS < 0L) this.randomMS = 1000L / Math.max(1, random(minCps, maxCps));
        return this.delay(this.randomMS);
    }

    public boolean randomDelay(final int minMs, final int maxMs) {
        if (this.randomMS < 0L) this.randomMS = random(minMs, maxMs);
        return this.delay(this.randomMS);
    }

    private static int random(final int min, final int max) {
        return min >= max ? min : ThreadLocalRandom.current().nextInt(min, max + 1);
    }
}
