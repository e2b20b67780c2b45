/*
 * Returns a uniformly random int in [min, max] from the per-thread generator; throws if min is
 * greater than max.
 */
package com.zenronix.pfsc.utils;

import java.util.concurrent.ThreadLocalRandom;

/**
 * 随机数工具类<br>
 */
public class Rnd {

    /**
     * 取 [min, max] 之间（含两端）的随机整数
     */
    public static int rnd(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }
}
