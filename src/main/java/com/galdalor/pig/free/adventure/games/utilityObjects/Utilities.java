/*
 * A collectible shown as a spinning glow plus one of three icons, chosen from the generator's
 * amplitudePattern. A hit reported through onEMP only sets a flag. The next update destroys the
 * body and switches the main actor into the matching state, so the world changes happen inside the
 * update step and not in the callback.
 */
package com.galdalor.pig.free.adventure.games.utilityObjects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Obstacles.base.BaseActor;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;

public class Utilities extends BaseActor
{
    /**
     * Values of type and of the amplitudePattern argument; each selects an icon and a MainActor
     * state.
     */
    public static final int FART = 0;
    public static final int TELEPORTATION = 1;
    public static final int BUCKET = 2;
    /**
     * Set by onEMP and consumed by the next update.
     */
    private boolean canDelete;
    private int type;
    public Utilities(final World world, final GameWorld gameWorld)
    {
        super(world, gameWorld);
    }

    @Override
    public void render(SpriteBatch batch)
    {
        if (isActive)
        {
            float x = body.getPosition().x;
            float y = body.getPosition().y;
            // Centers the glow on the body. The shared glow sprite turns another 5 degrees on each
            // render call, so its spin speed follows the frame rate.
            Assets.boostGlow.setPosition(x - Assets.boostGlow.getWidth()/2 , y - Assets.boostGlow.getHeight()/2);
            Assets.boostGlow.rotate(5f);
            Assets.boostGlow.draw(batch);

            // A type outside 0 to 2 falls to default, so only the glow is drawn.
            switch (type)
            {
                case FART:
                    Assets.fartBoostIcon.setPosition(x - Assets.fartBoostIcon.getWidth()/2 , y - Assets.fartBoostIcon.getHeight()/2);
                    Assets.fartBoostIcon.draw(batch);
                break;
                case TELEPORTATION:
                    Assets.teleportIcon.setPosition(x - Assets.teleportIcon.getWidth()/2 , y - Assets.teleportIcon.getHeight()/2);
                    Assets.teleportIcon.draw(batch);
                break;
                case BUCKET:
                    Assets.goldenBucketIcon.setPosition(x - Assets.goldenBucketIcon.getWidth()/2 , y - Assets.goldenBucketIcon.getHeight()/2);
                    Assets.goldenBucketIcon.draw(batch);
                break;
                default:break;
            }
        }
    }

    @Override
    public void updatePosition(int count, int amplitudePattern, float x, float y)
    {
        // Values above 2 become FART, for example 5 becomes 0. Negative values pass through and
        // match no case in render or update.
        if(amplitudePattern > 2)
            amplitudePattern = 0;

        this.type = amplitudePattern;
        createBody(x,y);
        setActive(true);
        // Clears any pending removal left over from the previous use of this object.
        canDelete = false;
    }

    @Override
    public Generator.GeneratorEnum getType()
    {
        return Generator.GeneratorEnum.UTILITY_BOX;
    }

    @Override
    public void createBody(float x, float y)
    {
        // category 4, mask 16, group 8; sensor body
        body = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, 1.5f, 1.5f, 0.01f, 0f, (short) 4, (short) 16, (short) 8, true);
        body.setUserData(this);
        body.setTransform(x, y, 0f);
    }

    @Override
    public void update(float delta)
    {
        super.update(delta);

        if (canDelete)
        {
            // Cleared first so the body is destroyed and the state changed only once per hit.
            canDelete = false;
            destroyBody();
            // switch the player into the state of the collected utility
            switch (type)
            {
                case FART:
                    gameWorld.actor.changeStateTo(MainActor.FART);
                    break;
                case TELEPORTATION:
                    gameWorld.actor.changeStateTo(MainActor.TELEPORTING);
                    break;
                case BUCKET:
                    gameWorld.actor.changeStateTo(MainActor.GOLDEN_BUCKET);
                    break;
                default:break;
            }
        }
    }

    @Override
    public void onEMP()
    {
        // Repeated hits before the next update set the flag only once, giving a single state
        // change.
        if (!canDelete)
        {
            canDelete = true;
        }
    }
}
