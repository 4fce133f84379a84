/*
 * Metal bird form: a fixed-rotation dynamic box launched right at 5.5 units per second. Each
 * update while MainActor.state is METAL_BIRD derives a sub-state from height and vertical
 * velocity. A tap then pushes upward with a strength that depends on that sub-state. Render draws
 * the body plus wing, beak and spark art that match the sub-state, using two separate animation
 * clocks.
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

public class MetalBird extends BaseHero{

	public static final int BIRD_RUN=0;
	public static final int BIRD_JUMP=1;
	public static final int BIRD_FLY=2;
	
	/**
	 * Drawn size in world units, also used for the collision bounds rectangle centred on the body.
	 */
	public static final float bird_Height= 2.35f,bird_Width=3.425f;
	
	/**
	 * stateTime drives the looping spark under the running bird. stateTimeWing drives the wing and
	 * open-beak animations and is rewound while flying.
	 */
	private float stateTime=0,stateTimeWing=0;
	
	/**
	 * Local sub-state (run, jump or fly), separate from MainActor.state.
	 */
	public int state;

	public MetalBird(World world,GameWorld gw) {
		super(world,gw);
		bounds=new Rectangle();
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.METAL_BIRD;
	}

	@Override
	protected void createBody() {
		body=Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 3.1136363f, 1.5666666f, 0.8f, 0.0f, (short) 16, 
				(short) 14, (short) 1, false);
		body.setFixedRotation(true);
		// The bird starts moving right immediately, with no vertical speed.
		body.setLinearVelocity(5.5f, 0);
		
		// Both clocks restart so every new activation begins its animations from the first frame.
		stateTime=0;
		stateTimeWing=0;
	}

	@Override
	public void update(float deltaTime) {
		if(MainActor.state==MainActor.METAL_BIRD){
			stateTime+=deltaTime;
			stateTimeWing+=deltaTime;
			
			bounds.set(body.getPosition().x-bird_Width/2,body.getPosition().y-bird_Height/2,bird_Width,bird_Height );		
			// At or above height 1.8 the bird counts as airborne: rising gives JUMP, otherwise
			// FLY. For example, y 2.0 with vy -1 gives FLY, and anything below 1.8 is RUN.
			if(body.getPosition().y>=1.8f){
				if(body.getLinearVelocity().y>0)
				state=BIRD_JUMP;
			else
				state=BIRD_FLY;
			}
			else{
				state=BIRD_RUN;
			}
			// A tap from the ground gives an instant impulse of 8. While rising, a force of 300
			// acts for this step only. While falling, an impulse of 12 gives the strongest push.
			// tempVector1 is a shared scratch vector, so it is set right before each use.
			if(Gdx.input.justTouched()){
				Sounds.playSound(Sounds.mBird);
				switch(state){
				case BIRD_RUN	:Constants.tempVector1.set(0, 8f);
								body.applyLinearImpulse(Constants.tempVector1, body.getPosition(), true);
								break;
				case BIRD_JUMP	:body.applyForceToCenter(0, 300f, true);
								break;
				case BIRD_FLY	:Constants.tempVector1.set(0, 12f);
								body.applyLinearImpulse(Constants.tempVector1, body.getPosition(), true);
								break;
				}
			}
		}
	}

	@Override
	public void render(SpriteBatch batch) {
		switch (state) {
		case BIRD_RUN: batch.draw(Assets.metalbirdBody, body.getPosition().x-bird_Width/2, body.getPosition().y-bird_Height/2,bird_Width, bird_Height);
							batch.draw(Assets.lowerWing,body.getPosition().x-(2.7f/3), body.getPosition().y-bird_Height/2,1.925f,bird_Height/2);
							batch.draw(Assets.closedBeak,body.getPosition().x+1.53f, body.getPosition().y-(0.64f/2),1.025f,1.05f);
							
							batch.draw(Assets.metalBirdSpark.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x-1.5f, body.getPosition().y-1.6f,2.7f, 1.35f);
							
				break;
		case BIRD_JUMP:	batch.draw(Assets.metalbirdBody, body.getPosition().x-bird_Width/2, body.getPosition().y-bird_Height/2,bird_Width, bird_Height);
							batch.draw(Assets.wingAnim.getKeyFrame(Animation.ANIMATION_LOOPING,stateTimeWing),body.getPosition().x-(2.7f/3), body.getPosition().y-bird_Height/2,1.925f,bird_Height/2);
							batch.draw(Assets.beakOpenAnim.getKeyFrame(Animation.ANIMATION_LOOPING, stateTimeWing),body.getPosition().x+1.53f, body.getPosition().y-(0.64f/2),1.025f,1.05f);
			
					break;
		case BIRD_FLY:	batch.draw(Assets.metalbirdBody, body.getPosition().x-bird_Width/2, body.getPosition().y-bird_Height/2,bird_Width, bird_Height);
							batch.draw(Assets.lowerWing,body.getPosition().x-(2.7f/3), body.getPosition().y-bird_Height/2,1.925f,bird_Height/2);
							batch.draw(Assets.closedBeak,body.getPosition().x+1.53f, body.getPosition().y-(0.64f/2),1.025f,1.05f);
							// Resetting here means the wing and beak animation restarts from its
							// first frame at the next JUMP.
							stateTimeWing=0;							
			break;
		}

	}
	
	@Override
	public void destroy(){
		super.destroy();
	}

}
