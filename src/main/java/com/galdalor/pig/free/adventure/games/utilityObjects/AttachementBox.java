/*
 * A Box2D sensor box placed by the level generator that draws a looping glow behind a box sprite
 * at the body's position. Its collision flag and type are static, so every instance shares one
 * value.
 */
package com.galdalor.pig.free.adventure.games.utilityObjects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Obstacles.base.BaseActor;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

public class AttachementBox extends BaseActor
{
    /**
     * Static, so they are shared across all instances; init and updatePosition reset them.
     */
    public static boolean collision;
    public static int type;
    public float boxWidth = 1.975f;
    public float boxHeight = 1.9f;

    public AttachementBox(final World world, final GameWorld gameWorld)
    {
        super(world, gameWorld);
    }

    public void init()
    {
        collision = false;
        type = 1;
    }

    @Override
    public void render(SpriteBatch batch)
    {
        if (isActive)
        {
            // Drawn first so the box appears on top. The glow offsets of 4.1 and 3.8 roughly
            // center the 8.15 by 7.475 image on the body.
            batch.draw(Assets.attachmentboxGlow.getKeyFrame(Animation.ANIMATION_LOOPING), body.getPosition().x - 4.1f, body.getPosition().y - 3.8f, 8.15f, 7.475f);
            // The offsets 0.9875 and 0.95 are half of boxWidth and boxHeight, which centers the
            // box on the body.
            batch.draw(Assets.attachmentBox, body.getPosition().x - 0.9875f, body.getPosition().y - 0.95f, boxWidth, boxHeight);
        }

    }

    @Override
    public void updatePosition(int type, int amplitudePattern, float x, float y)
    {
        createBody(x, y);
        setActive(true);
        // Stored in the shared static field, so the last box positioned decides the type every
        // instance reports.
        AttachementBox.type = type;
        collision = false;
    }

    @Override
    public Generator.GeneratorEnum getType()
    {
        return Generator.GeneratorEnum.ATTACHMENT_BOX;
    }

    /**
     * Each call creates a new static sensor body of boxWidth by boxHeight and moves it to (x, y).
     */
    @Override
    public void createBody(float x, float y)
    {
        // category 4, mask 16, group 8; sensor body
        body = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, boxWidth , boxHeight, 0.01f, 0f, (short) 4, (short) 16, (short) 8, true);
        body.setUserData(this);
        body.setTransform(x, y, 0f);
    }

}
