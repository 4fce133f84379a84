package com.galdalor.pig.free.adventure.games.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Frame animation over an array of regions. The one-argument getKeyFrame keeps its own clock, so
 * an instance shared by several objects advances once per call.
 */
public class Animation
{
    /**
     * Defines how the animation should behave when it is finished.
     */
    public static final int ANIMATION_LOOPING = 0;
    public static final int ANIMATION_NONLOOPING = 1;
    final float frameDuration;
    final TextureRegion[] keyFrames;

    /**
     * Accumulated seconds for the one-argument getKeyFrame; it is never reset here.
     */
    public float stateTime1 = 0;
    public int frameNumber;

    public Animation(float frameDuration, TextureRegion... keyFrames)
    {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    /**
     * Returns a {@link TextureRegion} based on an internal clock. Each call adds the current
     * delta time to the internal state time and returns the key frame for the accumulated time,
     * using the given mode. For the mode {@link Animation#ANIMATION_NONLOOPING} {@link Animation#isAnimationFinished()}
     * can be used to determine whether an animation has finished. If you want to use state time
     * yourself, use {@link Animation#getKeyFrame(int, float)} instead.
     * <p/>
     *
     * @param mode
     * @return the TextureRegion representing the frame of animation for the accumulated state time.
     */
    public TextureRegion getKeyFrame(int mode)
    {
        stateTime1 += Gdx.graphics.getDeltaTime();
        // With frameDuration 0.1 and 0.35 s elapsed this is frame 3.
        frameNumber = (int) (stateTime1 / frameDuration);
        if (mode == ANIMATION_NONLOOPING)
        {
            // Non-looping playback holds on the last frame.
            frameNumber = Math.min(keyFrames.length - 1, frameNumber);
        }
        else
        {
            // Looping wraps; with 4 frames, frame 5 becomes 1.
            frameNumber = frameNumber % keyFrames.length;
        }
        return keyFrames[frameNumber];
    }

    /**
     * Returns a {@link TextureRegion} based on the so called state time. This is the amount of
     * seconds an object has spent in the state this Animation instance represents, e.g. running,
     * jumping and so on using the mode specified by mode . If the mode is {@link Animation#ANIMATION_NONLOOPING}
     * then {@link Animation#isAnimationFinished()} can be used to check if the animation is finished.
     *
     * @param mode      the Animation playback mode
     * @param stateTime
     * @return the TextureRegion representing the frame of animation for the given state time.
     */
    public TextureRegion getKeyFrame(int mode, float stateTime)
    {
        frameNumber = (int) (stateTime / frameDuration);
        if (mode == ANIMATION_NONLOOPING)
        {
            frameNumber = Math.min(keyFrames.length - 1, frameNumber);
        }
        else
        {
            frameNumber = frameNumber % keyFrames.length;
        }
        return keyFrames[frameNumber];
    }

    /**
     * Whether the last key frame has been reached.
     *
     * @return whether the animation is finished.
     */
    public boolean isAnimationFinished()
    {
        // Reads frameNumber from the last getKeyFrame call; in looping mode it is also true while
        // the last frame shows.
        return frameNumber == keyFrames.length - 1;
    }
}
