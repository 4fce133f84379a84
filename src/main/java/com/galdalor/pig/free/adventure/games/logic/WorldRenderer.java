/*
 * Draws the game world each frame through a 20 by 12 unit orthographic camera. The camera follows
 * the tracked actor body to the right and shakes in some actor states. A two-layer parallax
 * background is drawn first. The world's background, level pattern, actor and animations follow on
 * the batch set to the camera's projection. init recenters the camera for a new run.
 */
package com.galdalor.pig.free.adventure.games.logic;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Utils.ParallaxBackground;
import com.galdalor.pig.free.adventure.games.Utils.ParallaxLayer;

public class WorldRenderer {
	private static final float FRUSTUM_WIDTH = 20;
	private static final float FRUSTUM_HEIGHT = 12;

	public ParallaxBackground parallax;
	OrthographicCamera cam;
	SpriteBatch batch;
	GameWorld world;

	public WorldRenderer(SpriteBatch batch, GameWorld world) {
		this.world = world;

		this.cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		cam.position.set(FRUSTUM_WIDTH / 2f, FRUSTUM_HEIGHT / 2f, 0);
		this.batch = batch;
		parallax = new ParallaxBackground(new ParallaxLayer[] {
				new ParallaxLayer(Assets.forestParallex, new Vector2(0.1f,
						0.0f), new Vector2(0, 0), new Vector2(0, 0)),
				new ParallaxLayer(Assets.forestParallexAbove, new Vector2(
						0.5f, 0.0f), new Vector2(0, 150), new Vector2(0, 400)) },
				800, 480, new Vector2(0.0f, 0.7f));
	}

	public void init() {
		cam.position.set(FRUSTUM_WIDTH / 2f, FRUSTUM_HEIGHT / 2f, 0);
		cam.update();

		// Restarts the timers of both death animations for a new run.
		Assets.pigDead.stateTime1 = 0;
		Assets.pigElectricDeath.stateTime1 = 0;

	}

	float inverse = 0.2f;

	public void render(float deltaTime) {
		// The camera only moves right: its centre stays 6.67 units ahead of the body. For example,
		// a body at x 5 puts the centre at 11.67, with the body 3.33 units from the left edge.
		// When the body moves back left, the camera stays where it is.
		if (MainActor.bodyToTrack.body.getPosition().x + 6.6666665f > cam.position.x)
			cam.position.x = MainActor.bodyToTrack.body.getPosition().x + 6.6666665f;

		// shake the camera vertically in these actor states
		if (MainActor.state == MainActor.ROCKET
				|| MainActor.state == MainActor.SUPER_PIG_STATE || MainActor.state == MainActor.TELEPORTING) {
			// Adding inverse and then negating it makes y alternate each frame: from 6 with
			// inverse 0.2 it goes 6.2, 6.0, 6.2. A negative sign carried over from an earlier
			// shake makes it dip to 5.8 instead.
			cam.position.y += inverse;
			inverse *= -1;
		} else {
			if (cam.position.y != FRUSTUM_HEIGHT / 2f)
				cam.position.y = FRUSTUM_HEIGHT / 2f;
		}

		cam.update();
		batch.begin();

		parallax.render(deltaTime, batch);
		// The parallax is drawn before the camera projection is set on the batch. Everything after
		// it uses world units, and later calls draw on top of earlier ones.
		batch.setProjectionMatrix(cam.combined);

		world.bg.render(batch);
		world.level.pattern.render(batch);
		world.actor.render(batch);
		world.animPool.render(batch);

		batch.end();
	}
}
