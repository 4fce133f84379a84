/*
 * A coin backed by a static circular Box2D body that holds the Coin as its user data, so contact
 * handling can get the coin back and read its COIN type. The body is made once, in the
 * constructor, and then reused. setPosition moves it and marks it active, and onEMP deactivates it
 * and plays the coin sound.
 */
package com.galdalor.pig.free.adventure.games.Manager.Coin;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Manager.interfaces.CollisionInfo;
import com.galdalor.pig.free.adventure.games.Sounds;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;

public class Coin implements CollisionInfo{

    public static final float COIN_WIDTH = 1f;
    public static final float COIN_HEIGHT = 1f;
    private World world;

    public Body coinBody;
    public Sprite sprite;
    public boolean coinEffectShow;

    public Coin(World world)
    {
        this.world = world;
        coinEffectShow = false;
        generateBody();
    }

    private void generateBody() {

        // The body is created at (0, 0) and stays there until setPosition moves it, so a coin can
        // be reused without a new body.
        coinBody = Box2dUtils.createCircle(world,BodyDef.BodyType.StaticBody,0,0.1f,0.1f,(short) 4,(short) 16,true);
        // Contact code gets this Coin back from the body through its user data.
        coinBody.setUserData(this);
    }

    public void render(SpriteBatch renderer) {

    }
    public float getX() {
        return coinBody.getPosition().x;
    }

    public void setPosition(float x,float y) {
        // setTransform moves the body straight to the new spot, with the angle set to 0, rather
        // than through the physics step.
        coinBody.setTransform(x,y,0);
        setActive(true);
    }

    public void setActive(boolean active) {


    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.COIN;
    }

    @Override
    public void onEMP() {
        setActive(false);
        Sounds.playSound(Sounds.coin);
    }
}
