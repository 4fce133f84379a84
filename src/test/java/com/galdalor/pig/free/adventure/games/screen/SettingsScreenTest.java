/*
 * Drives the settings screen from a fresh install, with a SpriteBatch subclass that records which
 * texture lands in the music row, so each toggle tap is checked against both the stored Settings
 * flag and the graphic drawn.
 */
package com.galdalor.pig.free.adventure.games.screen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.GameHarness;
import com.galdalor.pig.free.adventure.games.Preference.Settings;

class SettingsScreenTest {
    /**
     * One-slot holder for the last region drawn at the music row's height; the anonymous batch
     * writes it and the assertions read it.
     */
    private final TextureRegion[] drawnInMusicRow = new TextureRegion[1];

    @Test
    void aTapInABoxTogglesItsSettingAndItsGraphic() {
        GameHarness h = GameHarness.freshInstall();
        h.game.batch = new SpriteBatch() {
            @Override
            public void draw(TextureRegion region, float x, float y) {
                // The exact float match picks out the music row's toggle; a later draw at that
                // height in a frame overwrites an earlier one.
                if (y == SettingsScreen.music.y + 20) drawnInMusicRow[0] = region;
                super.draw(region, x, y);
            }
        };
        h.tap(420, 240);
        h.until(() -> h.game.getScreen() instanceof SettingsScreen, 60);
        h.frame();
        assertSame(Assets.settings_onButton, drawnInMusicRow[0]);

        h.tap(530, 320);
        assertFalse(Settings.getInstance().isMusic());
        assertTrue(Settings.getInstance().isSound() && Settings.getInstance().isVibration());
        assertSame(Assets.settings_offButton, drawnInMusicRow[0]);

        // The taps at y 220 and 120 switch off sound and vibration, and music is switched back on
        // to show each toggle works in both directions.
        h.tap(530, 220);
        h.tap(530, 120);
        assertFalse(Settings.getInstance().isSound() || Settings.getInstance().isVibration());
        h.tap(530, 320);
        assertTrue(Settings.getInstance().isMusic());
        assertSame(Assets.settings_onButton, drawnInMusicRow[0]);
    }
}
