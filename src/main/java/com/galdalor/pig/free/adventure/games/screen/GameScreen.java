/*
 * Runs one play session as a small state machine kept in the static state field. It starts ready
 * until the first tap, then runs while the world steps, can pause into a button menu or a
 * tween-driven transition state, and ends in game over. update advances the logic for the current
 * state and draw renders the world and then that state's HUD or menu; both do nothing until init
 * has set isInit. While running, a fresh tap inside pauseBounds pauses, and checkGameOver ends the
 * run once the hit pig has settled low and slow, then hands over to the GameOver screen.
 * Pause-menu presses come back through onPressed.
 */
package com.galdalor.pig.free.adventure.games.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.galdalor.pig.free.adventure.games.ActionResolver;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Heroes.Piggy;
import com.galdalor.pig.free.adventure.games.Manager.CustomTween;
import com.galdalor.pig.free.adventure.games.Preference.Settings;
import com.galdalor.pig.free.adventure.games.Sounds;
import com.galdalor.pig.free.adventure.games.Utils.GenericAnimation;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.logic.WorldRenderer;
import com.galdalor.pig.free.adventure.games.screen.Button.ButtonCallback;
import com.galdalor.pig.free.adventure.games.screen.Button.CustomButtomCallBack;
import com.galdalor.pig.free.adventure.games.tools.Animation;
import com.galdalor.pig.free.adventure.games.tools.Game;

public class GameScreen extends Screen implements ButtonCallback {
	/**
	 * Static, so it is shared by every instance and readable from other classes; init resets it to
	 * GAME_READY.
	 */
	public static int state;
	public static final int GAME_READY = 0;
	public static final int GAME_RUNNING = 1;
	public static final int GAME_PAUSED = 2;
	public static final int GAME_Transtition=3;
	public static final int GAME_OVER = 4;
	/**
	 * Compared against unprojected camera coordinates; the pause button sprite is placed 20 units
	 * right of this box's x, at the same y.
	 */
	public static final Rectangle pauseBounds = new Rectangle(750F, 0F, 60, 50);
	private boolean isInit;
	/**
	 * Static run total, reset to 0 by init and printed by presentRunning.
	 */
	public static int totalCoins;
	FPSLogger fpsLogger = new FPSLogger();
	boolean justTouched;
	GameWorld world = new GameWorld();
	CustomTween tweenTransition;
	SpriteBatch batch;
	WorldRenderer renderer;
	Vector3 touchPoint = new Vector3();
	/**
	 * Reports pause-menu presses back to this screen's onPressed.
	 */
	private CustomButtomCallBack btnCallback = new CustomButtomCallBack(cam,this);

	public GameScreen(Game game) {
		super(game, ActionResolver.SCREEN_NAME.GAME);
		batch = game.batch;
		renderer = new WorldRenderer(batch, world);
		tweenTransition = new CustomTween(world, game.tweenManager);
	}

	/**
	 * Must run before update or draw do anything, since both check isInit. Catching BACK stops the
	 * platform from acting on that key.
	 */
	public void init() {
		state = GAME_READY;
		totalCoins=0;
		Gdx.input.setInputProcessor(game);
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		world.initWorld();
		renderer.init();
		isInit = true;
		Assets.pauseBtn.setPosition(pauseBounds.x+20,pauseBounds.y);
		Sounds.playMusic(Sounds.gamePlayMusic);
	}

	@Override
	public void update(float deltaTime) {
		if (isInit) {
			switch (state) {
			case GAME_READY:
				if (Gdx.input.justTouched())
					state = GAME_RUNNING;

				break;
			case GAME_RUNNING:
				if (Gdx.input.isTouched()) {
					// unproject turns screen pixels (y pointing down) into camera coordinates so
					// they can be compared with pauseBounds.
					cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input
							.getY(), 0));
					// Only a touch that starts this frame pauses, so a drag that slides into the
					// box does not.
					if (Gdx.input.justTouched()
							&& pauseBounds
									.contains(touchPoint.x, touchPoint.y)) {
						state = GAME_PAUSED;
					}
				}
				// The game-over check runs before the world steps, and world.update still runs in
				// the same frame afterwards.
				checkGameOver();
				world.update(deltaTime);
				break;
			case GAME_PAUSED:
				// Each call returning true ends the chain, so at most one button is handled per
				// frame, in the order menu, resume, retry, sound. The sound press is tested with
				// Assets.soundOff whichever icon presentPaused draws.
				if(!btnCallback.updateCallBack(Assets.paused_menu, ButtonType.menu)){
					if(!btnCallback.updateCallBack(Assets.paused_resume, ButtonType.resume)){
						if(!btnCallback.updateCallBack(Assets.paused_retry, ButtonType.retry)){
							btnCallback.updateCallBack(Assets.soundOff, ButtonType.sound);
						}
					}
					
				}
				break;
			case GAME_OVER:
				break;
				case GAME_Transtition:
					tweenTransition.update(deltaTime);
					break;
			}
		}
	}

	@Override
	public void draw(float deltaTime) {
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            if(isInit){
            	    // The world is rendered first, and the HUD is drawn over it with the batch set
            	    // to cam's projection.
            	    renderer.render(deltaTime);
					cam.update();
					batch.setProjectionMatrix(cam.combined);
					batch.begin();
					switch (state) {
					case GAME_READY:
						// The text is centred across an 800-wide area at y 240, with wrapping on.
						Assets.font2.draw(batch,"TAP TO START",0,240,800, Align.center, true);
						break;
					case GAME_RUNNING:
						presentRunning(deltaTime);
						break;
					case GAME_PAUSED:
						presentPaused();
						break;
					case GAME_OVER:
						break;
						case GAME_Transtition:
							tweenTransition.render(batch);
					}
					batch.end();
				}
	}

	private void presentRunning(float deltaTime) {
		Assets.distanceBtn.setPosition(685, -40);
		Assets.distanceBtn.draw(batch);
		// Distance shown is the tracked body's x times 2, truncated; for example, x 12.7 shows 25.
		Assets.font2.draw(batch, ""
				+ (int) (MainActor.bodyToTrack.body.getPosition().x * 2), 730, 430);
		
		// Always frame 0, so the coin icon stays still.
		batch.draw(Assets.coinAnim.getKeyFrame(Animation.ANIMATION_NONLOOPING, 0F),700F, 445F);
		
		Assets.font2.draw(batch, ""+totalCoins, 740, 470);
		// Jet effects are drawn only while MainActor.state is NORMAL_STATE (pig tracked) or
		// GOLDEN_BUCKET (golden bucket tracked).
		if (MainActor.state == MainActor.NORMAL_STATE||MainActor.state == MainActor.GOLDEN_BUCKET) {
			// jet effects only while the tracked body (pig or golden bucket) is in the air
			if(world.actor.pig.state==Piggy.PIG_JUMP&&MainActor.state == MainActor.NORMAL_STATE||world.actor.goldenBucket.state==Piggy.PIG_JUMP && MainActor.state == MainActor.GOLDEN_BUCKET){
				// Converts the body's y to screen units as y*40-60; for example, y 3 gives 60.
				float YPOS=0;
				if(MainActor.state == MainActor.NORMAL_STATE)
				YPOS=world.actor.pig.body.getPosition().y * 40 - 60;
				else
					YPOS=world.actor.goldenBucket.body.getPosition().y * 40 - 60;
					
			if (Gdx.input.isTouched()) {
				float XPOS = 110;
				if (Settings.getInstance().getCurrentJetPack() == 1) {  //LESAR
					Assets.particleLaser.setPosition(XPOS, 25);
					// The laser starts at y 25 and its height of 20+YPOS stretches it up to the
					// flying body.
					Assets.particleLaser.setSize(Assets.particleLaser.getWidth(),
							20 + YPOS);
					Assets.particleLaser.draw(batch);
					Sprite sprite = Assets.particleLaserGroundAnim
							.getKeyFrame(GenericAnimation.ANIMATION_LOOPING);
					sprite.setPosition((XPOS - 25), 20);
					sprite.draw(batch);
					sprite = Assets.particleLaserNozzleAnim.getKeyFrame(GenericAnimation.ANIMATION_LOOPING);
					sprite.setPosition(XPOS - 10, 10 + YPOS);
					sprite.draw(batch);
				} else if (Settings.getInstance().getCurrentJetPack() == 3) {
		
					Sprite sprite = Assets.particleSmokeAnim.getKeyFrame(GenericAnimation.ANIMATION_LOOPING);
					sprite.setPosition(XPOS-150,YPOS-100);
					sprite.draw(batch);
					
				}else if (Settings.getInstance().getCurrentJetPack() == 0||Settings.getInstance().getCurrentJetPack() == 2) {
					// For jetpacks 0 and 2 the particle emitters follow the body only while
					// touching.
					world.bubbleEffect.setPosition(XPOS+15, 45 + YPOS);
					world.particleEmitter.setPosition(XPOS+15, 45 + YPOS);
				}

			} else {
				if (Settings.getInstance().getCurrentJetPack() == 0||Settings.getInstance().getCurrentJetPack() == 2) {
					// When the screen is not touched the emitters move off screen to (-10,-10),
					// yet they are still drawn below.
					world.bubbleEffect.setPosition(-10, -10);
					world.particleEmitter.setPosition(-10, -10);
				}
			}
			if (Settings.getInstance().getCurrentJetPack() == 0||Settings.getInstance().getCurrentJetPack() == 2){
			world.particleEmitter.draw(batch, deltaTime);
			}
		}
		}
		// The pause button is drawn in every running frame, whatever the jetpack state.
		Assets.pauseBtn.draw(batch);

	}

	private void presentPaused() {
		// Dims the whole 800x480 view behind the pause buttons.
		batch.draw(Assets.transparentBlack, 0, 0, 800, 480);
		Assets.font2.setColor(Color.WHITE);
		Assets.paused_menu.draw(batch);
		Assets.paused_resume.draw(batch);
		Assets.paused_retry.draw(batch);
		if(Settings.getInstance().isMusic()){
		  Assets.soundOn.draw(batch);
		}else{
			Assets.soundOff.draw(batch);
		}
	}

	@Override
	public void pause() {
		// Only a running game pauses; the ready, over and transition states are left as they are.
		if (state == GAME_RUNNING)
			state = GAME_PAUSED;
	}

	@Override
	public void dispose() {
		System.out.println("Disposing gameScreen");
		// Clearing isInit makes update and draw skip all game work.
		isInit=false;
	}

	private void checkGameOver() {
		if (MainActor.state == MainActor.HIT_STATE) {
			// Game over needs the pig nearly stopped (x speed at most 0.1) and low (y under 1.74)
			// while MainActor.state is HIT_STATE.
			if ((world.actor.pig.body.getLinearVelocity().x) <= .1F&&world.actor.pig.body.getPosition().y<1.74F) {
				state = GAME_OVER;
				
				// Stored with the same x*2 formula that the HUD shows.
				Settings.getInstance().setCurrentDistance((int)(MainActor.bodyToTrack.body.getPosition().x * 2));
				
				game.setScreen(new GameOver(game));
				destroyWorldObjects();
			}
		}
	}

	private void destroyWorldObjects() {
		world.level.pattern.destroy();
		Sounds.stopAll();
	}

	@Override
	public void onPressed(ButtonType buttonType) {
           switch (buttonType) {
			case resume:
				state=GAME_RUNNING;
				break;
			case menu:
				Sounds.stopAll();
				game.setScreen(new MainMenu(game));
				break;
			case retry:
				game.setGameScreen();
				break;
			case sound:
				// The new value is the opposite of the current music setting. The same value is
				// written to the sound setting too, so both flags always end up equal.
				boolean isMusic=true;
				if(Settings.getInstance().isMusic()){
					isMusic=false;
				}
				Settings.getInstance().setMusic(isMusic);
				if(isMusic){
					Sounds.playMusic(Sounds.gamePlayMusic);
				}else{
					Sounds.pauseMusic(Sounds.gamePlayMusic);
				}
				Settings.getInstance().setSound(isMusic);
			break;
			default:
				break;
			}
	}
}
