/*
 * Shows on/off toggles for music, sound and vibration and flips the matching Settings value on a
 * tap. Three rectangles stacked at x 450 serve as both hit areas and drawing anchors. Each frame
 * the on or off image is chosen from the current Settings values.
 */
package com.galdalor.pig.free.adventure.games.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.galdalor.pig.free.adventure.games.ActionResolver;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Preference.Settings;
import com.galdalor.pig.free.adventure.games.tools.Game;

public class SettingsScreen extends Screen {

	/**
	 * Static and shared by all instances; each constructor resets them to the same values.
	 */
	public static final Rectangle music = new Rectangle();
	public static final Rectangle sfx = new Rectangle();
	public static final Rectangle vibration = new Rectangle();
	private final Vector3 touchPoint;

	public SettingsScreen(Game game) {

		super(game, ActionResolver.SCREEN_NAME.Settings);

		final int x = 450, width = 175, height = 90;
		touchPoint = new Vector3();

		// The rows span y 275–365, 175–265 and 75–165, so they never overlap.
		music.set(x, 275, width, height);
		sfx.set(x, 175, width, height);
		vibration.set(x, 75, width, height);
	}

	@Override
	public void update(float deltaTime) {

		if (Gdx.input.justTouched()) {
			cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// Because the rows do not overlap, a tap toggles at most one setting, even though
			// vibration is tested in a separate if.
			if (music.contains(touchPoint.x, touchPoint.y)) {

				Settings.getInstance().setMusic(
						!Settings.getInstance().isMusic());
			} else if (sfx.contains(touchPoint.x, touchPoint.y)) {
				Settings.getInstance().setSound(
						!Settings.getInstance().isSound());
			}
			if (vibration.contains(touchPoint.x, touchPoint.y)) {
				// The ternary gives the negated value.
				Settings.getInstance().setVibration(
						!Settings.getInstance().isVibration() ? true : false);

			}
		}
	}

	@Override
	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		LoadingScreen.bg.draw(batch);
		Assets.over_base.draw(batch);
		Assets.settings_all.draw(batch);
		Assets.settings_title.draw(batch);

		if (Settings.getInstance().isMusic()) {
			// The off image sits 5 units left of the on image; the music row draws 20 up, the
			// others 30.
			batch.draw(Assets.settings_onButton, music.x + 50, music.y + 20);
		} else {
			batch.draw(Assets.settings_offButton, music.x + 45, music.y + 20);
		}
		if (Settings.getInstance().isSound()) {
			batch.draw(Assets.settings_onButton, sfx.x + 50, sfx.y + 30);
		} else {
			batch.draw(Assets.settings_offButton, sfx.x + 45, sfx.y + 30);
		}

		if (Settings.getInstance().isVibration()) {
			batch.draw(Assets.settings_onButton, vibration.x + 50,
					vibration.y + 30);
		} else {
			batch.draw(Assets.settings_offButton, vibration.x + 45,
					vibration.y + 30);
		}

		batch.end();
	}

	@Override
	public void dispose() {
	}
}
