/*
 * Runs the main menu: each update advances the shared tween manager and the pig animation, then
 * either sends a touch to the popup or tests the arrows and menu buttons in a fixed order,
 * stopping at the first that reports a hit. Pressing play, store or settings slides the buttons,
 * turns off hit checks and flies the still pig up and to the left. Once the pig passes y 300, the
 * chosen screen opens. Missions only shows the "coming soon" popup. Drawing layers the background,
 * props, pig, buttons, arrows, popup and store counter in one batch pass.
 */
package com.galdalor.pig.free.adventure.games.screen;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector3;
import com.galdalor.pig.free.adventure.games.ActionResolver;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Preference.Settings;
import com.galdalor.pig.free.adventure.games.Utils.GenericAnimation;
import com.galdalor.pig.free.adventure.games.screen.Button.ButtonCallback;
import com.galdalor.pig.free.adventure.games.screen.Button.CustomButtomCallBack;
import com.galdalor.pig.free.adventure.games.tools.Game;

public class MainMenu extends Screen implements ButtonCallback {

	/**
	 * Static, so the interstitial is requested only for the first menu built while an action
	 * resolver exists; a null resolver leaves the flag set.
	 */
	static boolean isShown = true;
	private float stateTime;
	private final float MAXRIGHT = 300;
	/**
	 * Set to stateTime % 2, so it is in [0, 2); it is the left arrow's alpha, which makes the
	 * arrow blink.
	 */
	private float alpha = 0;
	private Vector3 point = new Vector3();
	/**
	 * Read once at construction and drawn as a number beside the store button.
	 */
	private int storeUnlocked = 0;
	private TweenManager tweenManager;
	private Sprite keyFrame;
	private CustomButtomCallBack btn;
	/**
	 * True while the menu takes input; false during the exit flight, which also switches drawing
	 * to the still pig.
	 */
	private boolean canCheckhits;
	public Game game;
	/**
	 * Destination screen; null until play, store or settings is pressed.
	 */
	private ButtonType currentBtn;
	private PopUp popup;

	public MainMenu(Game game) {

		super(game, ActionResolver.SCREEN_NAME.MainMenu);
		// startTween registers tweens on this shared manager, and update advances it each frame.
		tweenManager = game.tweenManager;

		keyFrame = Assets.menu_pigAnim.getKeyFrame(stateTime, GenericAnimation.ANIMATION_LOOPING);

		Assets.rightArrow.setPosition(450, 200);

		btn = new CustomButtomCallBack(cam, this);

		canCheckhits = true;

		this.game = game;
		Assets.menu_pigStill.setPosition(0, 0);

		currentBtn = null;

		popup = new PopUp(Assets.popupOk, Assets.popupBase, Assets.font2, 20);
		popup.setMessage("COMING SOON !!!!!!!!");

		// Buttons start at x 300, which update treats (x > 290) as the slid-right layout.
		Assets.menu_buttonPopup.setPosition(300, 0);
		Assets.menu_missionBtn.setPosition(300, 0);
		Assets.menu_playBtn.setPosition(300, 0);
		Assets.menu_settingsBtn.setPosition(300, 0);
		Assets.menu_storeBtn.setPosition(300, 0);

		storeUnlocked = Settings.getInstance().getStoreUpdate();
		
		if(game.actionResolver!=null&& isShown){
			game.actionResolver.showStartAppInter(false);
			isShown=false;
		}

	}

	@Override
	public void update(float deltaTime) {
		tweenManager.update(deltaTime);
		stateTime += deltaTime;

		// For example, stateTime 3.5 gives alpha 1.5.
		alpha = stateTime % 2;

		keyFrame = Assets.menu_pigAnim.getKeyFrame(stateTime, GenericAnimation.ANIMATION_LOOPING);

		// x 900 lies past the 800-wide view, so that arrow is hidden; only one arrow is visible
		// for each button layout.
		if (Assets.menu_playBtn.getX() > 290) {
			Assets.leftArrow.setPosition(730, 200);
			Assets.rightArrow.setPosition(900, 200);
		} else {
			Assets.leftArrow.setPosition(900, 200);
		}

		if (canCheckhits) {
			// While the popup is open, touches go only to it, so buttons underneath cannot be
			// pressed.
			if (popup.canRender) {
				if (Gdx.input.justTouched()) {
					cam.unproject(point.set(Gdx.input.getX(),
							Gdx.input.getY(), 0));
					popup.checkHit(point);
				}
			} else {
				// Each check runs only if the previous one returned false, so one frame triggers
				// at most one button.
				if (!btn.updateCallBack(Assets.leftArrow,
						ButtonType.leftArrow)) {
					if (!btn.updateCallBack(Assets.rightArrow,
							ButtonType.rightArrow)) {
						if (!btn.updateCallBack(Assets.menu_playBtn,
								ButtonType.play)) {
							if (!btn.updateCallBack(
									Assets.menu_settingsBtn,
									ButtonType.settings)) {
								if (!btn.updateCallBack(
										Assets.menu_storeBtn,
										ButtonType.store)) {
									btn.updateCallBack(
											Assets.menu_missionBtn,
											ButtonType.missions);
								}
							}
						}
					}
				}
			}
		} else {
			// Moves 500 units per second on each axis; from y 0 it passes 300 after about 0.6 s.
			Assets.menu_pigStill.setPosition(
					Assets.menu_pigStill.getX() - 500 * deltaTime,
					Assets.menu_pigStill.getY() + 500 * deltaTime);
		}

		// Only play, store and settings ever set currentBtn, so the switch needs no other cases.
		if (currentBtn != null && Assets.menu_pigStill.getY() > 300) {
			switch (currentBtn) {
			case play:
				game.setGameScreen();
				break;
			case store:
				game.setScreen(new Store(game));
				break;
			case settings:
				game.setScreen(new SettingsScreen(game));
				break;
			}
		}
	}

	@Override
	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();

		// Drawn back to front, so later sprites cover earlier ones.
		LoadingScreen.bg.draw(batch);
		Assets.menu_axe.draw(batch);

		Assets.menu_knife.draw(batch);

		Assets.menu_slicer.draw(batch);

		if (canCheckhits) {
			keyFrame.draw(batch);
		} else {
			Assets.menu_pigStill.draw(batch);
		}

		Assets.menu_title.draw(batch);

		Assets.menu_buttonPopup.draw(batch);

		Assets.menu_missionBtn.draw(batch);
		Assets.menu_playBtn.draw(batch);
		Assets.menu_settingsBtn.draw(batch);
		Assets.menu_storeBtn.draw(batch);

		// Alpha is set before the arrow is drawn so this frame's blink value is used.
		Assets.leftArrow.setColor(1, 1, 1, alpha);

		Assets.rightArrow.draw(batch);
		Assets.leftArrow.draw(batch);

		// Black for the popup text, then reset to white for the store counter.
		Assets.font2.setColor(Color.BLACK);

		popup.render(batch);
		Assets.font2.setColor(1, 1, 1, 1);
		// The counter is tied to the store button's x, so it slides with it: at x 0 it sits at
		// 765; at x 300 it is at 1065, off view.
		float xPos = Assets.menu_storeBtn.getX() + 765;
		float yPos = 245;

		batch.draw(Assets.storeNumBack, xPos, yPos - 23);
		Assets.font2.draw(batch, storeUnlocked + "", xPos + 5, yPos);

		batch.end();
	}

	/**
	 * Moves the five menu sprites to (xPos, 0) together in 0.1 s, and the right arrow to (450 +
	 * xPos, 200).
	 */
	private void startTween(float xPos) {
		Timeline.createSequence()
				.beginParallel()
				.push(Tween.to(Assets.menu_buttonPopup,
						1, 0.1f)
						.target(xPos, 0))
				.push(Tween.to(Assets.menu_playBtn, 1,
						0.1f).target(xPos, 0))
				.push(Tween.to(Assets.menu_settingsBtn,
						1, 0.1f).target(xPos, 0))
				.push(Tween.to(Assets.menu_storeBtn,
						1, 0.1f).target(xPos, 0))
				.push(Tween.to(Assets.menu_missionBtn,
						1, 0.1f).target(xPos, 0))
				.push(Tween.to(Assets.rightArrow,
						1, 0.1f).target(450 + xPos, 200))
				.end().start(tweenManager);
	}

	@Override
	public void dispose() {
	}

	@Override
	public void onPressed(ButtonType buttonType) {
		// Play, store and settings store the destination and turn off hit checks; update then
		// flies the pig and switches screens.
		switch (buttonType) {
		case play:
			startTween(300);
			currentBtn = ButtonType.play;
			canCheckhits = false;
			break;
		case store:
			startTween(300);
			currentBtn = ButtonType.store;
			canCheckhits = false;
			break;
		case settings:
			startTween(300);
			currentBtn = ButtonType.settings;
			canCheckhits = false;
			break;
		case missions:
			popup.canRender = true;
			break;
		case leftArrow:
			// Slides the buttons to x 0 without changing canCheckhits.
			startTween(0);
			break;
		case rightArrow:
			// Turns hit checks back on and returns the buttons to x 300.
			canCheckhits = true;
			startTween(300);
			break;
		default:
			break;
		}

	}
}
