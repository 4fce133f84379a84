/*
 * A laser beam that keeps 7 units ahead of the tracked hero at a fixed height and runs a cycle of
 * about four seconds. updatePosition resets the timer and the emitter offsets, picks the height
 * from the pattern size and index, then creates the body. update moves the body, advances the
 * timer and slides the two emitter sprites out and back. Between 2.5 and 3.6 seconds it queries
 * the beam's box, and a hit sets the hero's static hit state and electric death type. Past 4
 * seconds the body is destroyed.
 */
package com.galdalor.pig.free.adventure.games.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Heroes.Piggy;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Pattern;
import com.galdalor.pig.free.adventure.games.Manager.interfaces.CollisionInfo;
import com.galdalor.pig.free.adventure.games.Obstacles.base.BaseActor;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

public class LaserBeam extends BaseActor {
    public static final float LASER_HEIGHT = 0.5f;
    public static final int LASER_WIDTH = 16;
    /**
     * The beam can hurt only while the timer is strictly between 2.5 and 3.6 seconds; the beam
     * sprite appears one second earlier, at 1.5.
     */
    private static final float COLLISION_START_TIME = 2.5f;
    private static final float COLLISION_END_TIME = 3.6f;
    private static final float TOTAL_TIME = 4f;
    /**
     * Shared by every beam and stateless; it writes only the static MainActor.state and
     * Piggy.deathType.
     */
    private static final QueryCallback queryCallback = new QueryCallback() {
        @Override
        public boolean reportFixture(Fixture fixture) {
            if (fixture.getBody().getUserData() instanceof CollisionInfo) {
                CollisionInfo actor = (CollisionInfo) fixture.getBody().getUserData();
                if (actor.getType() == Generator.GeneratorEnum.PIGGY) {
                    MainActor.state = MainActor.HIT_STATE;
                    Piggy.deathType = Piggy.Death_Type.electric;
                }
            }
            // Returning true goes on through every fixture in the box, so the beam's own body
            // reported first does not hide the hero.
            return true;
        }
    };
    /**
     * Seconds since the last placement, reset by updatePosition and onEMP.
     */
    private float time;
    private float yPos;
    /**
     * Horizontal offsets of the left and right emitter sprites from the body centre, growing to
     * 8.7 and then shrinking.
     */
    private float leftField;
    private float rightField;

    public LaserBeam(World world, GameWorld gameWorld) {
        super(world, gameWorld);
        leftField = 0;
        rightField = 0;
    }

    public void showShapeRenderer(ShapeRenderer shapeRenderer) {
        // Debug outline drawn only after 3.0 seconds, sized like the 16 by 0.25 query box rather
        // than the 0.5-tall body.
        if (time > COLLISION_START_TIME + 0.5f)
            shapeRenderer.rect(body.getPosition().x - 8f, body.getPosition().y - 0.25f / 2, 16f, 0.25f);
    }

    @Override
    public void update(float delta) {
        if (  isActive ) {
            // The body is re-placed every frame, so the beam follows the hero's x while keeping
            // the height chosen at placement.
            body.setTransform(MainActor.bodyToTrack.body.getPosition().x + 7,yPos,0);
            time += delta;
            if (time < COLLISION_END_TIME) {
                // The growth is 1 unit per frame, not scaled by delta: from 0 it reaches 9 on the
                // ninth frame and is clamped to 8.7 on the tenth.
                if (leftField < 8.7f) {
                    leftField += 1f;
                } else {
                    leftField = 8.7f;
                }
                if (rightField < 8.7f) {
                    rightField += 1f;
                } else {
                    rightField = 8.7f;
                }
            } else {
                // Retraction runs at 20 units per second, and the last step is not clamped, so an
                // offset can end slightly below 1.7.
                if (leftField > 1.7f) {
                    leftField -= 20.0f * delta;
                }
                if (rightField > 1.7f) {
                    rightField -= 20.0f * delta;
                }
            }

            if (time > TOTAL_TIME) {
                destroyBody();
            } else if (time > COLLISION_START_TIME && time < COLLISION_END_TIME) {
                // The box spans 8 units each side of the centre and only 0.125 above and below it,
                // half the body's height.
                world.QueryAABB(queryCallback, body.getPosition().x - 8f, body.getPosition().y - 0.25f / 2, body.getPosition().x + 8f, body.getPosition().y + 0.25f / 2);
            }
        }
    }

    @Override
    public void render(SpriteBatch batch) {
        if(isActive) {
            // The beam animation's clock starts at zero at 1.5 seconds, and the sprite is three
            // times LASER_HEIGHT tall, centred on the body.
            if (time > COLLISION_START_TIME - 1 && time < COLLISION_END_TIME)
                batch.draw(Assets.laserBeam.getKeyFrame(Animation.ANIMATION_NONLOOPING, time - (COLLISION_START_TIME - 1)), body.getPosition().x - LASER_WIDTH / 2f, body.getPosition().y - LASER_HEIGHT * 3 / 2f, LASER_WIDTH, LASER_HEIGHT * 3);

            batch.draw(Assets.laserField.getKeyFrame(Animation.ANIMATION_NONLOOPING, time), body.getPosition().x - leftField, body.getPosition().y - 1.1f, 2.1f, 2.5f);
            // The negative width mirrors the right emitter so it extends left from x + rightField;
            // at 8.7 the two sprites cover x-8.7 to x-6.6 and x+6.6 to x+8.7.
            batch.draw(Assets.laserField.getKeyFrame(Animation.ANIMATION_NONLOOPING, time), body.getPosition().x + rightField, body.getPosition().y - 1.1f, -2.1f, 2.5f);
        }
    }

    @Override
    public void updatePosition(int number, int iterator, float lastGeneratedX, float lastGeneratedY) {
        time = 0;
        leftField = 0;
        rightField = 0;
        // The default height 3 stays for any number and iterator pair not matched below.
        yPos = 3f;

        // A group of three uses heights 7, 9 and 11 for iterators 0 to 2, and a group of two uses
        // 1.5 and 10. Otherwise iterator 0 gets a random whole height from 6 to 9.
        if (number == 3) {
            switch (iterator) {
                case 0:
                    yPos = 7f;
                    break;
                case 1:
                    yPos = 9f;

                    break;
                case 2:
                    yPos = 11f;

                    break;

            }
        } else if (number == 2) {
            switch (iterator) {
                case 0:
                    yPos = 1.5f;
                    break;
                case 1:
                    yPos = 10f;

                    break;
            }
        } else {
            switch (iterator) {
                case 0:
                    yPos = Pattern.rand.nextInt(4) + 6;
                    break;
            }
        }


        createBody(lastGeneratedX, yPos);
        setActive(true);
    }

    @Override
    public void onEMP() {
        // Clears the timer and offsets and deactivates before the base class handles the EMP.
        time = 0;
        leftField = 0;
        rightField = 0;
        isActive = false;
        super.onEMP();
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.LASER_BEAM;
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, LASER_WIDTH, LASER_HEIGHT, 0.01f
                , 0, (short) 2, (short) 0, (short) -1, true);
        body.setUserData(this);
        // With zero gravity scale the dynamic body hangs where setTransform puts it.
        body.setGravityScale(0);
        body.setTransform(x, y, 0);
    }
}
