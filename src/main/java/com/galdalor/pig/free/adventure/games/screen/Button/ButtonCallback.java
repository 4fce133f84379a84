/*
 * Names every button a screen can react to and the single method that reports which one was
 * pressed. Implementers switch on the constant they receive.
 */
package com.galdalor.pig.free.adventure.games.screen.Button;

public interface ButtonCallback
{
    public static enum ButtonType
    {
        play,
        store,
        settings,
        missions,
        leftArrow,
        rightArrow,
        fbLogin,
        restart,
        menu,
        personal,
        global,
        friends,
        jetpack,
        props,
        utilities,
        back,
        buy,
        resume,
        retry,
        fb_invite,
        fb_store,
        sound,
    }

    /**
     * Called once for each detected hit, with the constant the caller passed in alongside the
     * sprite.
     */
    public void onPressed(ButtonType buttonType);
}
