/*
 * Ends a run. The constructor banks the run's coins into saved settings and builds the button
 * helper, the message popup and the score stage. Each frame draws the buttons, and the score panel
 * when the personal view is on. Update polls the buttons through CustomButtomCallBack, which
 * reports presses back through onPressed. There a fresh touch either switches screen or, while a
 * brag or network flag is set, goes only to the popup. A timer in draw shows an interstitial once,
 * about a second in.
 */
package com.galdalor.pig.free.adventure.games.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.galdalor.pig.free.adventure.games.ActionResolver;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Preference.Settings;
import com.galdalor.pig.free.adventure.games.screen.Button.ButtonCallback;
import com.galdalor.pig.free.adventure.games.screen.Button.CustomButtomCallBack;
import com.galdalor.pig.free.adventure.games.tools.Animation;
import com.galdalor.pig.free.adventure.games.tools.Game;

public class GameOver extends Screen implements ButtonCallback {

	Game game;
	private boolean personal;
	public boolean canShowNetworkPopUp;
	public boolean canShowBragPopUp;
	private Vector3 point = new Vector3();
	private CustomButtomCallBack btn;
	private int storeNumUpdated;
	private PopUp popup;

	private HighScoreStage stage;

	public GameOver(Game game) {
		super(game, ActionResolver.SCREEN_NAME.GAME_OVER);
		// Starts on the personal view, which draw checks to decide whether the score panel
		// appears.
		setActive(false, false, true);
		btn = new CustomButtomCallBack(cam, this);
		popup = new PopUp(Assets.popupOk, Assets.popupBase, Assets.font2, 200);
		int maxPlayer = 40;
		stage = new HighScoreStage(
				800,
				480,
				true,
				0,
				0,
				maxPlayer,
				this,
				Assets.fbChallenge,
				Assets.fbBragInactive,
				Assets.fbBragActive,
				Assets.fbSeperator,
				Assets.fbDefaultImage,
				Assets.font2);
		Gdx.input.setInputProcessor(game);
		this.game = game;

		// Read once here, so the store badge does not change while this screen stays open.
		storeNumUpdated = Settings.getInstance().getStoreUpdate();

		timer = 0;
		// Credits GameScreen.totalCoins each time a GameOver is constructed, so building two for
		// one run would count its coins twice.
		Settings.getInstance().setCoins(Settings.getInstance().getCoins() + GameScreen.totalCoins);

	}

	@Override
	public void update(float deltaTime) {

		// Stops at the first button whose check returns true; the store button is tried only when
		// none of the others did.
		if (btn.updateCallBack(Assets.over_restart, ButtonCallback.ButtonType.restart)) {
		} else if (btn.updateCallBack(Assets.fb_login, ButtonCallback.ButtonType.fbLogin)) {
		} else if (btn.updateCallBack(Assets.fb_invite, ButtonCallback.ButtonType.fb_invite)) {
		} else if (btn.updateCallBack(Assets.over_friendsActive, ButtonCallback.ButtonType.friends)) {
		} else if (btn.updateCallBack(Assets.over_globaActive, ButtonCallback.ButtonType.global)) {
		} else if (btn.updateCallBack(Assets.over_personalInActive, ButtonCallback.ButtonType.personal)) {
		} else if (btn.updateCallBack(Assets.over_menu, ButtonCallback.ButtonType.menu)) {
		} else {
			btn.updateCallBack(Assets.overStore, ButtonCallback.ButtonType.store);
		}

	}

	@Override
	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		Assets.font2.setColor(Color.WHITE);

		batch.begin();
		LoadingScreen.bg.draw(batch);
		Assets.over_base.draw(batch);
		Assets.over_baseUp.draw(batch);

		Assets.overStore.draw(batch);

		float x=770;
		float y=425;
		batch.draw(Assets.storeNumBack, x, y - 23);
		Assets.font2.draw(batch, storeNumUpdated + "", x + 5, y);


		if (personal) {
			renderPersonalScore();
			Assets.over_personalActive.draw(batch);
		}

		Assets.over_menu.draw(batch);
		Assets.over_restart.draw(batch);
		Assets.over_roll.draw(batch);

		// showBragPopUp sets the message and raises popup.canRender before render draws it.
		if (canShowBragPopUp || canShowNetworkPopUp) {
			showBragPopUp();
			if (popup != null) {
				popup.render(batch);
			}
		}
		batch.end();

		// show the interstitial once, about a second after the screen appears
		if (timer != -1) {
			// Until the resolver exists and more than one second has passed, frame time keeps
			// adding up; -1 then marks the interstitial as done.
			if (game.actionResolver != null && timer > 1) {
				game.actionResolver.showStartAppInter(false);
				timer = -1;
			} else {
				timer += Gdx.graphics.getDeltaTime();
			}
		}

	}

	private float timer;


	private void showBragPopUp() {
		// When both flags are set, the brag message wins.
		if (canShowBragPopUp) {
			popup.setMessage(" Beat this score and brag about it");

		} else if (canShowNetworkPopUp) {
			popup.setMessage("Network Connection not available");
		}
		popup.canRender = true;
	}

	private void renderPersonalScore() {
		int textX = 400;
		int iconX = 350;

		batch.draw(Assets.coinAnim.getKeyFrame(Animation.ANIMATION_LOOPING, 0), iconX+5, 290);
		Assets.font2.draw(batch, ": " + GameScreen.totalCoins, textX, 315, 800, Align.left, true);
		Assets.distanceBtn.setPosition(iconX, -200);
		Assets.distanceBtn.draw(batch);
		Assets.font2.draw(batch, ": " + Settings.getInstance().getCurrentDistance(), textX, 270, 800,
				Align.left, true);
		batch.draw(Assets.fbSeperator, 250, 230);


		Assets.font2.draw(batch, "Best Score : " + Settings.getInstance().getHighscore(),
				0, 200, 800, Align.center, true);
		Assets.font2.draw(batch, "Total Coins : " + Settings.getInstance().getCoins(),
				0, 160, 800, Align.center, true);
	}

	private void setActive(boolean friends, boolean global, boolean personal) {
		this.personal = personal;
	}

	@Override
	public void dispose() {

	}

	@Override
	public void onPressed(ButtonType buttonType) {

		// Acts only on the frame a touch starts, so holding a finger down does not fire the action
		// again.
		if (Gdx.input.justTouched()) {
			// Converts the touch from screen pixels to camera coordinates, the space the popup's
			// button rectangles use.
			cam.unproject(point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// While either popup flag is set, the screen buttons are ignored and the touch goes
			// only to the popup.
			if (!canShowBragPopUp && !canShowNetworkPopUp) {
				System.out.println("buttonType " + buttonType.name());
				switch (buttonType) {
					case store:
						game.setScreen(new Store(game));
						break;
					case restart:
						game.setGameScreen();
						break;
					case menu:
						game.setScreen(new MainMenu(game));
						break;
					case personal:
						setActive(false, false, true);
						if (stage != null) {
							stage.clean();
						}
						break;
				}
			} else if (popup != null) {
				// A true result from the popup clears both flags, which lets the screen buttons
				// respond again.
				if (popup.checkHit(point)) {
					canShowBragPopUp = false;
					canShowNetworkPopUp = false;
				}
			}
		}
	}



}
