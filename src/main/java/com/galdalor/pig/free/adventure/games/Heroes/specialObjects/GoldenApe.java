/*
 * Runs the golden ape ride. createBody launches a fixed-rotation body at (8, 3) and plays the ape
 * sound. While MainActor.state is GOLDEN_APE, update pushes the body up or down every frame and
 * ends the ride on an EMP hit. render picks swing, run or jump art from height alone.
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
import com.galdalor.pig.free.adventure.games.Sounds;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.Utils.Constants;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

public class GoldenApe extends BaseSpecialObject {
	
	/**
	 * Vertical impulse applied every frame. Each tap flips its sign, so the ape keeps accelerating
	 * up or down until the next tap.
	 */
	public float impulseRate = 1f;
	
	public GoldenApe(World world, GameWorld gameWorld){
		super(world, gameWorld);
		bounds = new Rectangle();
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.GOLDEN_APE;
	}

	@Override
	protected void createBody() {
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 2.94f/2f, 5.75f/2f, 1, 0, (short) 16, (short) 14, (short) 1, false);
		body.setFixedRotation(true);
		body.setLinearVelocity(8f, 3f);
		Sounds.playSound(Sounds.ape);
	}

	@Override
	public void update(float deltaTime) {
		if(MainActor.state == MainActor.GOLDEN_APE){
			Constants.tempVector1.set(0f,impulseRate);
			// bounds run from 1.225 left of center to 2.45 right of it and are 2.3 tall.
			bounds.set(body.getPosition().x - 2.45f/2f, body.getPosition().y - 2.3f/2f, 7.35f/2f, 4.6f/2f);
			body.applyLinearImpulse(Constants.tempVector1, body.getPosition(), true);
			if(Gdx.input.justTouched()){
				impulseRate *= -1;
			}
			// Any EMP hit ends the ride at once and switches the actor to GRAVITY_APE, before
			// MAX_LIFE is reached.
			if(life > 0){
				gameWorld.level.pattern.onEmp();
				gameWorld.actor.changeStateTo(MainActor.GRAVITY_APE);
			}
		}
	}

	@Override
	public void render(SpriteBatch batch) {
		// Above height 9 the swing art is drawn, below 3 the run art, and in between the
		// non-looping jump art. The swing and run branches also zero the shared
		// gravityapeJump.stateTime1.
		if(body.getPosition().y > 9f){
			batch.draw(Assets.goldenApeSwing.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x-3.125f/2f, body.getPosition().y-4.1f/2f, 3.125f, 4.1f);
			Assets.gravityapeJump.stateTime1 = 0;
		}
		else if(body.getPosition().y < 3f){
			batch.draw(Assets.goldenApeRun.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x - 4.825f/2f, body.getPosition().y - 3.3f/2f, 4.825f, 3.3f);
			Assets.gravityapeJump.stateTime1 = 0;
		}
			
		else
			batch.draw(Assets.goldenApeJump.getKeyFrame(Animation.ANIMATION_NONLOOPING), body.getPosition().x - 3.675f/2f, body.getPosition().y - 3.875f/2f, 3.675f, 3.875f);		
	}	  
}
