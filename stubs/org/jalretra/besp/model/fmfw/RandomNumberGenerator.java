/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw;

import java.util.Random;

/**
 * ワールドのシードで初期化される一様乱数。
 */
public class RandomNumberGenerator {
    private final Random random;

    RandomNumberGenerator(long seed) {
        random = new Random(seed);
    }

    /**
     * 0 から n-1 までの一様な整数を返す。
     */
    public int generate(int n) {
        return random.nextInt(n);
    }
}
