/*
 * Holds three shared scratch Vector2 instances and a helper that draws a Rectangle's bounds with a
 * ShapeRenderer.
 */
package com.galdalor.pig.free.adventure.games.Utils;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Constants {
    /**
     * All callers share these, so any other use can overwrite a value before it is read.
     */
    public final static Vector2 tempVector1 = new Vector2();
    public final static Vector2 tempVector2 = new Vector2();
    public final static Vector2 tempVector3 = new Vector2();

    public static void showShape(ShapeRenderer renderer,
                                 Rectangle rec) {
        // Must run between the renderer's begin and end; the current shape type decides filled or
        // outline.
        renderer.rect(rec.x, rec.y, rec.width, rec.height);

    }
}
