/*
 * Checks that CoinPool.init returns every coin taken by coin sets to the free list and leaves the
 * used list empty.
 */
package com.galdalor.pig.free.adventure.games.Manager.newCoins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CoinPoolTest {
    @Test
    void aNewRunHandsEveryUsedCoinBackToThePool() {
        CoinPool pool = new CoinPool();
        new CoinSet(pool).initSet(10, 2, CoinMatrix.CoinPattern.DIAMOND);
        new CoinSet(pool).initSet(20, 2, CoinMatrix.CoinPattern.PULSE);
        // The two sets are expected to take 25 and 31 coins from the pool, which leaves MAX_COINS
        // minus 56 free.
        assertEquals(CoinPool.MAX_COINS - 25 - 31, pool.freeList.size());

        pool.init();
        assertTrue(pool.usedList.isEmpty());
        assertEquals(CoinPool.MAX_COINS, pool.freeList.size());
    }
}
