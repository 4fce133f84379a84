/*
 * Waits on accumulated frame time and draws nothing: after two seconds it builds a GameScreen
 * once, and after three it hands that screen to game.setScreen on each update.
 */
package com.galdalor.pig.free.adventure.games.screen;

import com.galdalor.pig.free.adventure.games.ActionResolver;
import com.galdalor.pig.free.adventure.games.tools.Game;

public class FakeScreen extends Screen {
	private Screen screen;
	private float time = 0;
	private final static int MAX_TIME = 3;
	private boolean isInstantited = false;

	public FakeScreen(Game game) {
		super(game, ActionResolver.SCREEN_NAME.FAKE);
	}

	@Override
	public void update(float deltaTime) {
		time += deltaTime;
		// This check runs before the switch below, so a single large deltaTime that jumps past 3
		// still creates the screen before setScreen uses it.
		if (time > 2 && !isInstantited) {
			isInstantited = true;
			screen = new GameScreen(game);
		}
		if (time > MAX_TIME) {
			game.setScreen(screen);
		}
	}

	@Override
	public void draw(float deltaTime) {

	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
