/*
 * Shows a static achievements panel: each frame it clears to black, then draws the shared loading
 * background and a fixed stack of asset sprites in one batch pass. Update and dispose are empty,
 * so the screen keeps no state of its own.
 */
package com.galdalor.pig.free.adventure.games.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.galdalor.pig.free.adventure.games.ActionResolver;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.tools.Game;

public class AchievementScreen extends Screen {


	public AchievementScreen(Game game) {
		super(game, ActionResolver.SCREEN_NAME.ACHIEVEMENT);
	}

	@Override
	public void update(float deltaTime) {

	}

	@Override
	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Sprites paint in call order, so the background goes underneath and the back button ends
		// up on top.
		batch.begin();
		LoadingScreen.bg.draw(batch);
		Assets.spark.draw(batch);
		Assets.item_popup.draw(batch);
		Assets.item_popup_up.draw(batch);
		Assets.item_title.draw(batch);
		Assets.item_pig.draw(batch);
		Assets.item_backBtn.draw(batch);
		batch.end();
	}

	@Override
	public void dispose() {

	}

}
