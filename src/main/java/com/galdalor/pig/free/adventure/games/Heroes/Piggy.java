/*
 * Default pig form, active while MainActor.state is NORMAL_STATE or HIT_STATE. In normal play it
 * runs right at a target speed that rises with distance, is pushed up while the screen is held,
 * and is pulled down slightly otherwise. In the hit state it is slowed, made bouncy and pressed to
 * the ground. Render picks a sprite from Assets.pigJetpackAnim, with row jetpack and column
 * currentJetpackState, which update sets and render overrides when hit.
 */
package com.galdalor.pig.free.adventure.games.Heroes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.Utils.Constants;
import com.galdalor.pig.free.adventure.games.Utils.GenericAnimation;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;

public class Piggy extends BaseHero {

	public static final int PIG_RUN = 0;
	public static final int PIG_JUMP = 1;
	public static final float pigHeight = 1.5f;
	public static final float pigWidth = 2.25f;
	/**
	 * Shared by all pigs. It is reset to normal on init and body creation, and chooses which hit
	 * animation column render shows.
	 */
	public static Death_Type deathType;
	
	public enum Death_Type{
		normal,electric
	}

	public int state;
	/**
	 * Width in x of each speed band: below 150 the target is 3.5, and each further 150 units adds
	 * 0.5 up to 5.5.
	 */
	public static final int VELOCITY_BUFFER=150;

	/**
	 * Target run speed, recomputed each normal update from x.
	 */
	private float PIGGY_VELOCITY_X = 3.5f;
	private float stateTime;
	/**
	 * Animation column: 0 on the ground, 1 airborne while touched, 2 airborne without touch, 3
	 * normal hit, 4 electric hit.
	 */
	private int currentJetpackState;
	/**
	 * Animation row; set to 0 on every body creation.
	 */
	private int jetpack;

	public Piggy(World world, GameWorld g_world) {
		super(world, g_world);
		bounds = new Rectangle();

	}

	@Override
	public void init(float x, float y) {
		super.init(x, y);
		deathType = Death_Type.normal;
		state=PIG_JUMP;
		currentJetpackState=0;
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.PIGGY;
	}

	@Override
	protected void createBody() {
		
		state=PIG_JUMP;
		deathType = Death_Type.normal;
		// A body is only built when none exists. Otherwise the existing one is reused and just
		// gets its velocity and fixture values reset below.
		if(body==null)
			body = Box2dUtils.createBoxPhysicsFiltered(world, BodyDef.BodyType.DynamicBody, pigWidth-0.45f, pigHeight, 0.4f, "data/piggy","piggyrun",
					(short) 16, (short) 14, (short) 8, false);
		body.setLinearVelocity(PIGGY_VELOCITY_X, 0);
		body.setFixedRotation(true);
		// Zero restitution and friction are the normal running values. The hit state raises them
		// to 0.5 and 0.8, so they must be restored here.
		for (int i = 0; i < body.getFixtureList().size; i++) {
			body.getFixtureList().get(i).setRestitution(0f);
			body.getFixtureList().get(i).setFriction(0.0f);
		}

		jetpack=0;
		stateTime = 0;
		
		// Rewinds columns 3 and 4, the hit animations, in all five rows so a later hit plays from
		// its start.
		for (int i = 0; i < 5; i++) {
			for (int j = 3; j < 5; j++) {
				Assets.pigJetpackAnim[i][j].stateTime1 = 0;
			}
		}
		
	}

	@Override
	public void update(float deltaTime) {
		if (MainActor.state == MainActor.NORMAL_STATE || MainActor.state==MainActor.HIT_STATE) {
			// Collision bounds of 1.8 by 1.0 centred on the body, smaller than the pig's drawn
			// size.
			bounds.set(body.getPosition().x - 0.9f, body.getPosition().y - 0.5f, 1.8f, 1.0f);
			
			// Below 1.74 (pigHeight plus 0.24) the pig counts as on the ground.
			if (body.getPosition().y < pigHeight + 0.24) {

				state = PIG_RUN;
				currentJetpackState = 0;
			} else {
				state = PIG_JUMP;
				
				if(Gdx.input.isTouched())
					currentJetpackState = 1;
				else				
					currentJetpackState = 2;
				
			}

			// While still moving right it is pushed back with -0.3. Once stopped, it is pressed
			// down with 0.1 only while above 1.73, so it settles on the ground.
			if(MainActor.state==MainActor.HIT_STATE){
				if (body.getLinearVelocity().x > 0)
					{
						body.applyForceToCenter(-0.3f, 0, true);
					}
				else{
					if(body.getPosition().y>pigHeight+0.23){
						body.applyForceToCenter(0, -0.1f, true);
					}
				}
				for (int i = 0; i < body.getFixtureList().size; i++) {
					body.getFixtureList().get(i).setRestitution(0.5f);
					body.getFixtureList().get(i).setFriction(0.8f);
				}
			}
			else {
				// Example: x 320 lies between 300 and 450, so the target becomes 4.5.
				if(body.getPosition().x<VELOCITY_BUFFER)
					PIGGY_VELOCITY_X=3.5f;
				else if(body.getPosition().x>VELOCITY_BUFFER && body.getPosition().x<VELOCITY_BUFFER*2)
					PIGGY_VELOCITY_X=4f;
				else if(body.getPosition().x>VELOCITY_BUFFER*2 && body.getPosition().x<VELOCITY_BUFFER*3)
					PIGGY_VELOCITY_X=4.5f;
				else if(body.getPosition().x>VELOCITY_BUFFER*3 && body.getPosition().x<VELOCITY_BUFFER*4)
					PIGGY_VELOCITY_X=5.0f;
				else if(body.getPosition().x>VELOCITY_BUFFER*4 && body.getPosition().x<VELOCITY_BUFFER*5)
					PIGGY_VELOCITY_X=5.5f;
				else if(body.getPosition().x>VELOCITY_BUFFER*5 && body.getPosition().x<VELOCITY_BUFFER*6)
					PIGGY_VELOCITY_X=5.5f;
				
				
				// Speed is only restored when it falls below target/1.1. With a target of 4.5,
				// that means below about 4.09, so small slowdowns are left alone.
				if (body.getLinearVelocity().x < PIGGY_VELOCITY_X/1.1f)
					body.setLinearVelocity(PIGGY_VELOCITY_X, body.getLinearVelocity().y);

				// Either of the first two touch pointers counts. Lift is 20 from rest or when
				// falling, but only 5 once already rising faster than 0.3, which keeps the climb
				// gentle.
				if (Gdx.input.isTouched(0)||Gdx.input.isTouched(1)) {
					if (body.getLinearVelocity().y > 0.3f)
						Constants.tempVector1.set(0, 5f);
					else
						Constants.tempVector1.set(0, 20);
					body.applyForceToCenter(Constants.tempVector1, true);
				}
				else{
					Constants.tempVector1.set(0, -2f);
					body.applyForceToCenter(Constants.tempVector1, true);
				}
			}
			stateTime += deltaTime;

			 

		}
	}

	@Override
	public void render(SpriteBatch batch) {
		Sprite tempSprite;
		
		if(MainActor.state==MainActor.HIT_STATE){
			if(deathType == Death_Type.normal)
				currentJetpackState = 3;
			else
				currentJetpackState = 4;
			// The hit sprite uses the non-looping mode so it ends on its last frame instead of
			// repeating.
			tempSprite = Assets.pigJetpackAnim[jetpack][currentJetpackState].getKeyFrame(GenericAnimation.ANIMATION_NONLOOPING);
		}
		else
			tempSprite = Assets.pigJetpackAnim[jetpack][currentJetpackState].getKeyFrame(stateTime,GenericAnimation.ANIMATION_LOOPING);
			
		// Centres the sprite on the body, whatever its frame size.
		tempSprite.setPosition(body.getPosition().x-tempSprite.getWidth()/2,body.getPosition().y-tempSprite.getHeight()/2);
			tempSprite.draw(batch);

	}

}
