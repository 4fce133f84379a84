package com.galdalor.pig.free.adventure.games.Utils;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Lets the tween engine move sprites. Tween type 1, the only one the game uses, is the sprite's
 * position: x and y.
 */
public class SpriteAccessor implements TweenAccessor<Sprite>
{
    @Override
    public int getValues(Sprite target, int tweenType, float[] returnValues)
    {
        // tweenType is not read, so every type tweens x and y. returnValues must have room for two
        // floats.
        returnValues[0] = target.getX();
        returnValues[1] = target.getY();
        // The returned count tells the engine how many values this accessor uses.
        return 2;
    }

    @Override
    public void setValues(Sprite target, int tweenType, float[] newValues)
    {
        target.setPosition(newValues[0], newValues[1]);
    }
}
