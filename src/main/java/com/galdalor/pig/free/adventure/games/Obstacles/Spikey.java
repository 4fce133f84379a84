/*
 * A spike placed at the top or bottom of the playfield by the iterator passed to updatePosition.
 * Its body shape is loaded from the "spikey" entry of the physics file. Type 0 sits at height 9.9
 * unrotated, and type 1 sits at 1.5, with its body turned by PI and its sprite by 180 degrees.
 */
package com.galdalor.pig.free.adventure.games.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Obstacles.base.BaseActor;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;

public class Spikey extends BaseActor {

    private int type=1;  //0 up 1 down
    private float rotation;

    public Spikey(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }



    @Override
    public void render(SpriteBatch batch) {
        if (isActive) {
            if(type == 0)
                batch.draw(Assets.spikey, body.getPosition().x - 1.161f, body.getPosition().y - (2.85f / 2f), 2.325f, 2.85f);
            else
                batch.draw(Assets.spikey, body.getPosition().x - 1.161f, body.getPosition().y - (2.85f / 2f),1.161f,2.85f/ 2f, 2.325f, 2.85f,1,1,180);
        }
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.SPIKEY;
    }

    @Override
    public void updatePosition(int number, int iterator, float lastGeneratedX, float lastGeneratedY) {

        // Only iterator 0 and 1 set a rotation and create a body.
        type = iterator;

        if(type == 0){
            rotation = 0f;
            createBody(lastGeneratedX,9.9f);
        }
        else if(type == 1) {
            rotation = MathUtils.PI;
            createBody(lastGeneratedX,1.5f);
        }
        setActive(true);
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createPhysicsFiltered(world, BodyDef.BodyType.StaticBody, 2.325f, 0.1f, Assets.fileHandle, "spikey", (short) 4,(short) 16,true);
        body.setUserData(this);
        // The rotation is in radians, either 0 or PI.
        body.setTransform(x,y,rotation);
    }
}
