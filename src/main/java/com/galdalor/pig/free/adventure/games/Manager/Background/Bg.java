/*
 * A wall tile that picks one of three textures at random on each init and sizes itself from that
 * texture at 40 pixels per world unit. Its render also draws a pipe strip across the tile's full
 * width at a fixed height.
 */
package com.galdalor.pig.free.adventure.games.Manager.Background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Pattern;

public class Bg extends BasicBg{

    public enum BgTypes {
        normalBg(Assets.casualBG),
        smallWindow(Assets.smallFrame),
        largeWindow(Assets.bigFrame);

        public TextureRegion textureRegion;

        BgTypes(TextureRegion textureRegion) {
            this.textureRegion = textureRegion;
        }

        public static BgTypes getRandomBgTypes()
        {
            // Uniform pick over every constant, so each of the three types has a one-in-three
            // chance.
            return values()[Pattern.rand.nextInt(values().length)];
        }

    }

    private static final float PIPE_HEIGHT = (float) Assets.pipe.getRegionHeight() / 40;

    public void init(float x,float y) {

        this.x = x;
        this.y = y;
        textureRegion = BgTypes.getRandomBgTypes().textureRegion;
        // A 400-pixel-wide region gives a width of 10, and BackgroundManger uses this width to
        // place the next tile.
        width = (float) textureRegion.getRegionWidth() / 40;
        height = (float) textureRegion.getRegionHeight() / 40;
        isActive = true;

    }

    @Override
    public void render(SpriteBatch renderer) {
        super.render(renderer);
        // The pipe is drawn after the tile so it lies over it, at y = 11.1 rather than at the
        // tile's y.
        renderer.draw(Assets.pipe,x,11.1f,width,PIPE_HEIGHT);

    }
}
