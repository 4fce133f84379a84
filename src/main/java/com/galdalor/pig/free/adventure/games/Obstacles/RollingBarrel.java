/*
 * A barrel that drifts left at 1 unit per second with no gravity and plays a looping roll
 * animation. The animation runs on its own clock, restarted at each placement.
 */
package com.galdalor.pig.free.adventure.games.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Obstacles.base.BaseActor;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

public class RollingBarrel extends BaseActor {
    public static final float barrelWidth = 1.8f;
    public static final float barrelHeight = 2.575f;
    private float stateTime;


    public RollingBarrel(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // The clock advances every frame, and render uses it as the looping animation time.
        stateTime += delta;
    }

    @Override
    public void render(SpriteBatch batch) {
        if (isActive)
            batch.draw(Assets.rollingBarrel.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime), body.getPosition().x - barrelWidth / 2f, body.getPosition().y - 1.287f, barrelWidth, barrelHeight);
    }

    @Override
    public void updatePosition(int number, int value, float lastGeneratedX, float lastGeneratedY) {

        createBody(lastGeneratedX, lastGeneratedY);
        setActive(true);
        // Resetting after setActive restarts the roll animation for each reused barrel.
        stateTime = 0;
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.BARREL;
    }

    @Override
    public void createBody(float x, float y) {

        body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, barrelWidth, barrelHeight, 0.1f
                , 0, (short) 4, (short) 16, (short) -1, true);
        // The leftward velocity is set once at creation; with zero gravity scale it changes only
        // through contacts.
        body.setLinearVelocity(-1,0);
        body.setGravityScale(0);
        body.setUserData(this);
        body.setTransform(x, y, 0);
    }
}
