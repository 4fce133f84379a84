/*
 * Shows a progress value by shrinking a sprite's width from the right while cutting its texture
 * region by the same fraction, so the image is cropped rather than squeezed.
 */
package com.galdalor.pig.free.adventure.games.Utils;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class ProgressAnimator {
    private float width, u, v, u2, v2;
    private Sprite sprite;

    /**
     * The full width and texture coordinates are captured once, so update always scales from the
     * original rather than from earlier results.
     */
    public ProgressAnimator(Sprite sprite) {
        this.sprite = sprite;
        this.width = sprite.getWidth();
        this.u = sprite.getU();
        this.v = sprite.getV();
        this.u2 = sprite.getU2();
        this.v2 = sprite.getV2();
    }

    /**
     * Value 1 gives the full sprite. With width 200, u 0.2, u2 0.6 and value 0.5, the sprite
     * becomes 100 wide and u2 becomes 0.4.
     */
    public void update(float value) {
        sprite.setSize(width * value, sprite.getHeight());
        sprite.setRegion(u, v, u + (u2 - u) * value, v2);
    }
}
