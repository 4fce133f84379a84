/*
 * Base for scrolling scenery pieces, holding a world-unit position and size, a texture and an
 * active flag. update deactivates a piece once the tracked body has left it behind, and render
 * skips inactive pieces.
 */
package com.galdalor.pig.free.adventure.games.Manager.Background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;

public class BasicBg {

    public float x;
    public float y;
    public float width;
    public float height;

    public boolean isActive;

    public TextureRegion textureRegion;

    public void destroy() {
        isActive = false;
    }

    public void update(float deltaTime) {
        if(!isActive) {
            return;
        }
        // Retires the piece once the body is more than 10 units past its right edge: for x = 0 and
        // width = 10, that happens when the body passes x = 20.
        if(MainActor.bodyToTrack.body.getPosition().x - 10 > x + width) {
            destroy();
        }
    }

    public void render(SpriteBatch renderer) {
        if(isActive) {
            renderer.draw(textureRegion,x,y,width,height);
        }
    }
}
