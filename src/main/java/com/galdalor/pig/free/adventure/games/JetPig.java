/*
 * Game subclass that opens on the loading screen and writes the Settings values out on every pause
 * and dispose. Each of these two hooks runs the base Game's handler first and then flushes.
 * ProgressTest relies on this: it changes settings, calls pause or dispose, and then relaunches to
 * read the values back. Every input callback returns false, so none of them consumes an event.
 */
package com.galdalor.pig.free.adventure.games;

import com.galdalor.pig.free.adventure.games.Preference.Settings;
import com.galdalor.pig.free.adventure.games.screen.LoadingScreen;
import com.galdalor.pig.free.adventure.games.screen.Screen;
import com.galdalor.pig.free.adventure.games.tools.Game;

/**
 * The game: starts on the loading screen and saves the player's progress whenever it is paused or
 * closed. The screens poll Gdx.input, so the input events themselves are not handled here.
 */
public class JetPig extends Game
{
    public JetPig(ActionResolver actionResolver)
    {
        super(actionResolver);
    }

    @Override
    public Screen getStartScreen()
    {
        // GameHarness keeps rendering frames until this screen has handed over to MainMenu.
        return new LoadingScreen(this);
    }

    @Override
    public void pause()
    {
        super.pause();
        // RunTest shows that pause() also moves a running GameScreen to its paused state. This
        // flush is what lets the next launch read the changed values.
        Settings.getInstance().flushAllValues();
    }

    @Override
    public void dispose()
    {
        super.dispose();
        Settings.getInstance().flushAllValues();
    }

    @Override
    public boolean keyDown(int keycode)
    {
        return false;
    }

    @Override
    public boolean keyUp(int keycode)
    {
        return false;
    }

    @Override
    public boolean keyTyped(char character)
    {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button)
    {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button)
    {
        return false;
    }

    @Override
    public boolean touchCancelled(int screenX, int screenY, int pointer, int button)
    {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer)
    {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY)
    {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY)
    {
        return false;
    }
}
