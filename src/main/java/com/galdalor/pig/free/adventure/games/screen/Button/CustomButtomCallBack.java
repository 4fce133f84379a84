/*
 * Turns a touch into a button press by testing whether the touch falls inside a sprite's bounding
 * rectangle and, on a hit, calling the shared ButtonCallback with the caller's ButtonType. The
 * camera converts screen coordinates to world coordinates before the test.
 */
package com.galdalor.pig.free.adventure.games.screen.Button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;

public class CustomButtomCallBack
{
    private Camera cam;
    /**
     * Reused for every touch so no vector is allocated per frame. It is overwritten by each
     * updateCallBack call.
     */
    private final Vector3 touchPoints;
    private ButtonCallback callback;

    public CustomButtomCallBack(Camera cam, ButtonCallback callBack)
    {
        this.cam = cam;
        this.callback = callBack;

        touchPoints = new Vector3();
    }

    public boolean updateCallBack(Sprite sprite, ButtonCallback.ButtonType buttonType)
    {
        // justTouched is true only on the frame a touch starts, so holding a finger down reports
        // one press, not one per frame.
        if (Gdx.input.justTouched())
        {
            // unproject converts screen pixels (y pointing down) into this camera's world
            // coordinates, writing the result back into touchPoints.
            cam.unproject(touchPoints.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (sprite.getBoundingRectangle().contains(touchPoints.x, touchPoints.y))
            {
                callback.onPressed(buttonType);
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike updateCallBack, this does not check justTouched or unproject; the caller must pass a
     * point already in world coordinates.
     */
    public boolean checkHit(Sprite sprite, ButtonCallback.ButtonType buttonType, Vector3 touchPoints)
    {
        boolean retVal = false;
        if (sprite.getBoundingRectangle().contains(touchPoints.x, touchPoints.y))
        {
            callback.onPressed(buttonType);

            retVal = true;
        }
        return retVal;
    }

    /**
     * The same logic as the Sprite overload; it is chosen when the argument's static type is
     * AtlasSprite.
     */
    public boolean updateCallBack(TextureAtlas.AtlasSprite sprite, ButtonCallback.ButtonType buttonType)
    {
        if (Gdx.input.justTouched())
        {
            cam.unproject(touchPoints.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (sprite.getBoundingRectangle().contains(touchPoints.x, touchPoints.y))
            {
                callback.onPressed(buttonType);
                return true;
            }
        }
        return false;
    }
}
