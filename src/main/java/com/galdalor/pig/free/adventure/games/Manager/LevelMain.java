/*
 * Runs the level's pattern manager and decides when it generates the next pattern, based on how
 * far the tracked body has moved along x.
 */
package com.galdalor.pig.free.adventure.games.Manager;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.PatterManager;
import com.galdalor.pig.free.adventure.games.Manager.interfaces.LevelMainCallback;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;

public class LevelMain implements LevelMainCallback {
	/**
	 * distance the tracked body has to approach before the next pattern is
	 * generated
	 */
	public float			levelCompleteDistance;
	public PatterManager	pattern	= null;

	/**
	 * The pattern manager is built first because init also resets it.
	 */
	public LevelMain(World world, GameWorld gameWorld) {
		pattern = new PatterManager(world, gameWorld, this);
		init();
		
	}

	/**
	 * A new pattern is made once the body is within 20 units of the mark, and the mark then moves
	 * 15 further. For example, with the mark at 40 and the body at x 21, 41 > 40, so a pattern is
	 * made at 40 and the mark becomes 55.
	 */
	public void update(float delta) {
		pattern.update(delta);
		if (MainActor.bodyToTrack.body.getPosition().x + 20 > levelCompleteDistance) {
			pattern.updatePattern(levelCompleteDistance);
			levelCompleteDistance += 15;
		}

	}

	public void render(SpriteBatch batcher) {
		pattern.render(batcher);
	}


	public void showShapeRenderer(ShapeRenderer shapeRenderer) {
		pattern.showShapeRenderer(shapeRenderer);
	}
	/**
	 * This is passed to the pattern manager as its callback. It pushes the mark 40 further in the
	 * normal state and 20 further in any other state.
	 */
	@Override
	public void resetLevelDistace() {
		if (MainActor.state == MainActor.NORMAL_STATE)
			levelCompleteDistance += 40;
		else
			levelCompleteDistance += 20;

	}
	public void init() {
		
		levelCompleteDistance = 40;
		pattern.init();
	}

}
