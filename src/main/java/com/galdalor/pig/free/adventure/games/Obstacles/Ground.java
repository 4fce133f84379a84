/*
 * Keeps a floor edge at y 0.8 and a ceiling edge at y 11, each 60 units long, as kinematic chain
 * bodies that leapfrog forward as the player advances.
 */
package com.galdalor.pig.free.adventure.games.Obstacles;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;

public class Ground
{
    public Body groundBody, upperBody ;
    private int groundWidth=60;


    public Ground(World world)
    {
        initGround(world);
    }

    private void initGround(World world)
    {
        Vector2[] verticesGround =
        {
            new Vector2(0, 0.8f),
            new Vector2(groundWidth, 0.8f),
        };

        Vector2[] verticesUpper =
        {
            new Vector2(0, 11.0f),
            new Vector2(groundWidth, 11.0f),
        };

        groundBody=Box2dUtils.createChainShape(world, BodyDef.BodyType.KinematicBody, verticesGround, 1, 0, (short) 8, (short) 22);
        upperBody=Box2dUtils.createChainShape(world, BodyDef.BodyType.KinematicBody, verticesUpper, 1, 0, (short) 8, (short) 22);
        // Only the floor carries the "ground" tag; the ceiling gets no user data.
        groundBody.setUserData("ground");
    }

    // moves floor and ceiling forward once the player has passed far enough
    public void update()
    {
        // Once the player is more than 40 units past the bodies' origin, both edges jump 35 units
        // forward: with the origin at 0 and the player at 40.1, the edges then cover 35 to 95.
        // Each call makes at most one jump.
        if (groundBody.getPosition().x+40.0f < MainActor.bodyToTrack.body.getPosition().x)
        {
            groundBody.setTransform(groundBody.getPosition().x+35,0 ,0);
            upperBody.setTransform(upperBody.getPosition().x+35,0 ,0);
        }
    }

    public void init()
    {
        // Puts both edges back at the origin, covering 0 to 60 again.
        groundBody.setTransform(0,0,0);
        upperBody.setTransform(0,0,0);
    }
}
