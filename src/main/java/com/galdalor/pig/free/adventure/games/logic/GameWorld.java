/*
 * Owns the Box2D world and the game objects in it, and advances them each frame. The constructor
 * builds the physics world and installs CollisionDetection as its contact listener. It then
 * creates the ground, actor, background, bubble particle effect, level and animation pool.
 * initWorld resets those objects for a run, and update steps physics before updating each one.
 */
package com.galdalor.pig.free.adventure.games.logic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.Animation.AnimationPool;
import com.galdalor.pig.free.adventure.games.Manager.Background.BackgroundManger;
import com.galdalor.pig.free.adventure.games.Manager.LevelMain;
import com.galdalor.pig.free.adventure.games.Manager.QueryCallbackCustom;
import com.galdalor.pig.free.adventure.games.Obstacles.Ground;
import com.galdalor.pig.free.adventure.games.Preference.Settings;

public class GameWorld {
	public static final int GAME_OVER = 1;

	public int state;
	public World world;
	public ParticleEffect bubbleEffect;
	public ParticleEmitter particleEmitter;
	AnimationPool animPool;

	public Ground ground = null;
	public MainActor actor = null;
	public BackgroundManger bg = null;
	public LevelMain level = null;
	public QueryCallbackCustom queryCallback;

	/**
	 * A static angle that grows by a fixed 6 on each update call, whatever deltaTime is.
	 */
	public static float thetha = 0;

	public GameWorld() {
		// Gravity is -1.5 along y; the second argument lets resting bodies sleep.
		world = new World(new Vector2(0, -1.5f), true);
		// The listener reads animPool and actor only when contacts fire during step. animPool is
		// created last, below, and is in place before the first contact.
		world.setContactListener(new CollisionDetection(world, this));

		queryCallback = new QueryCallbackCustom();

		ground = new Ground(world);
		actor = new MainActor(world, this);
		bg = new BackgroundManger();
		bubbleEffect = new ParticleEffect();

		bubbleEffect.load(Gdx.files.internal("data/bubbleParticleEffect"),
				Gdx.files.internal("data"));
		bubbleEffect.start();
		particleEmitter = bubbleEffect.findEmitter("Untitled");
		// The particle sprite is chosen by the current jetpack index from Settings; -1, set when
		// the store un-equips a jetpack, takes sprite 0, and no jet effect is drawn for it.
		particleEmitter.setSprites(Array.with(Assets.particle[Math.max(0, Settings.getInstance()
				.getCurrentJetPack())]));

		level = new LevelMain(world, this);
		animPool = new AnimationPool();
	}

	public void initWorld() {

		bg.init();
		ground.init();
		actor.init();
		level.init();
		animPool.init();
	}

	public void update(float deltaTime) {
		thetha += 6f;

		// Two fixed steps of 0.025 s advance physics by 0.05 s per call, whatever deltaTime is,
		// with 8 velocity and 3 position iterations. Contact callbacks run inside these steps, so
		// a hit sets MainActor.state before actor.update below sees it.
		world.step(0.025f, 8, 3);

		world.step(0.025f, 8, 3);

		animPool.update(deltaTime);
		bg.update(deltaTime);
		actor.update(deltaTime);
		ground.update();
		level.update(deltaTime);

	}
}
