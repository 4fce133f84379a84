/*
 * A fixed laser fence placed at the generator's coordinates and turned by the value passed to
 * updatePosition, read as degrees. render draws the looping fence animation turned by that same
 * angle.
 */
package com.galdalor.pig.free.adventure.games.Obstacles;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Obstacles.base.BaseActor;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.Utils.GenericAnimation;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;

public class LaserFence extends BaseActor {

    public static final float laserFenceHeight = 2.625f;
    public static final float laserFenceWidth = 6f;
    private Sprite keyFrame;
    private float rotation;

    public LaserFence(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void render(SpriteBatch batch) {
        if(isActive) {
            keyFrame = Assets.laserFenceAnim.getKeyFrame(GenericAnimation.ANIMATION_LOOPING);
            // The sprite is shifted left by width/1.8 rather than half the width, so it does not
            // sit exactly centred on the body.
            keyFrame.setPosition(body.getPosition().x - laserFenceWidth / 1.8f, body.getPosition().y - laserFenceHeight / 2f);
            keyFrame.setRotation(rotation);
            keyFrame.draw(batch);
        }
    }

    @Override
    public void updatePosition(int number,int value,float lastGeneratedX,float lastGeneratedY) {

        // The generator's value is used directly as the rotation in degrees, both for the sprite
        // and, converted, for the body.
        rotation = value;
        createBody(lastGeneratedX,lastGeneratedY);
        setActive(true);
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.LASER_FENCE;
    }

    @Override
    public void createBody(float x, float y) {
        // The hitbox is narrower and thinner than the drawn fence: 5 units wide and a quarter of
        // the sprite height, about 0.66.
        body = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, laserFenceWidth -1f, laserFenceHeight/4f, 0.01f
                , 0,(short) 4 , (short) 16,  (short) -1, true);
        body.setUserData(this);
        // rotation is in degrees, the body angle in radians
        body.setTransform(x,y,rotation*MathUtils.degreesToRadians);
    }
}
