/*
 * Runs the teleport dash as a three-phase state machine in update, while render draws the sprite
 * for the current phase. time accumulates only while MainActor.state is TELEPORTING, and each
 * phase ends on a threshold of it. createBody sets the run length from Settings, zero gravity and
 * the intro phase. destroy removes the body and rewinds time and both shared in and out
 * animations, so a later run restarts cleanly.
 */
package com.galdalor.pig.free.adventure.games.Heroes.specialObjects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.BaseHero;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Preference.Settings;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.Utils.GenericAnimation;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

/**
 * Dash run while MainActor.state is TELEPORTING: an intro animation for 0.5 s, then a dash at speed
 * 30 until MAX_TIME − 0.5, then a stop and an outro until MAX_TIME, after which the actor may
 * return to normal.
 */
public class Teleportation extends BaseHero {

    /**
     * Length of the intro and also of the outro, in seconds.
     */
    private static final float BUFFER_ANIMATION_TIME = 0.5f;
    public float time;
    /**
     * The default of 2 is replaced in createBody by getUtilities(2)*3. With a value of 1 the run
     * lasts 3 s: the dash runs from 0.5 to 2.5 and the outro until 3.
     */
    public int MAX_TIME = 2;
    private States state;

    public Teleportation(World world, GameWorld gameWorld) {
        super(world, gameWorld);
        bounds = new Rectangle();
        // Set here and again in createBody, so every new body starts at the intro.
        state = States.AnimationIn;
    }

    @Override
    public void update(float deltaTime) {
        if (MainActor.state == MainActor.TELEPORTING) {
            time += deltaTime;
            switch (state) {
                case AnimationIn:
                    if (time > BUFFER_ANIMATION_TIME) {
                        // Velocity is set once, at the phase change; with gravity scale 0, gravity
                        // adds no vertical drift during the dash.
                        body.setLinearVelocity(30, 0);
                        state = States.Normal;
                    }
                    break;
                case Normal:
                    if (time > (MAX_TIME - BUFFER_ANIMATION_TIME)) {
                        // Stops the body so the outro plays in place.
                        body.setLinearVelocity(0, 0);
                        state = States.AnimationOut;
                    }
                    break;
                case AnimationOut:
                    if (time > MAX_TIME) {
                        // This is called on every frame once time passes MAX_TIME until the actor
                        // leaves TELEPORTING.
                        gameWorld.actor.setCanChangeBackToNormal();
                    }
                    break;
            }
        }
    }

    @Override
    public void render(SpriteBatch batch) {
        switch (state){

            case AnimationIn:
                // No time is passed here; destroy zeroes stateTime1 on both in and out animations
                // so each run plays them from the start.
                Sprite sprite = Assets.teleportationAnimIn.getKeyFrame(GenericAnimation.ANIMATION_NONLOOPING);
                sprite.setPosition(body.getPosition().x - sprite.getWidth()/2, body.getPosition().y - sprite.getHeight()/2);
                sprite.draw(batch);
                break;
            case Normal:
                // The dash frame is drawn 20 by 12, from 3.2 left of the body x and at y 0, so it
                // is not centred on the body.
                batch.draw(Assets.speedPigAnim.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x -3.2f, 0, 20, 12);
                break;
            case AnimationOut:
                Sprite sprite1 = Assets.teleportationAnimOut.getKeyFrame(GenericAnimation.ANIMATION_NONLOOPING);
                sprite1.setPosition(body.getPosition().x - sprite1.getWidth()/2, body.getPosition().y - sprite1.getHeight()/2);
                sprite1.draw(batch);
                break;
        }
    }

    @Override
    public void destroy() {
        // The time and animation resets happen only when a body existed to destroy.
        if (body != null) {
            world.destroyBody(body);
            time = 0;
            Assets.teleportationAnimIn.stateTime1 = 0;
            Assets.teleportationAnimOut.stateTime1 = 0;
        }
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.TELEPORTATION;
    }

    @Override
    protected void createBody() {


        body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody,
                1, 1, 1, 0,
                (short) 16,
                (short) 14,
                (short) 8, true);


        body.setGravityScale(0);
        state = States.AnimationIn;
        MAX_TIME = Settings.getInstance().getUtilities(2)*3;
    }

    public enum States{
        AnimationIn, Normal, AnimationOut;
    }

}
