/*
 * A foreground prop that takes one of three textures, chosen at random each time init places it,
 * and is sized at 40 pixels per world unit. BasicBg handles its retiring and drawing.
 */
package com.galdalor.pig.free.adventure.games.Manager.Background;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Pattern;

public class BgObject extends BasicBg{

    public enum BgObjectTypes
    {
        BOX1(Assets.box1),
        BOX2(Assets.box2),
        SACK(Assets.sack);

        public TextureRegion textureRegion;

        BgObjectTypes(TextureRegion textureRegion) {

            this.textureRegion = textureRegion;
        }

        public static BgObjectTypes getRandomBgObjectTypes() {
            return values()[Pattern.rand.nextInt(values().length)];
        }
    }

    /**
     * BackgroundManger calls this at start and again each time the prop goes inactive, so every
     * reuse picks a fresh random texture and size.
     */
    public void init(float x,float y) {
        this.x = x;
        this.y = y;
        textureRegion = BgObjectTypes.getRandomBgObjectTypes().textureRegion;
        width = (float) textureRegion.getRegionWidth() / 40;
        height = (float) textureRegion.getRegionHeight() / 40;
        isActive = true;
    }

}
