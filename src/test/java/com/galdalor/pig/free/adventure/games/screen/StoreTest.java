/*
 * Opens the store from a fresh install and drives it with taps at fixed screen points, checking
 * results in the shared Settings singleton and in the arrow sprites' alpha. Each tapAndSettle tap
 * runs 15 frames before any check, and the single point BUY_X/BUY_Y acts as buy, equip and unequip
 * for whichever item is selected.
 */
package com.galdalor.pig.free.adventure.games.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.GameHarness;
import com.galdalor.pig.free.adventure.games.Preference.Settings;

/** The store, opened from the main menu: the arrow, the store button, then its own buttons. */
class StoreTest {
    private GameHarness h;

    private void openStore() {
        h.tap(750, 230);
        h.frames(10);
        h.tap(680, 240);
        h.until(() -> h.game.getScreen() instanceof Store, 60);
    }

    private void tapAndSettle(float x, float y) {
        h.tap(x, y);
        h.frames(15);
    }

    private static final float BUY_X = 540, BUY_Y = 92;

    @Test
    void aJetpackIsBoughtWithEnoughCoinsEquippedAndUnequippedBeforeAPlay() {
        h = GameHarness.freshInstall();
        openStore();
        // An alpha of 0.3 marks the left arrow dimmed on the first item; one tap on the right
        // arrow at 680,210 lifts it to 1.
        assertEquals(0.3f, Assets.store_leftArrow.getColor().a, 0.001f);
        tapAndSettle(680, 210);
        assertEquals(1f, Assets.store_leftArrow.getColor().a, 0.001f);

        // 200 coins do not buy the 5000-coin jetpack: the popup blocks the other buttons until its OK.
        tapAndSettle(BUY_X, BUY_Y);
        assertEquals(0, Settings.getInstance().getJetpacks(1));
        tapAndSettle(70, 45);
        assertTrue(h.game.getScreen() instanceof Store);
        tapAndSettle(400, 160);

        Settings.getInstance().setCoins(6000);
        tapAndSettle(BUY_X, BUY_Y);
        assertEquals(1, Settings.getInstance().getJetpacks(1));
        // 6000 minus the 1000 left gives the 5000 price; the next two taps on the same point equip
        // the jetpack, then set the current one back to -1.
        assertEquals(1000, Settings.getInstance().getCoins());
        tapAndSettle(BUY_X, BUY_Y);
        assertEquals(1, Settings.getInstance().getCurrentJetPack());
        tapAndSettle(BUY_X, BUY_Y);
        assertEquals(-1, Settings.getInstance().getCurrentJetPack());

        tapAndSettle(730, 45);
        assertTrue(h.game.getScreen() instanceof GameScreen);
        // The game runs 30 frames with no jetpack equipped, and the test passes only if nothing
        // throws.
        h.tap(400, 240);
        h.frames(30);
    }

    @Test
    void aUtilityUpgradesOneLevelPerBuyAtThePriceOfItsLevelUpToThree() {
        h = GameHarness.freshInstall();
        openStore();
        Settings.getInstance().setCoins(10000);
        tapAndSettle(140, 185);
        for (int level = 1; level <= 3; level++) {
            tapAndSettle(BUY_X, BUY_Y);
            assertEquals(level, Settings.getInstance().getUtilities(0));
        }
        // Each level costs its own price, 500, 2500 and 5000, leaving 2000 of 10000; a fourth buy
        // at level 3 changes neither level nor coins.
        assertEquals(10000 - 500 - 2500 - 5000, Settings.getInstance().getCoins());
        tapAndSettle(BUY_X, BUY_Y);
        assertEquals(3, Settings.getInstance().getUtilities(0));
        assertEquals(2000, Settings.getInstance().getCoins());
    }

    @Test
    void theTabsAndArrowsMoveTheCarouselAndBackOpensTheMenu() {
        h = GameHarness.freshInstall();
        openStore();
        Settings.getInstance().setCoins(4000);
        tapAndSettle(140, 255);
        tapAndSettle(BUY_X, BUY_Y);
        // Props are kept as a string, which reads "1000" after the first purchase.
        assertEquals("1000", Settings.getInstance().getProps());
        tapAndSettle(BUY_X, BUY_Y);
        assertEquals(0, Settings.getInstance().getCurrentProp());

        tapAndSettle(140, 185);
        tapAndSettle(680, 210);
        tapAndSettle(680, 210);
        // Two right-arrow taps reach the last utility and dim that arrow to 0.3; the left arrow at
        // 270,210 brings it back to 1.
        assertEquals(0.3f, Assets.store_rightArrow.getColor().a, 0.001f);
        tapAndSettle(BUY_X, BUY_Y);
        assertEquals(1, Settings.getInstance().getUtilities(2));
        tapAndSettle(270, 210);
        assertEquals(1f, Assets.store_rightArrow.getColor().a, 0.001f);

        tapAndSettle(70, 45);
        assertTrue(h.game.getScreen() instanceof MainMenu);
    }
}
