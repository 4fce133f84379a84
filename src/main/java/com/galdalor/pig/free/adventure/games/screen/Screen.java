/*
 * Base class for screens: gives each an 800x480 orthographic camera centred on (400, 240), so
 * world coordinates span 0–800 by 0–480, and sets the game's shared SpriteBatch projection to it.
 * Subclasses supply update, draw and dispose.
 */
package com.galdalor.pig.free.adventure.games.screen;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.galdalor.pig.free.adventure.games.ActionResolver;
import com.galdalor.pig.free.adventure.games.tools.Game;

public abstract class Screen {
	protected Game game;
	protected OrthographicCamera cam;
	protected SpriteBatch batch;

	public Screen(Game game, ActionResolver.SCREEN_NAME screenName) {

		this.game = game;
		cam = new OrthographicCamera(800, 480);
		cam.position.set(400, 240, 0);
		cam.update();
		batch = game.batch;
		batch.setProjectionMatrix(cam.combined);
		
	}

	public abstract void update(float deltaTime);

	public abstract void draw(float deltaTime);

	public void pause() {

	}

	public void resume() {

	}

	public abstract void dispose();
}
