package com.galdalor.pig.free.adventure.games.Utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * One tiled layer of a ParallaxBackground. The ratio scales the background's travel for this
 * layer, and the padding is the gap left between neighbouring tiles.
 */
public class ParallaxLayer
{
    /**
     * All four fields are kept by reference, so changing a passed vector later also changes this
     * layer.
     */
    public TextureRegion region;
    public Vector2 parallaxRatio;
    public Vector2 startPosition;
    public Vector2 padding;

    public ParallaxLayer(TextureRegion region, Vector2 parallaxRatio, Vector2 startPosition, Vector2 padding)
    {
        this.region = region;
        this.parallaxRatio = parallaxRatio;
        this.startPosition = startPosition;
        this.padding = padding;
    }
}
