/*
 * Drives the main menu with taps. The missions popup must block the play button until its OK is
 * tapped. The side arrows must slide the panel by 300 units each way and show the store badge. The
 * settings tap must wait for the pig to fly off before opening SettingsScreen.
 */
package com.galdalor.pig.free.adventure.games.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.GameHarness;
import com.galdalor.pig.free.adventure.games.Preference.Settings;

class MainMenuTest {
    @Test
    void missionsShowsAPopupThatBlocksTheButtonsUntilItsOk() {
        GameHarness h = GameHarness.freshInstall();
        // Opens the missions popup. The play tap after it must be ignored, so the menu is still
        // showing 40 frames later.
        h.tap(420, 150);
        h.tap(420, 330);
        h.frames(40);
        assertTrue(h.game.getScreen() instanceof MainMenu);

        // OK closes the popup, and the same play tap then opens GameScreen.
        h.tap(400, 160);
        h.tap(420, 330);
        h.until(() -> h.game.getScreen() instanceof GameScreen, 60);
    }

    @Test
    void theArrowsSlideThePanelThatHoldsTheStoreButtonAndItsBadge() {
        GameHarness.freshInstall();
        // The coins are flushed and the game relaunched so the menu's badge is built from 6000
        // coins.
        Settings.getInstance().setCoins(6000);
        Settings.getInstance().flushAllValues();
        GameHarness h = GameHarness.launch();
        // The right arrow slides the panel left until the play button sits at x 0, with the badge
        // text "6" drawn.
        h.tap(750, 230);
        h.frames(10);
        assertEquals(0, Assets.menu_playBtn.getX());
        assertTrue(h.texts.contains("6"));

        // The left arrow slides it back to x 300.
        h.tap(470, 230);
        h.frames(10);
        assertEquals(300, Assets.menu_playBtn.getX());

        h.tap(750, 230);
        h.frames(10);
        // With the panel slid right again, this point hits the store button.
        h.tap(680, 240);
        h.until(() -> h.game.getScreen() instanceof Store, 60);
    }

    @Test
    void settingsOpensTheSettingsScreenOnceThePigHasFlownOff() {
        GameHarness h = GameHarness.freshInstall();
        // For a few frames the menu stays open while the pig rises past y 300. Only after that
        // does SettingsScreen appear.
        h.tap(420, 240);
        h.frames(5);
        assertTrue(h.game.getScreen() instanceof MainMenu);
        h.until(() -> h.game.getScreen() instanceof SettingsScreen, 60);
        assertTrue(Assets.menu_pigStill.getY() > 300);
    }
}
