/*
 * Timed super pig form: a fixed-rotation box moving right at 16 with gravity switched off, so it
 * keeps its height. No input is read. While MainActor.state is SUPER_PIG_STATE, time accumulates,
 * and after more than five seconds the actor returns to the pig. Its music starts on body creation
 * and is paused in destroy, which changeBackToNormal calls on the tracked form.
 */
package com.galdalor.pig.free.adventure.games.Heroes;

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

public class SuperPig extends BaseHero {

	/**
	 * Active time in seconds, also used as the animation clock; reset only when the limit is
	 * exceeded.
	 */
	private float time = 0;

	private final int MAX_TIME = 5;

	public static final float SUPER_PIG_HEIGHT = 2.8f, SUPER_PIG_WIDTH = 4.525f;

	public SuperPig(World world, GameWorld g_world) {
		super(world, g_world);
		bounds = new Rectangle();
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.SUPER_PIG;
	}

	@Override
	protected void createBody() {
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, SUPER_PIG_WIDTH / 2, SUPER_PIG_HEIGHT / 2, 0.1f, 0.0f, (short) 16,
				(short) 14, (short) 1, false);

		body.setFixedRotation(true);
		body.setLinearVelocity(16f, 0);

		// Zero gravity scale keeps the body at its starting height for the whole boost.
		body.setGravityScale(0.0f);
		
		Sounds.playMusic(Sounds.superPig);
	}

	@Override
	public void update(float deltaTime) {
		if (MainActor.state == MainActor.SUPER_PIG_STATE) {

			bounds.set(body.getPosition().x - SUPER_PIG_WIDTH / 2, body.getPosition().y - SUPER_PIG_HEIGHT / 2, SUPER_PIG_WIDTH,
					SUPER_PIG_HEIGHT);
			time += deltaTime;

			// Example: with 60 steps per second, the limit is passed on about the 301st active
			// step. Time resets first so a later activation lasts the full five seconds again.
			if (time > MAX_TIME) {
				time = 0;
				gameWorld.actor.changeBackToNormal();
			}
		}
	}

	@Override
	public void render(SpriteBatch batch) {
		batch.draw(Assets.speedPigAnim.getKeyFrame(Animation.ANIMATION_LOOPING, time), body.getPosition().x - 3.2f, 0, 20f, 12f);
		// The sprite is shifted left by two thirds of its width instead of half, so it sits partly
		// behind the body's centre.
		batch.draw(Assets.superPigAnim.getKeyFrame(Animation.ANIMATION_LOOPING, time), body.getPosition().x - SUPER_PIG_WIDTH / 1.5f, body.getPosition().y
				- SUPER_PIG_HEIGHT / 2, SUPER_PIG_WIDTH, SUPER_PIG_HEIGHT);
	}
	
	@Override
	public void destroy(){
		super.destroy();
		// Music stops here rather than in update, so it also stops however the form is destroyed.
		Sounds.pauseMusic(Sounds.superPig);
	}
}
