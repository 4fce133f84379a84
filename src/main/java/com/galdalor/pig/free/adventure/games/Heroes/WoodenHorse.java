/*
 * Drives the wooden-horse ride as a Box2D body that runs right at a fixed speed, jumps on a tap
 * and glides while the screen is held. createBody makes the body, starts the horse music and
 * resets the animation clock. update acts only while MainActor.state is WOODEN_HORSE: it sets
 * state from height, adjusts gravity, keeps the speed and refreshes bounds. render reads state,
 * stateTime and the body position to draw the horse and two spinning wheels, and destroy pauses
 * the music.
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
import com.galdalor.pig.free.adventure.games.Utils.Constants;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

public class WoodenHorse extends BaseHero {
	/**
	 * Starts as FLY, but update only ever sets MOVING or JUMP, so FLY lasts until the first update
	 * in WOODEN_HORSE.
	 */
	public int state = FLY;

	public static final int MOVING = 0;
	public static final int JUMP = 1;
	public static final int FLY = 2;

	public static final float HORSE_VELOCITY = 5.0f;
	
	public static final float horseWidth = 1.51f * 2.5f;
	public static final float horseHeight = 1.01f * 2.5f;
	
	public static final float wheelWidth = 0.3f * 2.5f;
	private float stateTime = 0.0f;

	public WoodenHorse(World world, GameWorld gameWorld) {
		super(world, gameWorld);
		bounds = new Rectangle();
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.WOODEN_HORSE;
	}

	@Override
	protected void createBody() {
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 3.02f,
				2.2954545f, 3f, 0, (short) 16,
				(short) 14, (short) 1, false);
		body.setLinearVelocity(HORSE_VELOCITY, 0);
		body.setFixedRotation(true);
		Sounds.playMusic(Sounds.woodenHorse);
		stateTime = 0.0f;
	}

	@Override
	public void update(float deltaTime) {
		// Physics-driven logic runs only while the actor is in WOODEN_HORSE; in any other state
		// bounds and stateTime stay frozen.
		if (MainActor.state == MainActor.WOODEN_HORSE) {
			stateTime += deltaTime;
			
			bounds.set(body.getPosition().x - horseWidth/2, body.getPosition().y - horseHeight/2, horseWidth, horseHeight);

			// Below height 2.2 the horse counts as on the ground. Gravity scale here is only ever
			// 1 or 0.5, so comparing against 0.6 tells the two apart.
			if (body.getPosition().y < 2.2f) {
				state = MOVING;
				if (body.getGravityScale() < 0.6f)
					body.setGravityScale(1);
			} else {
				state = JUMP;
				// Once upward speed drops under 1, holding the screen halves gravity for a glide.
				// Letting go restores full gravity and pushes down with a force of 80 on each such
				// frame.
				if (body.getLinearVelocity().y < 1f) {
					if (Gdx.input.isTouched()) {
						if (body.getGravityScale() > 0.6)
							body.setGravityScale(0.5f);
					} else {
						if (body.getGravityScale() < 0.6f)
							body.setGravityScale(1);
						body.applyForceToCenter(0, -80, true);
					}
				}
			}

			// If something slows the horse below 4.7, its speed snaps back to 5. This also sets
			// vertical velocity to 0.
			if (body.getLinearVelocity().x < HORSE_VELOCITY - 0.3f) {
				body.setLinearVelocity(HORSE_VELOCITY, 0);
			}

			// Uses the state set earlier in this same frame, so the upward impulse of 80 fires
			// only from the ground.
			if (Gdx.input.justTouched() && state == MOVING) {
				Constants.tempVector2.set(0, 80f);
				body.applyLinearImpulse(Constants.tempVector2, body.getPosition(), true);
			}
		}
	}

	@Override
	public void render(SpriteBatch batch) {
		switch (state) {
		case MOVING:
			batch.draw(Assets.horseFly.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - horseWidth/2, 
					body.getPosition().y - 0.9f, horseWidth, horseHeight);
			break;
		case JUMP:
			batch.draw(Assets.horseFly.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - horseWidth/2,
					body.getPosition().y - 0.9f, horseWidth, horseHeight);
			break;
		case FLY:
			batch.draw(Assets.horseFly.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - horseWidth/2,
					body.getPosition().y - 0.9f, horseWidth, horseHeight);
			break;
		}
		// Each wheel is 0.75 wide, drawn 1.55 left or 0.55 right of center and 1.4 below it. It
		// spins about its middle at four times the shared GameWorld.thetha angle, negated.
		batch.draw(Assets.woodenHorseWheel, body.getPosition().x - 1.55f, body.getPosition().y- 1.4f, wheelWidth / 2f, wheelWidth / 2f,
				wheelWidth, wheelWidth, 1, 1, -GameWorld.thetha * 4f);
		batch.draw(Assets.woodenHorseWheel, body.getPosition().x + 0.55f, body.getPosition().y- 1.4f, wheelWidth / 2f, wheelWidth / 2f,
				wheelWidth, wheelWidth, 1, 1, -GameWorld.thetha * 4f);
	}

	@Override
	public void destroy() {
		super.destroy();
		Sounds.pauseMusic(Sounds.woodenHorse);
	}

};
