/*
 * Runs the pig during the golden-bucket power-up. createBody builds a dynamic box and resets the
 * life, state and deathType fields. update sets forward speed and touch lift each frame and
 * records a grounded or airborne pose in state. render switches on that pose and on
 * MainActor.state to pick run, flight, idle or death frames, then draws the bucket over the pig.
 * Hits arrive through onEMP, which only counts them, and update acts on the count.
 */
package com.galdalor.pig.free.adventure.games.Heroes.specialObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Heroes.Piggy;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.Utils.Constants;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

/**
 * Piggy variant steered by touch while MainActor.state is GOLDEN_BUCKET; each onEMP call adds one
 * to life, and from two hits on update reverts the actor to normal.
 */
public class GoldenBucket extends Piggy {

    /**
     * Target forward speed, chosen by x position in update. It keeps its last value when x sits
     * exactly on a band edge such as 150, or lies past 900.
     */
    private float PIGGY_VELOCITY_X = 3.5f;
    /**
     * Hit counter raised by onEMP and reset to 0 only in createBody.
     */
    protected int life;
    /**
     * Chooses between normal and electric death frames in render; createBody sets it to normal.
     */
    private Piggy.Death_Type deathType;

    /**
     * Holds PIG_RUN or PIG_JUMP; update writes it and render's switch reads it, so render shows
     * the pose from the last update.
     */
    public int state;
    /**
     * Animation clock for every keyframe lookup in render; it advances only while update runs in
     * GOLDEN_BUCKET.
     */
    private float stateTime = 0;

    public GoldenBucket(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }


    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.GOLDEN_BUCKET;
    }

    @Override
    protected void createBody() {
        // Resetting here means a recreated body starts with no hits, the jump pose and a normal
        // death type.
        life = 0;
        state = PIG_JUMP;
        deathType = Piggy.Death_Type.normal;
        body = Box2dUtils.createBoxPhysicsFiltered(world, BodyDef.BodyType.DynamicBody,
                1.8f, 1.5f, 0.4f, "data/piggy", "piggyrun",
                (short) 16,
                (short) 14,
                (short) 8, false);

        // Keeps the box upright, so the axis-aligned bounds and the sprite offsets in render stay
        // lined up with it.
        body.setFixedRotation(true);
        stateTime = 0;
    }

    @Override
    public void update(float deltaTime) {
        // Movement and input run only while MainActor.state is GOLDEN_BUCKET; in any other state
        // the body keeps its last velocity and only the life check below runs.
        if (MainActor.state == MainActor.GOLDEN_BUCKET) {
            stateTime += deltaTime;
            // A 1.8 by 1 box centred on x but starting 0.5 below the body centre. For a body at
            // (10, 2) it spans x 9.1 to 10.9 and y 1.5 to 2.5.
            bounds.set(body.getPosition().x - 0.9f, body.getPosition().y - 0.5f, 1.8f, 1);
            // Below y 1.74 the body counts as grounded (PIG_RUN) and render uses the run
            // animation; above it uses flight or idle frames.
            if (body.getPosition().y < 1.74) {
                state = PIG_RUN;
            } else {
                state = PIG_JUMP;
            }
            // Speed rises by 0.5 for each 150 units travelled, up to 5.5; for example x 200 gives
            // 4 and x 500 gives 5.
            if (body.getPosition().x < 150) {
                PIGGY_VELOCITY_X = 3.5f;
            } else if (body.getPosition().x > 150 && body.getPosition().x < 300) {
                PIGGY_VELOCITY_X = 4f;
            } else if (body.getPosition().x > 300 && body.getPosition().x < 450) {
                PIGGY_VELOCITY_X = 4.5f;
            } else if (body.getPosition().x > 450 && body.getPosition().x < 600) {
                PIGGY_VELOCITY_X = 5f;
            } else if (body.getPosition().x > 600 && body.getPosition().x < 750) {
                PIGGY_VELOCITY_X = 5.5f;
            } else if (body.getPosition().x > 750 && body.getPosition().x < 900) {
                PIGGY_VELOCITY_X = 5.5f;
            }
            // Speed is pushed up only below target/1.1. At a target of 4, a velocity of 3.7 is
            // left alone, while 3.6 is reset to 4.
            if (body.getLinearVelocity().x < PIGGY_VELOCITY_X / 1.1f) {
                body.setLinearVelocity(PIGGY_VELOCITY_X, body.getLinearVelocity().y);
            }
            // Either of the first two touch pointers counts as holding. A push of 5 while rising
            // faster than 0.3, otherwise 20, gives a strong lift from rest or a fall and a gentle
            // one while climbing. Releasing applies -2 to pull the pig down.
            if (Gdx.input.isTouched(0) || Gdx.input.isTouched(1)) {
                if (body.getLinearVelocity().y > 0.3f) {
                    Constants.tempVector1.set(0, 5f);
                } else {
                    Constants.tempVector1.set(0, 20f);
                }

                body.applyForceToCenter(Constants.tempVector1, true);

            } else {
                Constants.tempVector1.set(0, -2f);
                body.applyForceToCenter(Constants.tempVector1, true);

            }
        }
        // The check sits outside the GOLDEN_BUCKET guard, so it still fires once the actor has left
        // that state.
        if (life >= 2) {
            // Runs on every update while life stays at 2 or more, because life is not reset here.
            gameWorld.actor.changeBackToNormal();
        }
    }

    @Override
    public void render(SpriteBatch batch) {
        // Outside GOLDEN_BUCKET both cases fall through to death frames, so the inner
        // MainActor.state checks decide between live and dead sprites.
        switch (state) {

            case PIG_RUN:
                if (MainActor.state == MainActor.GOLDEN_BUCKET) {
                    batch.draw(Assets.pigRun.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - 1.125f, body.getPosition().y - 0.75f, 2.25f, 1.5f);
                } else {

                    if (deathType == Death_Type.normal) {
                        batch.draw(Assets.pigDead.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - 1.525f, body.getPosition().y - 0.85f, 3.05f, 1.7f);
                    } else {
                        batch.draw(Assets.pigElectricDeath.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - 1.525f, body.getPosition().y - 0.85f, 3.05f, 1.7f);
                    }

                }

                break;
            case PIG_JUMP:
                if (MainActor.state == MainActor.GOLDEN_BUCKET) {

                    if (body.getLinearVelocity().y > 0) {
                        batch.draw(Assets.pigFly.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - 1.125f, body.getPosition().y - 0.75f, 2.25f, 1.5f);
                    } else {

                        // The run frame at time 0 is held still as the pose while not rising.
                        batch.draw(Assets.pigRun.getKeyFrame(Animation.ANIMATION_LOOPING, 0), body.getPosition().x - 1.125f, body.getPosition().y - 0.75f, 2.25f, 1.5f);
                    }
                } else {

                    if (deathType == Death_Type.normal) {
                        batch.draw(Assets.pigDead.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - 1.525f, body.getPosition().y - 0.85f, 3.05f, 1.7f);
                    } else {

                        batch.draw(Assets.pigElectricDeath.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - 1.525f, body.getPosition().y - 0.85f, 3.05f, 1.7f);
                    }
                }
                break;
        }
        // Drawn after the pig so the bucket appears on top, at a fixed offset from the body
        // centre.
        batch.draw(Assets.goldenBucket, body.getPosition().x - 0.2f, body.getPosition().y - 0.59999996f, 1.2f, 1.8f);


    }

    @Override
    public void onEMP() {
        // Only counts the hit; update reverts the actor once the count reaches 2.
        life++;
    }

}
