/*
 * Checks that Settings values survive a pause or dispose followed by a relaunch. It also checks
 * how the store badge counts items that are not bought and that the player can afford.
 * GameHarness.launch clears the Settings singleton, so each value read after a relaunch comes from
 * the saved preferences.
 */
package com.galdalor.pig.free.adventure.games.Preference;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import com.galdalor.pig.free.adventure.games.GameHarness;

class ProgressTest {
    @Test
    void progressSavedOnPauseOrCloseIsReadBackByTheNextLaunch() {
        GameHarness h = GameHarness.freshInstall();
        Settings s = Settings.getInstance();
        s.setCoins(1234);
        s.setCurrentDistance(321);
        // The flags are chars. Jetpack 2 set to '1' reads back as 1, utility 1 set to '2' reads
        // back as 2, and prop 3 set to '1' shows up as the last char of "0001".
        s.setJetpacks('1', 2);
        s.setCurrentJetPack(2);
        s.setProps('1', 3);
        s.setUtilities('2', 1);
        s.setMusic(false);
        s.setSound(false);
        s.setVibration(false);
        h.game.pause();

        // Relaunching rebuilds Settings from storage. The distance of 321 set before the pause
        // comes back as the high score.
        h = GameHarness.launch();
        s = Settings.getInstance();
        assertEquals(1234, s.getCoins());
        assertEquals(321, s.getHighscore());
        assertEquals(1, s.getJetpacks(2));
        assertEquals(2, s.getCurrentJetPack());
        assertEquals("0001", s.getProps());
        assertEquals(2, s.getUtilities(1));
        assertFalse(s.isMusic() || s.isSound() || s.isVibration());

        s.setCoins(99);
        // dispose() has to flush just as pause() does, or the 99 coins would be lost.
        h.game.dispose();
        GameHarness.launch();
        assertEquals(99, Settings.getInstance().getCoins());
    }

    @Test
    void theStoreBadgeCountsUnboughtAffordableItemsLessOne() {
        GameHarness.freshInstall();
        Settings s = Settings.getInstance();
        // With 200 coins only the free jetpack is affordable, which counts as none.
        assertEquals(0, s.getStoreUpdate());
        s.setCoins(5000);
        // Props 1 (4000); jetpacks 0 (free); utilities 0 and 1 (500, 2500); a price equal to the
        // coins does not count.
        assertEquals(3, s.getStoreUpdate());
        // After jetpack 0 and utility 0 are marked bought, only prop 1 and utility 1 are still
        // counted. Two items less one gives 1.
        s.setJetpacks('1', 0);
        s.setUtilities('1', 0);
        assertEquals(1, s.getStoreUpdate());
    }
}
