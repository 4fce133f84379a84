/*
 * Plays a full-screen transition when the actor changes form: it dims the screen, slides two
 * strips in from opposite sides, shows a picture and text chosen by AttachementBox.type, then
 * slides them out and applies the new actor state. update must run every frame, and its first call
 * starts the in-sequence. Tween callbacks chain the rest: IN_COMPLETE starts the out-sequence, and
 * OUT_COMPLETE runs onTweenOver, which resumes the game and clears isTransitioning.
 */
package com.galdalor.pig.free.adventure.games.Manager;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.screen.GameScreen;
import com.galdalor.pig.free.adventure.games.utilityObjects.AttachementBox;

public class CustomTween implements TweenCallback {
	@SuppressWarnings("unused")
	private Sprite								dummySprite;
	private GameWorld							gameWorld;
	private boolean								isTransitioning;
	private Sprite								lowerAnimation;
	private Sprite								upperAnimation;
	@SuppressWarnings("rawtypes")
	private TweenManager						tweenManager;

	@SuppressWarnings("rawtypes")
	public CustomTween(GameWorld world, TweenManager manager) {
		this.gameWorld = world;
		tweenManager = manager;

		isTransitioning = false;

		lowerAnimation = new Sprite(Assets.attachmentEffect);
		upperAnimation = new Sprite(Assets.attachmenteffectPig);
	}

	/**
	 * Dispatches on the user-data string attached to the tween that fired.
	 */
	@Override
	public void onEvent(int type, BaseTween<?> source) {
		if (source.getUserData().equals("IN_COMPLETE"))
			tweenTransitionOut();
		else if (source.getUserData().equals("OUT_COMPLETE"))

			onTweenOver();

	}

	/**
	 * Types 1 to 6 map to the six states below. Any other value leaves the actor unchanged, but
	 * the game still resumes and pattern.onEmp still runs.
	 */
	private void onTweenOver() {

		GameScreen.state = GameScreen.GAME_RUNNING;

		switch (AttachementBox.type) {
			case 1:
				gameWorld.actor.changeStateTo(MainActor.BIKE_STATE);
				break;
			case 2:
				gameWorld.actor.changeStateTo(MainActor.GRAVITY_APE);

				break;
			case 3:
				gameWorld.actor.changeStateTo(MainActor.METAL_BIRD);

				break;
			case 4:
				gameWorld.actor.changeStateTo(MainActor.WOODEN_HORSE);

				break;
			case 5:
				gameWorld.actor.changeStateTo(MainActor.ROCKET);

				break;
			case 6:
				gameWorld.actor.changeStateTo(MainActor.SUPER_PIG_STATE);

				break;
		}
		isTransitioning = false;
		gameWorld.level.pattern.onEmp();
	}

	/**
	 * isTransitioning stops the in-sequence from restarting every frame, and the manager advances
	 * on every call, including the first.
	 */
	public void update(float deltaTime) {
		if (!isTransitioning) {
			isTransitioning = true;

			tweenTransitionIn();
		}
		tweenManager.update(deltaTime);

	}

	public void render(SpriteBatch batcher) {

		// A 14 by 5 grid of tiles at 60 by 100 steps covers 840 by 500 units.
		for (int i = 0; i < 14; i++)
			for (int j = 0; j < 5; j++) {
				batcher.draw(Assets.transparentBlack, i * 60 + 0, j * 100 + 0);
			}

		upperAnimation.draw(batcher);
		lowerAnimation.draw(batcher);
		// Indexing uses type - 1, so types 1 to 6 pick entries 0 to 5.
		if (lowerAnimation.getX() < 10) {
			batcher.draw(Assets.transitionScreen[AttachementBox.type - 1], 10, 0);
			batcher.draw(Assets.transitionText[AttachementBox.type - 1], 400, 40);
		}
	}

	/**
	 * The strips start at x -800 and 800 and move to 0, the upper in 0.2 s and the lower in 0.6 s.
	 * The one-second tagged tween sets when the out-sequence begins.
	 */
	private void tweenTransitionIn() {
		Timeline.createSequence()
				.push(Tween.set(upperAnimation, 1).target(-800, 328))
				.push(Tween.set(lowerAnimation, 1).target(800, 0))
				.beginParallel()
				.push(Tween.to(upperAnimation, 1, 0.2f).target(0, 328))
				.push(Tween.to(lowerAnimation, 1, 0.6f).target(0, 0))
				.push(Tween.to(dummySprite, 1, 1).target(0, 0).setUserData("IN_COMPLETE").setCallback(this))
				.end().start(tweenManager);

	}

	/**
	 * The callback sits on the slower 0.8 s tween, so onTweenOver waits until both strips have
	 * left.
	 */
	private void tweenTransitionOut() {

		Timeline.createSequence()
				.push(Tween.set(upperAnimation, 1).targetRelative(0, 0))
				.push(Tween.set(lowerAnimation, 1).targetRelative(0, 0))
				.beginParallel()
				.push(Tween.to(upperAnimation, 1, 0.6f).target(-800, 328))
				.push(Tween.to(lowerAnimation, 1, 0.8f).target(800, 0).setUserData("OUT_COMPLETE").setCallback(this))
				.end().start(tweenManager);

	}
}
