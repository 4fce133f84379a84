/*
 * Preallocates 130 coins at (-4, -4) on a free list. Init returns every coin on the used list to
 * the free list, deactivating each one first.
 */
package com.galdalor.pig.free.adventure.games.Manager.newCoins;

import java.util.LinkedList;
import java.util.List;

/**
 * Part of the coin pool system
 */
public class CoinPool {
    public static final int MAX_COINS = 130;
    public List<Coin> freeList;
    public List<Coin> usedList;

    public CoinPool() {
        freeList = new LinkedList<Coin>();
        usedList = new LinkedList<Coin>();

        for (int i = 0; i < MAX_COINS; i++) {
            freeList.add(new Coin(-4, -4));
        }
    }

    public void init() {
        Coin coinTemp;
        // Removing from the head of a LinkedList needs no shifting of the other elements.
        while (!usedList.isEmpty()) {
            coinTemp = usedList.remove(0);
            coinTemp.init();
            freeList.add(coinTemp);
        }
    }
}
