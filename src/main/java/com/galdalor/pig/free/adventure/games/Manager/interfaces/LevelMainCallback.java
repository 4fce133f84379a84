/*
 * Declares one callback, resetLevelDistace, which takes no arguments and returns nothing.
 */
package com.galdalor.pig.free.adventure.games.Manager.interfaces;

public interface LevelMainCallback {
    void resetLevelDistace();
}
