/*
 * Timed rocket boost form: the body is launched right at 12 and the rocket music starts when the
 * body is created. While MainActor.state is ROCKET, holding the screen pushes it up, and the
 * active time accumulates. Once that time passes five seconds, the music is paused and the actor
 * returns to the pig at once. Render draws a wide speed overlay anchored at height 0 behind the
 * animated rocket.
 */
package com.galdalor.pig.free.adventure.games.Heroes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Sounds;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

public class Rocket extends BaseHero {

	/**
	 * Accumulates only while this form is active and is reset when the limit is reached. It also
	 * serves as the animation clock.
	 */
	private float time = 0 ;

	/**
	 * Limit in seconds, compared against the summed deltaTime values.
	 */
	private final int MAX_TIME = 5;

	public static final float ROCKET_HEIGHT = 2.05f, ROCKET_WIDTH = 3.8f;

	public Rocket(World world, GameWorld g_world) {
		super(world, g_world);
		bounds = new Rectangle();
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.ROCKET;
	}

	@Override
	protected void createBody() {
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 2.5333333f , 1.3666667f, 0.1f, 0.0f, 
				(short) 16, 
				(short) 14, (short) 1, false);

		body.setFixedRotation(true);
		body.setLinearVelocity(12f, 0);

		Sounds.playMusic(Sounds.rocket);
		
		
	}

	@Override
	public void update(float deltaTime) {
		if (MainActor.state == MainActor.ROCKET) {

			bounds.set(body.getPosition().x - ROCKET_WIDTH / 2, body.getPosition().y - ROCKET_HEIGHT / 2, ROCKET_WIDTH,
					ROCKET_HEIGHT);
			time += deltaTime;

			if (Gdx.input.isTouched(0)||Gdx.input.isTouched(1)) {
				body.applyForceToCenter(0, 3f, true);
			}

			// Time is cleared before switching back so the next activation gets the full duration.
			if (time > MAX_TIME) {
				time = 0;
				
				Sounds.pauseMusic(Sounds.rocket);
				// Switches immediately inside this update rather than through the deferred
				// setCanChangeBackToNormal flag.
				gameWorld.actor.changeBackToNormal();
			}
		}
	}

	@Override
	public void render(SpriteBatch batch) {
		// The overlay starts 3.2 units left of the body and spans 20 by 12 from the bottom of the
		// world.
		batch.draw(Assets.speedRocketAnim.getKeyFrame(Animation.ANIMATION_LOOPING, time), body.getPosition().x - 3.2f, 0, 20f, 12f);
		batch.draw(Assets.pigRocketAnim.getKeyFrame(Animation.ANIMATION_LOOPING, time), body.getPosition().x - ROCKET_WIDTH / 2, body.getPosition().y - ROCKET_HEIGHT / 2, ROCKET_WIDTH,
				ROCKET_HEIGHT);
		
		
	}
}
