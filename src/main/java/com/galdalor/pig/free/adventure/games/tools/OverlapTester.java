/*
 * Static hit tests that delegate directly to libGDX's Rectangle.overlaps and Rectangle.contains.
 */
package com.galdalor.pig.free.adventure.games.tools;

import com.badlogic.gdx.math.Rectangle;

/**
 * Hit tests on axis-aligned rectangles.
 */
public class OverlapTester
{
    public static boolean overlapRectangles(Rectangle r1, Rectangle r2)
    {
        return r1.overlaps(r2);
    }

    public static boolean pointInRectangle(Rectangle r, float x, float y)
    {
        return r.contains(x, y);
    }
}
