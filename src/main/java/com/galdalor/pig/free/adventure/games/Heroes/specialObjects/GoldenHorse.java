/*
 * Drives the golden horse ride. createBody makes a dynamic box with fixed rotation. update handles
 * jumps, gliding, a floor on forward speed and the reaction to a hit, and does nothing unless
 * MainActor.state is GOLDEN_HORSE. render always draws: it picks a ground or air animation by
 * height and adds two wheels turned by GameWorld.thetha. update and render share the 2.2 height
 * threshold, so the jump animation shows exactly when tapping cannot jump.
 */
package com.galdalor.pig.free.adventure.games.Heroes.specialObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.Utils.Constants;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

/**
 * Horse ride used while MainActor.state is GOLDEN_HORSE; a tap near the ground jumps, and holding
 * while falling glides.
 */
public class GoldenHorse extends BaseSpecialObject {

    /**
     * Wheel size in world units, used as both width and height. Half of it is the rotation origin,
     * so each wheel spins about its own centre.
     */
    public float wheelWidth = 0.75f;
    /**
     * Advances only in update while in GOLDEN_HORSE, and drives both horse animations.
     */
    private float stateTime = 0;

    public GoldenHorse(World world, GameWorld gameWorld) {
        super(world, gameWorld);
        // update calls bounds.set on every frame, so the rectangle must exist before the first
        // update.
        bounds = new Rectangle();
    }


    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.GOLDEN_HORSE;
    }



    @Override
    protected void createBody() {
        body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody,
                3.02f, 1.6833334f, 1, 0,
                (short) 16,
                (short) 14,
                (short) 1, false);

        body.setFixedRotation(true);
        stateTime = 0;

    }

    @Override
    public void update(float deltaTime) {
        if (MainActor.state == MainActor.GOLDEN_HORSE) {
            stateTime += deltaTime;
            // Same offsets and size as the sprite drawn in render, so the hit box matches the
            // picture.
            bounds.set(body.getPosition().x - 1.8875f, body.getPosition().y - 1.2625f, 3.775f, 2.525f);

            // Below 2.2 the horse counts as grounded. justTouched fires once per tap, so each tap
            // gives one impulse of 20. Gravity is restored to 1 if a glide left it at 0.2.
            if (body.getPosition().y < 2.2f) {
                if (Gdx.input.justTouched()) {
                    Constants.tempVector2.set(0, 20);
                    body.applyLinearImpulse(Constants.tempVector2, body.getPosition(), true);
                }
                if (body.getGravityScale() < 0.5f) {
                    body.setGravityScale(1);
                }
            } else {
                // Only a falling horse is steered; a rising one is left to its impulse.
                if (body.getLinearVelocity().y < 0) {
                    if (Gdx.input.isTouched()) {
                        // Comparing against 0.5 means the scale is set only when it actually
                        // switches between 1 and 0.2.
                        if (body.getGravityScale() > 0.5) {
                            body.setGravityScale(0.2f);
                        }
                    } else {
                        if (body.getGravityScale() < 0.5f) {
                            body.setGravityScale(1);
                        }
                        // With no touch the fall is sped up by an extra downward force of 20 on
                        // top of full gravity.
                        body.applyForceToCenter(0, -20, true);
                    }
                }
            }
            if (body.getLinearVelocity().x < 3.2f) {
                // Reset to 3.5 once speed falls below 3.2. The vertical velocity is kept, so a jump
                // impulse applied in the same frame still lifts the horse.
                body.setLinearVelocity(3.5f, body.getLinearVelocity().y);
            }

            // Any hit switches the pattern to its EMP handling and moves the actor into
            // WOODEN_HORSE.
            if (life>0){
                gameWorld.level.pattern.onEmp();
                gameWorld.actor.changeStateTo(MainActor.WOODEN_HORSE);
            }
        }

    }

    @Override
    public void render(SpriteBatch batch) {
        // Height alone picks the animation here, not MainActor.state.
        if (body.getPosition().y < 2.2f) {
            batch.draw(Assets.goldenHorseMoving.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - 1.8875f, body.getPosition().y - 1.2625f, 3.775f, 2.525f);
        } else {
            batch.draw(Assets.goldenHorseJump.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - 1.8875f, body.getPosition().y - 1.2625f, 3.775f, 2.525f);
        }
        // Wheels sit 1.55 left of and 0.55 right of centre, 1.5 below it. The rotation of
        // -thetha*4 turns them four times faster than GameWorld.thetha, clockwise.
        batch.draw(Assets.goldenHorseWheel, body.getPosition().x - 1.55f, body.getPosition().y - 1.5f, wheelWidth / 2, wheelWidth / 2, wheelWidth, wheelWidth, 1, 1, -GameWorld.thetha * 4);
        batch.draw(Assets.goldenHorseWheel, body.getPosition().x + 0.55f, body.getPosition().y - 1.5f, wheelWidth / 2, wheelWidth / 2, wheelWidth, wheelWidth, 1, 1, -GameWorld.thetha * 4);
    }
}
