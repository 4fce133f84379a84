/*
 * Base for obstacle actors that each own one Box2D body in a shared World. Subclasses build the
 * body in createBody, and update removes it once it trails the tracked hero by more than ten
 * units. destroyBody, also reached through onEMP, takes the body out of the world, clears the
 * reference and clears the active flag.
 */
package com.galdalor.pig.free.adventure.games.Obstacles.base;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;

public abstract class BaseActor implements BaseActorInterface {
    protected World world;
    protected GameWorld gameWorld;
    public Body body;
    protected boolean isActive;

    /**
     * Starts with no body and inactive.
     */
    public BaseActor(World world, GameWorld gameWorld) {
        this.world = world;
        this.gameWorld = gameWorld;
        body = null;
        isActive = false;
    }

    @Override
    public void update(float dt) {

        // Remove the body once it has fallen far enough behind the tracked hero
        if (isActive) {
            // With the hero at x 50, a body at 39 gives 49 < 50 and is removed; a body at 40
            // stays.
            if (body.getPosition().x + 10 < MainActor.bodyToTrack.body.getPosition().x) {
                destroyBody();
            }
        }
    }

    @Override
    public void setActive(boolean active) {
        isActive = active;
    }

    @Override
    public boolean getActive() {
        return isActive;
    }

    abstract public void createBody(float x, float y);

    public void destroyBody() {
        // The null check and the reset to null make repeated calls harmless, so each body is
        // destroyed only once.
        if (body != null) {
            world.destroyBody(body);
            body = null;
            isActive = false;
        }
    }

    @Override
    public void onEMP() {
        destroyBody();
    }

}
