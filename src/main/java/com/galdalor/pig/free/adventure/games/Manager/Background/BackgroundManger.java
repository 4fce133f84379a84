/*
 * Keeps a fixed pool of four wall tiles and two foreground props and recycles them, so the scenery
 * keeps going as the tracked body moves right. init lays the tiles end to end from x = 0. update
 * re-places any inactive tile at lastBgX, the running right end of the row, so init must run
 * before update. Props are re-placed ahead of the tracked body, and render draws tiles first so
 * the props sit in front.
 */
package com.galdalor.pig.free.adventure.games.Manager.Background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Pattern;

import java.util.ArrayList;

public class BackgroundManger {

    public ArrayList<Bg> bg = new ArrayList<Bg>();
    public ArrayList<BgObject> bgFront = new ArrayList<BgObject>();
    private static final int MAX_BG = 4;
    private static final int MAX_BG_FRONT = 2;


    private float lastBgX;

    public BackgroundManger() {
        for(int i = 0; i < MAX_BG; i++) {
            bg.add(new Bg());
        }
        for(int i = 0 ; i < MAX_BG_FRONT; i++) {
            bgFront.add(new BgObject());
        }
    }

    public void init() {

        lastBgX = 0;
        for(int y = 0; y < MAX_BG; y++) {
            bg.get(y).init(lastBgX,0);
            // Each tile starts 0.1 units left of the previous right edge; with four 10-unit tiles,
            // x is 0, 9.9, 19.8 and 29.7, and lastBgX ends at 39.6.
            lastBgX+=bg.get(y).width - 0.1f;
        }

        bgFront.get(0).init(Pattern.rand.nextInt(2),3);
        bgFront.get(1).init(Pattern.rand.nextInt(8)+6,3);
    }

    public void update(float deltaTime) {

        for(int b = 0 ; b < MAX_BG ; b++) {
            if(bg.get(b).isActive) {
                bg.get(b).update(deltaTime);
            } else {
                // A retired tile is moved to the current right end, and lastBgX is advanced by its
                // new width.
                bg.get(b).init(lastBgX,0);
                lastBgX += bg.get(b).width - 0.1f;
            }
        }

        for(int bf = 0 ; bf < MAX_BG_FRONT; bf++) {
            if(bgFront.get(bf).isActive) {
                bgFront.get(bf).update(deltaTime);
            } else {
                // nextInt(10) yields 0 to 9, so a recycled prop lands 20 to 29 units ahead of the
                // tracked body, at y = 3.
                bgFront.get(bf).init(MainActor.bodyToTrack.body.getPosition().x + 20 + Pattern.rand.nextInt(10),3);
            }

        }


    }
    public void render(SpriteBatch renderer)
    {
        for (int b = 0; b < MAX_BG; b++) {
            bg.get(b).render(renderer);
        }

        for (int bf = 0; bf < MAX_BG_FRONT; bf++) {
            bgFront.get(bf).render(renderer);
        }

    }
}
