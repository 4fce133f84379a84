/*
 * Contract for obstacle actors: an active flag, a per-frame update, drawing with a SpriteBatch, an
 * updatePosition call given width, height and camera coordinates, plus the inherited CollisionInfo
 * methods.
 */
package com.galdalor.pig.free.adventure.games.Obstacles.base;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.galdalor.pig.free.adventure.games.Manager.interfaces.CollisionInfo;

public interface BaseActorInterface extends CollisionInfo {

    public void setActive(boolean active);

    public boolean getActive();

    public void update(float dt);

    public void render(SpriteBatch spriteBatch);

    public void updatePosition(int width, int height, float cameraX, float cameraY);
}
