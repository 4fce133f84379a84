/*
 * A fresh install must reach the main menu with fonts, buttons, animations, music and sounds all
 * loaded. Five more frames must then render without throwing.
 */
package com.galdalor.pig.free.adventure.games;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.galdalor.pig.free.adventure.games.screen.MainMenu;
import com.galdalor.pig.free.adventure.games.tools.Animation;

class StartTest {
    @Test
    void loadingScreenLoadsEveryAssetThenOpensTheMainMenu() {
        GameHarness harness = GameHarness.freshInstall();

        assertTrue(harness.game.getScreen() instanceof MainMenu);
        assertNotNull(Assets.font2);
        assertNotNull(Assets.menu_playBtn);
        // Index 4 in both dimensions checks that the pig's jetpack animation table is filled that
        // far.
        assertNotNull(Assets.pigJetpackAnim[4][4]);
        assertNotNull(Assets.parrotAnim.getKeyFrame(Animation.ANIMATION_NONLOOPING, 0.45f));
        assertNotNull(Sounds.gamePlayMusic);
        assertNotNull(Sounds.blast);
        harness.frames(5);
    }
}
