/*
 * Runs the in-game store screen, where the player buys and equips jetpacks and props and buys
 * upgrade levels for utilities. Each update first sends taps either to the money popup, while it
 * is showing, or to the screen buttons. Then only the handler of the selected category refreshes
 * its state from the Settings singleton. Button presses come back through onPressed, which
 * switches category, pages the selected handler's carousel or passes a buy press to it. Coin
 * balance, ownership and equipped choices all live in Settings, so what is drawn always follows
 * the stored values.
 */
package com.galdalor.pig.free.adventure.games.screen;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.galdalor.pig.free.adventure.games.ActionResolver;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Preference.Settings;
import com.galdalor.pig.free.adventure.games.screen.Button.ButtonCallback;
import com.galdalor.pig.free.adventure.games.screen.Button.CustomButtomCallBack;
import com.galdalor.pig.free.adventure.games.screen.storeutility.BaseStoreAnimation;
import com.galdalor.pig.free.adventure.games.tools.Animation;
import com.galdalor.pig.free.adventure.games.tools.Game;

public class Store extends Screen implements ButtonCallback {

    /**
     * Grows by 15 per second; draw takes its integer part modulo 2 to flip the selected tab
     * between frames 0 and 1, e.g. after 0.1 s it is 1.5, giving frame 1.
     */
    private float stateTime = 0;
    private TweenManager tweenManager;
    private CustomButtomCallBack btn;
    private JetPackHandler jetPack;
    private PropsHandler props;
    private UtilityHandler utility;
    private PopUp popup;
    private Vector3 touchPoint;
    /**
     * The category that is drawn and that gets arrow and buy presses; set only through the tab
     * buttons in onPressed.
     */
    private STATE state;

    public Store(Game g) {
        super(g, ActionResolver.SCREEN_NAME.STORE);
        tweenManager = g.tweenManager;
        btn = new CustomButtomCallBack(cam, this);
        jetPack = new JetPackHandler(tweenManager, Assets.storeJetpack, 0);
        props = new PropsHandler(tweenManager, Assets.storeProps, 0);
        utility = new UtilityHandler(tweenManager, Assets.storeUtility, 0);
        popup = new PopUp(Assets.popupOk, Assets.popupBase, Assets.font2, 50);
        popup.setMessage("You donot have enough money");
        this.touchPoint = new Vector3();
        this.state = STATE.jetpack;
        // Only the jetpack handler gets its arrows set here because the screen opens on that
        // category; the others get theirs when their tab is pressed.
        this.jetPack.setArrowVisibility();
    }

    @Override
    public void update(float deltaTime) {
        stateTime += 15 * deltaTime;
        tweenManager.update(deltaTime);
        // While the popup shows, it alone gets touches and no screen button is tested, so the
        // popup blocks the store until it is dismissed.
        if (popup.canRender) {
            if (Gdx.input.justTouched()) {
                // Touch coordinates are in screen pixels; unprojecting through the camera puts
                // them in the same world space as the popup sprites.
                cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
                popup.checkHit(touchPoint);
            }
        } else {
            
            // Each test runs only if the one before it returned false, so at most one button fires
            // per frame, in this order of priority; the buy press is tested against the
            // equippedBtn sprite.
            if (!btn.updateCallBack(Assets.store_leftArrow, ButtonType.leftArrow)) {
                if (!btn.updateCallBack(Assets.store_rightArrow, ButtonType.rightArrow)) {
                    if (!btn.updateCallBack(Assets.store_backButton, ButtonType.back)) {
                        if (!btn.updateCallBack(Assets.store_playButton, ButtonType.play)) {
                            if (!btn.updateCallBack(Assets.store_jetpack[0], ButtonType.jetpack)) {
                                if (!btn.updateCallBack(Assets.store_props[0], ButtonType.props)) {
                                    if (!btn.updateCallBack(Assets.store_utilities[0], ButtonType.utilities)) {
                                        btn.updateCallBack(Assets.equippedBtn, ButtonType.buy);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            

        }
        // Runs even while the popup shows, so the selected handler's buy state still tracks
        // Settings.
        switch (state) {
            case jetpack:
                jetPack.update(deltaTime);
                break;
            case utility:
                utility.update(deltaTime);
                break;
            case props:
                props.update(deltaTime);
                break;
        }
    }

    @Override
    public void draw(float deltaTime) {
        GL20 gl = Gdx.gl;
        gl.glClearColor(0, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        LoadingScreen.bg.draw(batch);
        Assets.spark.draw(batch);
        Assets.store_popup.draw(batch);
        Assets.store_popup_up.draw(batch);
        Assets.store_leftArrow.draw(batch);
        Assets.store_rightArrow.draw(batch);
        Assets.store_backButton.draw(batch);
        Assets.store_playButton.draw(batch);
        Assets.store_title.draw(batch);
        Assets.store_pig.draw(batch);
        // Gives 0 or 1; with stateTime at 15 per second the selected tab changes frame about 7.5
        // times a second.
        int animation = (int) (stateTime % 2);
        switch (state) {
            case jetpack:
                // The selected tab animates, and the other two stay on frame 0, the same sprites
                // that update tests as tab buttons.
                Assets.store_jetpack[animation].draw(batch);
                Assets.store_props[0].draw(batch);
                Assets.store_utilities[0].draw(batch);
                jetPack.render(batch);
                break;
            case utility:
                Assets.store_utilities[animation].draw(batch);
                Assets.store_jetpack[0].draw(batch);
                Assets.store_props[0].draw(batch);
                utility.render(batch);
                break;
            case props:
                Assets.store_props[animation].draw(batch);
                Assets.store_jetpack[0].draw(batch);
                Assets.store_utilities[0].draw(batch);
                props.render(batch);
                break;
        }
        // Read from Settings every frame, so a purchase shows up in the balance on the next draw.
        Assets.font2.draw(batch, "Coins : " + Settings.getInstance().getCoins(), 400, 370);
        // Drawn last so it lies over everything else in the batch.
        popup.render(batch);
        batch.end();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void onPressed(ButtonType type) {
        // Called by the CustomButtomCallBack from update, so a press changes state before the same
        // frame's handler update and draw.
        switch (type) {
            case play:
                game.setGameScreen();
                break;
            case leftArrow:
                switch (state) {
                    case jetpack:
                        // Left passes false and right passes true; BaseStoreAnimation decides what
                        // each direction means for the carousel.
                        jetPack.animate(false);
                        break;
                    case utility:
                        utility.animate(false);
                        break;
                    case props:
                        props.animate(false);
                        break;
                }
                break;
            case rightArrow:
                switch (state) {
                    case jetpack:
                        jetPack.animate(true);
                        break;
                    case utility:
                        utility.animate(true);
                        break;
                    case props:
                        props.animate(true);
                        break;
                }
                break;
            case jetpack:
                state = STATE.jetpack;
                // Switching tabs resets arrow visibility for the handler that now gets arrow
                // presses.
                jetPack.setArrowVisibility();
                break;
            case props:
                state = STATE.props;
                props.setArrowVisibility();
                break;
            case utilities:
                state = STATE.utility;
                utility.setArrowVisibility();
                break;
            case back:
                // A new MainMenu is built on each back press.
                game.setScreen(new MainMenu(game));
                break;
            case buy:
                switch (state) {
                    case jetpack:
                        jetPack.onBuyClicked();
                        break;
                    case utility:
                        utility.onBuyClicked();
                        break;
                    case props:
                        props.onBuyClicked();
                        break;
                }
                break;
        }
    }

    private enum STATE {

        jetpack, utility, props
    }

    /**
     * BUY means not owned, EQUIP owned but not current, EQUIPPED owned and current; jetpacks and
     * props use it, utilities do not.
     */
    private static enum BUY_STATE {

        BUY,
        EQUIP,
        EQUIPPED
    }

    /**
     * Carousel of four jetpacks whose buy button acts by state; index 0 costs 0 and never shows a
     * price or buy button.
     */
    private class JetPackHandler extends BaseStoreAnimation {

        private final int cost[];
        public BUY_STATE state;

        public JetPackHandler(TweenManager m, Sprite[] sprite, int currenIndex) {
            super(Store.this.cam, m, sprite, currenIndex);
            // Price per carousel index; currentIndex must stay within 0..3 or the lookup throws.
            cost = new int[]{
                0, 5000, 7500, 10000
            };
            state = BUY_STATE.BUY;
        }

        public void update(float delta) {
            // The state is worked out again each frame from Settings rather than changed in
            // onBuyClicked, so a purchase shows as EQUIP on the next update.
            if (Settings.getInstance().getJetpacks(currentIndex) == 1) {
                if (Settings.getInstance().getCurrentJetPack() == currentIndex) {
                    state = BUY_STATE.EQUIPPED;
                } else {
                    state = BUY_STATE.EQUIP;
                }
            } else {
                state = BUY_STATE.BUY;
            }
        }

        @Override
        public void renderRest(SpriteBatch batch) {
            switch (state) {
                case BUY:
                    // For index 0 in BUY nothing is drawn here, so it offers no buy button.
                    if (currentIndex != 0) {
                        // The price and coin icon follow the current sprite's x, so they slide
                        // with the carousel tween; the coin sits 40 px left of the number.
                        Assets.font2.draw(batch, "" + cost[currentIndex], sprite[currentIndex].getX() + 380, 140);
                        batch.draw(Assets.coinAnim.getKeyFrame(Animation.ANIMATION_NONLOOPING, 0), sprite[currentIndex].getX() + 340, 115);
                        Assets.buyBtn.draw(batch);
                    }
                    break;
                case EQUIP:
                    Assets.equipBtn.draw(batch);
                    break;
                case EQUIPPED:
                    Assets.equippedBtn.draw(batch);
                    break;
            }
        }

        @Override
        public void onBuyClicked() {
            switch (state) {
                case BUY:
                    if (currentIndex != 0) {
                        // E.g. with 6000 coins, buying index 1 (5000) leaves 1000 and marks
                        // jetpack 1 owned with the character '1'.
                        if (Settings.getInstance().getCoins() >= cost[currentIndex]) {
                            Settings.getInstance().setCoins(Settings.getInstance().getCoins() - cost[currentIndex]);
                            Settings.getInstance().setJetpacks('1', currentIndex);
                        } else {
                            // Not enough coins only raises the popup; nothing in Settings changes.
                            popup.canRender = true;
                        }
                    }
                    break;
                case EQUIP:
                    Settings.getInstance().setCurrentJetPack(currentIndex);
                    break;
                case EQUIPPED:
                    // Pressing the button on the equipped jetpack unequips it by storing -1, so
                    // none is current until another is equipped.
                    Settings.getInstance().setCurrentJetPack(-1);
                    break;
            }
        }
    }

    /**
     * Same buy, equip and unequip flow as jetpacks, but every one of the four props, index 0 too,
     * has a price.
     */
    private class PropsHandler extends BaseStoreAnimation {

        private final int cost[];
        public BUY_STATE state;

        /**
         * state is not set here; Store.update calls this handler's update right after a tab press
         * selects props, so it is assigned before the first render or buy press.
         */
        public PropsHandler(TweenManager m, Sprite[] sprite, int currenIndex) {
            super(Store.this.cam, m, sprite, currenIndex);
            cost = new int[]{
                3000, 4000, 5000, 10000
            };
        }

        public void update(float delta) {
            if (Settings.getInstance().getProp(currentIndex) == 1) {
                if (Settings.getInstance().getCurrentProp() == currentIndex) {
                    state = BUY_STATE.EQUIPPED;
                } else {
                    state = BUY_STATE.EQUIP;
                }
            } else {
                state = BUY_STATE.BUY;
            }
        }

        @Override
        public void renderRest(SpriteBatch batch) {
            switch (state) {
                case BUY:
                    // Unlike jetpacks, the price shows for every index, 0 included.
                    Assets.font2.draw(batch, "" + cost[currentIndex], sprite[currentIndex].getX() + 380, 140);
                    batch.draw(Assets.coinAnim.getKeyFrame(Animation.ANIMATION_NONLOOPING, 0), sprite[currentIndex].getX() + 340, 115);
                    Assets.buyBtn.draw(batch);
                    break;
                case EQUIP:
                    Assets.equipBtn.draw(batch);
                    break;
                case EQUIPPED:
                    Assets.equippedBtn.draw(batch);
                    break;
            }
        }

        @Override
        public void onBuyClicked() {
            switch (state) {
                case BUY:
                    // E.g. with 3500 coins, prop 0 (3000) can be bought and leaves 500, while prop
                    // 1 (4000) raises the popup.
                    if (Settings.getInstance().getCoins() >= cost[currentIndex]) {
                        Settings.getInstance().setCoins(Settings.getInstance().getCoins() - cost[currentIndex]);
                        Settings.getInstance().setProps('1', currentIndex);
                    } else {
                        popup.canRender = true;
                    }
                    break;
                case EQUIP:
                    Settings.getInstance().setCurrentProp(currentIndex);
                    break;
                case EQUIPPED:
                    Settings.getInstance().setCurrentProp(-1);
                    break;
            }
        }
    }

    /**
     * Utilities are bought in levels 0 to 3 instead of owned or equipped; the level comes from
     * Settings.getUtilities, and the price of the next level is cost indexed by the current level.
     */
    private class UtilityHandler extends BaseStoreAnimation {

        private final int cost[];

        public UtilityHandler(TweenManager m, Sprite[] sprite, int currenIndex) {
            super(Store.this.cam, m, sprite, currenIndex);
            cost = new int[]{
                500, 2500, 5000
            };
        }

        /**
         * Nothing is cached; renderRest and onBuyClicked read the level straight from Settings.
         */
        public void update(float delta) {
        }

        @Override
        public void renderRest(SpriteBatch batch) {
            Assets.upgradeInActive.draw(batch);
            // Level 3 is the top, and there the price and buy button are hidden; the check also
            // keeps the cost lookup within its three entries.
            if (Settings.getInstance().getUtilities(currentIndex) != 3) {
                // E.g. at level 1 the shown price is cost[1], 2500, the price of level 2.
                Assets.font2.draw(batch, "" + cost[Settings.getInstance().getUtilities(currentIndex)], sprite[currentIndex].getX() + 380, 140);
                batch.draw(Assets.coinAnim.getKeyFrame(Animation.ANIMATION_NONLOOPING, 0), sprite[currentIndex].getX() + 340, 115);
                Assets.buyBtn.draw(batch);
            }
            // Lights one upgradeActive marker per bought level over the inactive row drawn above.
            for (int i = 0; i < Settings.getInstance().getUtilities(currentIndex); i++) {
                Assets.upgradeActive[i].draw(batch);
            }
        }

        @Override
        public void onBuyClicked() {
            // At level 3 a buy press does nothing, not even the popup.
            if (Settings.getInstance().getUtilities(currentIndex) < 3) {
                if (Settings.getInstance().getCoins() >= cost[Settings.getInstance().getUtilities(currentIndex)]) {
                    // Built before the level changes; it is one digit, 1 to 3, so charAt(0) holds
                    // the whole value for setUtilities.
                    String nextLevel = "" + (Settings.getInstance().getUtilities(currentIndex) + 1);
                    // The level is still unchanged here, so the charge is the price of the level
                    // being bought, e.g. 500 when going from 0 to 1.
                    Settings.getInstance().setCoins(Settings.getInstance().getCoins() - cost[Settings.getInstance().getUtilities(currentIndex)]);
                    Settings.getInstance().setUtilities(nextLevel.charAt(0), currentIndex);
                } else {
                    popup.canRender = true;
                }
            }
        }
    }
}
