/*
 * Base application that owns the sprite batch, tween manager and current Screen, and forwards
 * every lifecycle call to that screen. create sets up input, the batch and the tween accessors
 * before asking the subclass for the start screen. From then on, render updates and then draws the
 * current screen each frame. setScreen pauses and disposes the old screen before swapping, so
 * screen must be non-null, which create guarantees.
 */
package com.galdalor.pig.free.adventure.games.tools;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.galdalor.pig.free.adventure.games.ActionResolver;
import com.galdalor.pig.free.adventure.games.Preference.Settings;
import com.galdalor.pig.free.adventure.games.Utils.SpriteAccessor;
import com.galdalor.pig.free.adventure.games.screen.GameScreen;
import com.galdalor.pig.free.adventure.games.screen.Screen;

public abstract class Game implements ApplicationListener, InputProcessor
{
    public SpriteBatch batch;
    protected Screen screen;

    public TweenManager tweenManager = null;
    public GameScreen gameScreen = null;
    public ActionResolver actionResolver;

    public Game(ActionResolver actionResolver)
    {
        this.actionResolver = actionResolver;
    }

    /**
     * The new screen gets no resume call here; it is only stored and used from the next render.
     */
    public void setScreen(Screen newScreen)
    {
        screen.pause();
        screen.dispose();
        screen = newScreen;
    }

    /**
     * The GameScreen is built once and reused. init runs after setScreen, so if gameScreen was
     * already current it is disposed first and then reinitialised.
     */
    public void setGameScreen()
    {
        if (gameScreen == null)
        {
            gameScreen = new GameScreen(this);
        }
        setScreen(gameScreen);
        gameScreen.init();
    }

    public Screen getScreen()
    {
        return screen;
    }

    @Override
    public void create()
    {
        Settings.getInstance();
        // This object receives all raw input events, which is why Game also implements
        // InputProcessor.
        Gdx.input.setInputProcessor(this);
        // Catching BACK keeps the platform from handling the back key itself, so it reaches this
        // input processor instead.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        batch = new SpriteBatch();

        Tween.registerAccessor(Sprite.class, new SpriteAccessor());
        Tween.registerAccessor(TextureAtlas.AtlasSprite.class, new SpriteAccessor());

        tweenManager = new TweenManager();

        // Runs last so the start screen can already use batch and tweenManager.
        screen = getStartScreen();
        Gdx.app.log("VJ", "Game on create called");
    }

    public abstract Screen getStartScreen();

    @Override
    public void resume()
    {
        Gdx.app.log("VJ", "Game on resume called");
        screen.resume();
    }

    @Override
    public void render()
    {
        // Update and draw both read the same frame delta.
        screen.update(Gdx.graphics.getDeltaTime());
        screen.draw(Gdx.graphics.getDeltaTime());
    }

    @Override
    public void resize(int width, int height)
    {

    }

    @Override
    public void pause()
    {
        Gdx.app.log("VJ", "Game on pause called");
        screen.pause();
    }

    @Override
    public void dispose()
    {
        Gdx.app.log("VJ", "Game on dispose called");
        screen.dispose();
        // Disposed after the screen, which may still have used the batch while disposing.
        batch.dispose();
    }
}
