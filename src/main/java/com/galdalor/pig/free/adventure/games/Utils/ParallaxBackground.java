package com.galdalor.pig.free.adventure.games.Utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

/**
 * Layers of tiles that scroll at their own ratio of one travel speed. Each layer is drawn tiled
 * over a width x height view from its start position, with the batch and projection the caller
 * has already set up.
 */
public class ParallaxBackground
{
    private ParallaxLayer[] layers;
    private float width;
    private float height;
    private Vector2 speed;
    private final Vector2 travel = new Vector2();

    public ParallaxBackground(ParallaxLayer[] layers, float width, float height, Vector2 speed)
    {
        this.layers = layers;
        this.width = width;
        this.height = height;
        this.speed = speed;
    }

    public void render(float delta, SpriteBatch batch)
    {
        // Travel keeps growing for as long as the background renders; only its remainder within
        // one tile is used below.
        travel.add(speed.x * delta, speed.y * delta);
        for (ParallaxLayer layer : layers)
        {
            float tileWidth = layer.region.getRegionWidth() + layer.padding.x;
            float tileHeight = layer.region.getRegionHeight() + layer.padding.y;
            // For example, travel 530 at ratio 0.5 over a 100-wide tile gives 265 % 100 = 65, so
            // drawing starts 65 left of the layer's start x.
            float startX = layer.startPosition.x - (travel.x * layer.parallaxRatio.x) % tileWidth;
            float startY = layer.startPosition.y - (travel.y * layer.parallaxRatio.y) % tileHeight;
            // Tile width and height must be positive, or these loops never end.
            for (float y = startY; y < height; y += tileHeight)
            {
                for (float x = startX; x < width; x += tileWidth)
                {
                    batch.draw(layer.region, x, y);
                }
            }
        }
    }
}
