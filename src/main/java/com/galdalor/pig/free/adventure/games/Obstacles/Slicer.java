/*
 * A fixed round hazard placed at the generator's coordinates. Its sprite is turned by the negated
 * global GameWorld.thetha each frame, so all slicers show the same angle.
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

public class Slicer extends BaseActor {

    public Slicer(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void render(SpriteBatch batch) {
        if(isActive)
            batch.draw(Assets.slicer,body.getPosition().x - (1.875f/2),body.getPosition().y - (1.775f /2),1.875f/2,1.775f/2,1.875f,1.775f,1,1,-GameWorld.thetha);
    }

    @Override
    public void updatePosition(int number,int iterator,float lastGeneratedX,float lastGeneratedY) {
        createBody(lastGeneratedX,lastGeneratedY);
        setActive(true);
    }

    @Override
    public void destroyBody() {
        // Only delegates to the base class.
        super.destroyBody();
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.SLICER;
    }

    @Override
    public void createBody(float x, float y) {
        // A static body, so its position changes only through setTransform.
        body = Box2dUtils.createCircle(world, BodyDef.BodyType.StaticBody, 0, 0.8f, 0.1f, (short) 4, (short) 16,true);
        body.setUserData(this);
        body.setTransform(x, y, 0);
    }
}
