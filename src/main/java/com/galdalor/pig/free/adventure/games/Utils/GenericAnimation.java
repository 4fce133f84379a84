package com.galdalor.pig.free.adventure.games.Utils;

import com.badlogic.gdx.Gdx;

public class GenericAnimation<T> {

    final float frameDuration;		// length between frames in seconds
    public final T[] keyFrames;		// objects that represent the frames
    public int frameNumber;
    public static final int ANIMATION_LOOPING = 0;
    public static final int ANIMATION_NONLOOPING = 1;
	public float stateTime1 = 0; 
    /**
     * @param frameDuration the time between frames in seconds.
     * @param keyFrames the objects to use as frames, cannot be null.
     */
    public GenericAnimation (float frameDuration, T[] keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    public GenericAnimation(GenericAnimation<T> spriteAnimation)
    {
        this.frameDuration = spriteAnimation.frameDuration;
        // Shares the frame array but not stateTime1, which starts over at 0.
        this.keyFrames= spriteAnimation.keyFrames;
    }

    /** Returns a frame based on the so called state time. This is the amount of time that has passed
     * since the creation of this animation.
     * @param stateTime
     * @param mode ANIMATION_NONLOOPING returns the last frame once the animation has ended,
     * any other value makes the animation loop.
     * @return the T object that represents the frame.
     */
    public T getKeyFrame (float stateTime, int mode) {
         // For example, stateTime 0.35 with frameDuration 0.1 gives frame 3. Looping with 3 frames
         // wraps that to 0.
         frameNumber = (int)(stateTime / frameDuration);
        if (mode==ANIMATION_NONLOOPING)
            frameNumber = Math.min(keyFrames.length - 1, frameNumber);
        else
            frameNumber = frameNumber % keyFrames.length;
        return keyFrames[frameNumber];
    }
    
    public T getKeyFrame(int mode) {
    	
    	// Advances the internal clock by the frame delta on every call. Calling this twice per
    	// frame doubles the speed.
    	stateTime1+=Gdx.graphics.getDeltaTime();

         frameNumber = (int)(stateTime1 / frameDuration);
        if (mode==ANIMATION_NONLOOPING)
            frameNumber = Math.min(keyFrames.length - 1, frameNumber);
        else
            frameNumber = frameNumber % keyFrames.length;
        return keyFrames[frameNumber];
        
    }

    public boolean isAnimationFinished ()
    {
        int number =(int)(stateTime1 / frameDuration);
        // Uses only the internal clock, so it reflects getKeyFrame(int) calls and not the
        // stateTime overload.
        if(number > keyFrames.length-1) return true;
        return false;
    }

}
