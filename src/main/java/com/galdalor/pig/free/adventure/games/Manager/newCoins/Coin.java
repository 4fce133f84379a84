/*
 * Models one pooled coin. While active, render draws its looping animation at its bounds, and
 * updateMagnet can pull it toward a target rectangle. On overlap, checkCollision adds one to
 * GameScreen.totalCoins, plays the coin sound and flags a burst. The next render draws that burst
 * once, moves the bounds away and deactivates the coin until setPosition places it again.
 */
package com.galdalor.pig.free.adventure.games.Manager.newCoins;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Sounds;
import com.galdalor.pig.free.adventure.games.screen.GameScreen;
import com.galdalor.pig.free.adventure.games.tools.Animation;
import com.galdalor.pig.free.adventure.games.tools.OverlapTester;

/**
 * Part of the coin pool system
 */
public class Coin {
    public static final float COIN_HEIGHT = 0.62f;
    public static final float COIN_WIDTH = 0.64f;
    /**
     * Position and size in world units; bounds.set reuses this one object for every placement.
     */
    private Rectangle bounds;
    private boolean isActive;
    //After collision we show particle system and increment coins count
    private boolean canShowParticleEffect = false;

    public Coin(float x, float y) {
        bounds = new Rectangle(x, y, COIN_WIDTH, COIN_HEIGHT);
        isActive = false;
    }

    /**
     * Only clears the active flag; the bounds keep their last position.
     */
    public void init() {
        isActive = false;
    }

    public void render(SpriteBatch batch) {
        if (isActive) {
            batch.draw(Assets.coinAnim.getKeyFrame(Animation.ANIMATION_LOOPING), bounds.x, bounds.y, COIN_WIDTH, COIN_HEIGHT);
            if (canShowParticleEffect) {
                //Draw Particle Effect
                canShowParticleEffect = false;
                // Offsetting by half the burst's 2.5125 x 2.4875 size centres it on the coin's
                // corner at (bounds.x, bounds.y), not on the coin's middle.
                batch.draw(Assets.coinParticle, bounds.x - (2.5125f / 2f), bounds.y - (2.4875f / 2f), 2.5125f, 2.4875f);
                // Parks the bounds at (-10, -10), since checkCollision tests overlap without
                // looking at isActive.
                bounds.set(-10, -10, COIN_WIDTH, COIN_HEIGHT);
                isActive = false;
            }
        }
    }

    public void setPosition(float x, float y) {
        isActive = true;
        canShowParticleEffect = false;
        bounds.set(x, y, COIN_WIDTH, COIN_HEIGHT);
    }

    public void updateMagnet(float delta, Rectangle collisionBounds) {
        if (isActive) {
            float toX = collisionBounds.x + collisionBounds.width / 2.0f;
            float toY = collisionBounds.y + collisionBounds.height / 2.0f;

            // The heading runs from the coin's lower-left corner to the target's centre. Cos and
            // sin of it give a fixed step of 10 x delta, so at delta 1/60 the coin moves about
            // 0.17 units, or 0.83 with the factor of 5.
            float angle = (float) Math.atan2(toY - bounds.y, toX - bounds.x);

            // Coins still ahead of the target are pulled back faster
            int backSpeed = 1;
            // The factor of 5 applies whenever the target centre's x is greater than the coin's x.
            if (toX - bounds.x > 0) {
                backSpeed = 5;
            }

            bounds.x += Math.cos(angle) * delta * 10 * backSpeed;
            bounds.y += Math.sin(angle) * delta * 10 * backSpeed;

            checkCollision(collisionBounds);
        }
    }

    public void checkCollision(Rectangle anotherRect) {
        if (OverlapTester.overlapRectangles(anotherRect, bounds)) {
            canShowParticleEffect = true;
            GameScreen.totalCoins++;
            if (canShowParticleEffect)
                Sounds.playSound(Sounds.coin);
        }
    }

    public void showShapeRenderer(ShapeRenderer renderer) {
        renderer.rect(bounds.x, bounds.y, bounds.width, bounds.height);
    }
}
