/*
 * Runs the golden bird ride. createBody launches a fixed-rotation body right at 5.5. While
 * MainActor.state is GOLDEN_BIRD, update lifts the bird on taps and ends the ride on an EMP hit by
 * switching to METAL_BIRD. Height 1.8 splits grounded from flying in both update and render, and
 * the wing clock stateTime links the two.
 */
package com.galdalor.pig.free.adventure.games.Heroes.specialObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.Utils.Constants;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

public class GoldenBird extends BaseSpecialObject {

	private float stateTime;
	
	public GoldenBird(World world, GameWorld gameWorld){
		super(world, gameWorld);
		bounds = new Rectangle();
	}
	
	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.GOLDEN_BIRD;
	}

	@Override
	protected void createBody() {
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 3.1136363f, 1.5666666f, .2f, 0, (short) 16, (short) 14, (short) 1, false);
		body.setFixedRotation(true);
		stateTime = 0;
		body.setLinearVelocity(5.5f, 0);
	}

	@Override
	public void update(float deltaTime) {
		if(MainActor.state == MainActor.GOLDEN_BIRD){
			bounds.set(body.getPosition().x - 3.425f/2f, body.getPosition().y - 2.35f/2f, 3.425f, 2.35f);
			// On the ground the wing clock is held at 0, so the wings show their first frame. In
			// the air it advances and the wings flap.
			if(body.getPosition().y < 1.8f)
				stateTime = 0;
			else
				stateTime += deltaTime;
			
			if(Gdx.input.justTouched()){
				// A tap gives an impulse of 2 on the ground. In the air it gives a one-frame force
				// of 100 while rising, or an impulse of 3 while falling or level.
				if(body.getPosition().y < 1.8f){
					Constants.tempVector1.set(0,2f);
					body.applyLinearImpulse(Constants.tempVector1, body.getPosition(), true);
				}else{
					if(body.getLinearVelocity().y>0)
						body.applyForceToCenter(0,100, true);
					else{
						Constants.tempVector1.set(0,3f);
						body.applyLinearImpulse(Constants.tempVector1, body.getPosition(), true);
					}
				}
			}
			// Any EMP hit ends the ride and puts the actor in METAL_BIRD.
			if(life > 0){
				gameWorld.level.pattern.onEmp();
				gameWorld.actor.changeStateTo(MainActor.METAL_BIRD);
			}
		}
	}

	@Override
	public void render(SpriteBatch batch) {
		// On the ground the bird shows a spark and a closed beak. In the air the beak animates
		// open while rising and stays closed otherwise.
		if(body.getPosition().y < 1.8f){
			batch.draw(Assets.goldenBird, body.getPosition().x-3.425f/2f, body.getPosition().y-2.35f/2f, 3.425f, 2.35f);
			batch.draw(Assets.metalBirdSpark.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x-3f/2f, body.getPosition().y-3.2f/2f, 2.7f, 1.35f);
			batch.draw(Assets.closedBeak, body.getPosition().x+3.06f/2f, body.getPosition().y-0.64f/2f, 1.025f, 1.05f);	
		}else{
			if(body.getLinearVelocity().y > 0){
				batch.draw(Assets.goldenBird, body.getPosition().x-3.425f/2f, body.getPosition().y-2.35f/2f, 3.425f, 2.35f);
				batch.draw(Assets.beakOpenAnim.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x + 3.06f/2f, body.getPosition().y - 0.64f/2f, 1.025f, 1.05f);
			}
			else{
				batch.draw(Assets.goldenBird, body.getPosition().x-3.425f/2f, body.getPosition().y-2.35f/2f, 3.425f, 2.35f);
				batch.draw(Assets.closedBeak, body.getPosition().x+3.06f/2f, body.getPosition().y-0.64f/2f, 1.025f, 1.05f);	
			}			
		}
		// The wings are drawn last, over the body, in every case.
		batch.draw(Assets.goldenBirdWings.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x-2.4f/2f, body.getPosition().y-2f/2f, 3.85f/2f, 2.35f/2f);
	}

}
