/*
 * Drives a horizontally sliding store carousel. Only sprite[0] is tweened; every other page is
 * placed to its right at each render, so the whole row moves together. animate changes the page
 * index, shifts the target x by one page width and starts a 0.3 s tween. The canAnimate flag
 * blocks new slides until that tween's callback fires. render clips drawing to a fixed world
 * rectangle, then calls the subclass's renderRest inside the same clip.
 */
package com.galdalor.pig.free.adventure.games.screen.storeutility;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.galdalor.pig.free.adventure.games.Assets;

public abstract class BaseStoreAnimation
{
    /**
     * Number of pages, fixed at construction from the sprite array length.
     */
    protected final int length;
    protected Sprite sprite[];
    protected TweenManager tweenManager;
    protected int currentIndex;
    /**
     * Target x of sprite[0] for the current page: minus one page width per index step.
     */
    protected float startPos;
    protected boolean canAnimate;
    private Camera cam;

    /**
     * Visible window in world units: x 300, y 50, width 350, height 300. Pages outside it are cut
     * off.
     */
    private static final Rectangle clipBounds = new Rectangle(300,50,350,300);
    private static final Rectangle scissorBounds = new Rectangle();

    public abstract void renderRest(SpriteBatch batch);

    public abstract void onBuyClicked();
    private TweenCallback callback;

    public BaseStoreAnimation(Camera cam, TweenManager tweenManager, Sprite[] sprite, int currentIndex)
    {
        this.sprite = sprite;
        this.cam = cam;
        this.tweenManager = tweenManager;
        this.length = sprite.length;
        this.currentIndex = currentIndex;
        // With a page width of 350 and a starting index of 2, startPos is -700, shifting two pages
        // out to the left.
        startPos = (-1 * sprite[0].getWidth()) * currentIndex;
        this.canAnimate = true;

        // Re-enables animate only for tweens tagged "AnimFinished"; the tween engine by default
        // fires this callback when the tween completes.
        callback = new TweenCallback()
        {
            @Override
            public void onEvent(int eventType, BaseTween<?> source)
            {
                if (source.getUserData().equals("AnimFinished"))
                {
                    canAnimate = true;
                }
            }
        };
    }

    public void animate(boolean isRight)
    {
        if (canAnimate)
        {
            // Cleared before the tween starts so taps during the slide are ignored until the
            // callback sets it again.
            canAnimate = false;

            float dur = 0.3f;

            if (isRight)
            {
                // At the last page the index and startPos stay put, but a tween still runs and its
                // callback still restores canAnimate.
                if (currentIndex < (length - 1))
                {
                    currentIndex++;
                    startPos -= sprite[0].getWidth();
                }
            }
            else
            {
                if (currentIndex > 0)
                {
                    currentIndex--;
                    startPos += sprite[0].getWidth();
                }
            }

            setArrowVisibility();

            // Tweens sprite[0] with the accessor's tween type 1 toward (startPos, 0f) over dur
            // seconds, using the registered accessor.
            Timeline.createSequence()
                    .push(Tween.to(sprite[0], 1, dur)
                                  .target(startPos, 0f).setUserData("AnimFinished")
                                  .setCallback(callback))
                    .start(tweenManager);

        }
    }

    public void setArrowVisibility()
    {
        if (currentIndex == 0)
        {
            Assets.store_leftArrow.setColor(1, 1, 1, 0.3f);
            Assets.store_rightArrow.setColor(1, 1, 1, 1f);
        }
        else if(currentIndex == (length - 1))
        {
            Assets.store_leftArrow.setColor(1, 1, 1, 1f);
            Assets.store_rightArrow.setColor(1, 1, 1, 0.3f);
        }
        else
        {
            Assets.store_leftArrow.setColor(1, 1, 1, 1f);
            Assets.store_rightArrow.setColor(1, 1, 1, 1f);
        }
    }

    public void render(SpriteBatch batch)
    {
        batch.setProjectionMatrix(cam.combined);
        // Projects clipBounds through the camera and the batch transform into screen-space scissor
        // bounds.
        ScissorStack.calculateScissors(cam, batch.getTransformMatrix(), clipBounds, scissorBounds);
        ScissorStack.pushScissors(scissorBounds);

        sprite[0].draw(batch);
        for (int i = 1; i < length; i++)
        {
            // Page i sits i widths to the right of sprite[0], at y 0; for example, with width 350
            // and sprite[0] at -700, page 2 lands at 0.
            sprite[i].setPosition(sprite[0].getX() + sprite[0].getWidth() * i , 0);
            sprite[i].draw(batch);
        }

        renderRest(batch);

        // Flushes buffered draws while the scissor is still active. Without this, pending sprites
        // would be drawn after the pop, unclipped.
        batch.flush();
        ScissorStack.popScissors();
    }
}
