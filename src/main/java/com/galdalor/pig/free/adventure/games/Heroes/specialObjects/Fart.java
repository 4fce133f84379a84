/*
 * Runs the fart boost. createBody makes a gravity-free body moving right at 15, sets MAX_TIME from
 * the stored upgrade level and turns on the coin magnet for that long. While MainActor.state is
 * FART, update tracks bounds and adds elapsed time, and once past MAX_TIME it asks the actor to
 * change back to normal. destroy removes the body and clears the timer.
 */
package com.galdalor.pig.free.adventure.games.Heroes.specialObjects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.BaseHero;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Preference.Settings;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

/**
 * Timed boost with no gravity: after MAX_TIME seconds in actor state FART it hands control back to
 * the normal actor.
 */
public class Fart extends BaseHero{
	
	private float time;
	/**
	 * Worked value: an upgrade level of 2 from getUtilities(1) gives 2 * 3 + 3 = 9 seconds. The
	 * initial 5 applies only before createBody runs.
	 */
	public int MAX_TIME = 5;
	
	public static final float FART_WIDTH = 1f;
	public static final float FART_HEIGHT = 1f;
	
	public Fart(World world, GameWorld gameWorld) {
		super(world, gameWorld);
		bounds = new Rectangle();
	}

	@Override
	public void update(float deltaTime) {
		if(MainActor.state == MainActor.FART){
			bounds.set(body.getPosition().x - 0.5f,body.getPosition().y - 0.5f, FART_WIDTH, FART_HEIGHT);
			time += deltaTime;
			if(time > MAX_TIME)
				gameWorld.actor.changeBackToNormal();
		}
	}

	@Override
	public void render(SpriteBatch batch) {
		batch.draw(Assets.pigFly.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x - 2.25f/2f, body.getPosition().y-1.5f/2f, 2.25f, 1.5f);
		// The boost sprite starts 2.8125 left of center, so its right edge at x - 0.5625 overlaps
		// the pig sprite, which starts at x - 1.125.
		batch.draw(Assets.fartBoost.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x - (2.25f+3.375f)/2f, body.getPosition().y-1.5f/2f, 2.25f, 1.5f);
	}

	@Override
	public void destroy() {
		if(body!=null){
			world.destroyBody(body);
			// time is cleared only here, so the next boost's timer starts from 0 only after a
			// destroy.
			time = 0;
			body = null;
		}
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.FART;
	}

	@Override
	protected void createBody() {
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 0.8f/2f, 2.5f/2f, 1, 0, (short) 16, (short) 14, (short) 1, false);
		body.setGravityScale(0);
		body.setLinearVelocity(15f, 0);	
		MAX_TIME = Settings.getInstance().getUtilities(1) * 3 + 3;
		gameWorld.level.pattern.coins.setMagnetActive(true, MAX_TIME);
	}

}
