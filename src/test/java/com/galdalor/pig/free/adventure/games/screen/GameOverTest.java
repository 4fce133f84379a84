/*
 * Plays whole runs into a spikey and checks the GameOver screen. The run's coins are added to the
 * saved total, the totals and best score are drawn, and the retry, store and menu taps each lead
 * to the matching screen.
 */
package com.galdalor.pig.free.adventure.games.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.galdalor.pig.free.adventure.games.GameHarness;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.newCoins.CoinMatrix;
import com.galdalor.pig.free.adventure.games.Obstacles.Spikey;
import com.galdalor.pig.free.adventure.games.Preference.Settings;

/** Runs that end on a spikey, each after collecting a coin pattern. */
class GameOverTest {
    private GameHarness h;

    /**
     * Waits for GameScreen, taps to start, and runs 20 frames. It then places a coin wave 3 units
     * and a spikey 8 units ahead of the tracked body and waits for GameOver. One more frame lets
     * GameOver draw its texts.
     */
    private void runToGameOver() {
        h.until(() -> h.game.getScreen() instanceof GameScreen, 60);
        GameScreen screen = (GameScreen) h.game.getScreen();
        h.tap(400, 240);
        h.frames(20);
        float x = MainActor.bodyToTrack.body.getPosition().x;
        screen.world.level.pattern.coins.generateCoins(x + 3, 1.2f, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
        new Spikey(screen.world.world, screen.world).updatePosition(1, 1, x + 8, 0);
        h.until(() -> h.game.getScreen() instanceof GameOver, 2000);
        h.frame();
    }

    @Test
    void theRunsCoinsAreAddedAndShownAndEachButtonLeadsOn() {
        h = GameHarness.freshInstall();
        // The play tap from the main menu, the same one RunTest uses.
        h.tap(420, 330);
        runToGameOver();
        // The sliding pig can pick up coins of the patterns ahead, so the run has at least 4.
        int runCoins = GameScreen.totalCoins;
        assertTrue(runCoins >= 4);
        // A fresh install holds 200 coins. With 5 run coins, for example, the saved total must be
        // 205.
        assertEquals(200 + runCoins, Settings.getInstance().getCoins());
        int distance = Settings.getInstance().getCurrentDistance();
        assertTrue(h.texts.contains(": " + runCoins));
        assertTrue(h.texts.contains(": " + distance));
        assertTrue(h.texts.contains("Best Score : " + distance));
        assertTrue(h.texts.contains("Total Coins : " + (200 + runCoins)));

        // This tap must leave the GameOver screen open.
        h.tap(400, 390);
        assertTrue(h.game.getScreen() instanceof GameOver);
        // Retry goes straight back to a ready GameScreen. runToGameOver then finds it already open
        // and starts the second run.
        h.tap(510, 90);
        assertEquals(GameScreen.GAME_READY, GameScreen.state);
        runToGameOver();
        // The second run's coins are added on top of the total from the first run.
        assertEquals(200 + runCoins + GameScreen.totalCoins, Settings.getInstance().getCoins());

        h.tap(730, 430);
        assertTrue(h.game.getScreen() instanceof Store);
        // Leaves the store back into a GameScreen for a third run, which then ends on the menu tap
        // at (290, 90).
        h.tap(730, 45);
        runToGameOver();
        h.tap(290, 90);
        assertTrue(h.game.getScreen() instanceof MainMenu);
    }
}
