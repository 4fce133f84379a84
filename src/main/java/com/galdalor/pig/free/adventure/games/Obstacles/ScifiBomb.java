/*
 * A spinning bomb placed 20 units ahead of the hero at height 8, whose state follows the hero's
 * distance. While the hero is 2 to 10 units behind it, it shows an armed sprite. Once the hero
 * comes within 2 units or passes it, the blast sound plays once and the blast animation is drawn.
 * reportFixture destroys the bomb and sets the hero's hit state when it meets a "pigBody" body
 * during NORMAL_STATE. A body with no user data triggers the pattern's EMP instead.
 */
package com.galdalor.pig.free.adventure.games.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Obstacles.base.BaseActor;
import com.galdalor.pig.free.adventure.games.Sounds;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

public class ScifiBomb extends BaseActor implements QueryCallback {


    /**
     * True while the hero is in the 2-to-10-unit window behind the bomb; selects the armed sprite.
     */
    private boolean isActivated;
    /**
     * Set once the hero is within 2 units of the bomb or past it; selects the blast animation.
     */
    private boolean canBlast;
    /**
     * Set only on entering the arming window, so the blast sound plays at most once per approach
     * through it.
     */
    boolean canPlaySound;

    public ScifiBomb(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public boolean reportFixture(Fixture fixture) {

        if (fixture.getBody().getUserData() != null) {
            // Only a body tagged "pigBody" while the hero state is NORMAL_STATE kills the hero.
            if (MainActor.state == MainActor.NORMAL_STATE && fixture.getBody().getUserData().equals("pigBody")) {
                destroyBody();
                MainActor.state = MainActor.HIT_STATE;
            }
        } else {
            destroyBody();
            gameWorld.level.pattern.onEmp();
        }
        // Returning false ends the query after the first fixture reported.
        return false;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        if (isActive) {
            // A 2 by 2 box around the bomb is queried with the world's shared callback, not this
            // class's reportFixture.
            world.QueryAABB(gameWorld.queryCallback, body.getPosition().x - 1f, body.getPosition().y - 1f, body.getPosition().x + 1f, body.getPosition().y + 1f);

            // Example with the bomb at x=50: a hero between 40 and 48 arms it, and a hero beyond
            // 48 sets off the blast.
            if (MainActor.bodyToTrack.body.getPosition().x > body.getPosition().x - 10 && MainActor.bodyToTrack.body.getPosition().x < body.getPosition().x - 2) {
                isActivated = true;
                canPlaySound = true;
            } else if (body.getPosition().x - 2 < MainActor.bodyToTrack.body.getPosition().x) {
                if (canPlaySound) {
                    canPlaySound = false;
                    Sounds.playSound(Sounds.blast);
                }
                canBlast = true;
                isActivated = false;
            }else {
                isActivated = false;
                canBlast = false;
            }
        }
    }

    @Override
    public void render(SpriteBatch batch) {
        if(isActive) {
            if (isActivated)
                batch.draw(Assets.scifibombActivated, body.getPosition().x - 0.725f, body.getPosition().y - 1.025f, 0.725f, 1.025f, 1.45f, 2.05f, 1, 1, (float) Math.toDegrees(body.getAngle()));
            else if (canBlast)
                batch.draw(Assets.blastEffect.getKeyFrame(Animation.ANIMATION_NONLOOPING), body.getPosition().x - (14f / 2f), body.getPosition().y - (12f / 2f), 7f, 6f, 14f, 12f, 1, 1, 0);
            else
                batch.draw(Assets.scifiBomb, body.getPosition().x - 0.725f, body.getPosition().y - 1.025f, 0.725f, 1.025f, 1.45f, 2.05f, 1, 1, (float) Math.toDegrees(body.getAngle()));
        }
    }

    @Override
    public void updatePosition(int number, int value, float lastGeneratedX, float lastGeneratedY) {

        // The coordinates passed in are ignored; the bomb always starts 20 units ahead of the hero
        // at height 8.
        createBody(MainActor.bodyToTrack.body.getPosition().x + 20, 8f);
        setActive(true);
        isActivated = false;
        canBlast = false;

        // The blast animation's state time lives on the shared asset, so resetting it here
        // restarts the blast for every bomb.
        Assets.blastEffect.stateTime1 = 0;
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.SCIFIBOMB;
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createCircle(world, BodyDef.BodyType.DynamicBody, 0.4f, 0.5f, 0.5f, (short) 2, (short) 8, false);
        body.setUserData(this);
        body.setTransform(x, y, 0);

        // A small push and an angular velocity of 0.4 rad/s start the spin that render shows by
        // converting the body angle to degrees.
        body.applyForceToCenter(1, 1, true);
        body.setAngularVelocity(0.4f);
        // A new bomb starts silent until the hero passes through the arming window.
        canPlaySound = false;
    }


}
