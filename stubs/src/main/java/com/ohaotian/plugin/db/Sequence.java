package com.ohaotian.plugin.db;

/**
 * Stand-in for the company framework's in-process id generator (not served by Maven Central):
 * ids grow with time and stay unique inside the process (milliseconds since 2020 shifted left,
 * plus a counter within the millisecond).
 */
public final class Sequence {

    private static final long EPOCH = 1577836800000L;

    private static final Sequence INSTANCE = new Sequence();

    private long lastMillis = -1L;

    private long counter;

    private Sequence() {
    }

    public static Sequence getInstance() {
        return INSTANCE;
    }

    public synchronized long nextId() {
        long now = System.currentTimeMillis();
        if (now <= lastMillis) {
            counter++;
            if (counter >= (1L << 22)) {
                lastMillis++;
                counter = 0;
            }
        } else {
            lastMillis = now;
            counter = 0;
        }
        return ((lastMillis - EPOCH) << 22) | counter;
    }
}
