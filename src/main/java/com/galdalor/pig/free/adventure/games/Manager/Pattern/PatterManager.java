/*
 * Spawns obstacle patterns ahead of a tracked body in a side-scrolling level, lays out coin groups
 * next to them, and drives the live ones each frame. The constructor fills fixed pools of
 * obstacles: four each of chainsaw, knife and axe, six each of spikey, slicer, laser fence,
 * electric field and laser beam, plus one barrel, bomb, attachment box and utility box.
 * updatePattern is called with the level's progress and asks Pattern for the next pattern. The
 * first entry of that pattern picks the obstacle kind and its length sets how many to place. It
 * takes inactive pool members, positions them, and appends them to the live list that update,
 * render, onEmp and destroy walk. The spawn cursor newPosition is shared state: each pattern moves
 * it forward, and it decides when the next pattern is due.
 */
package com.galdalor.pig.free.adventure.games.Manager.Pattern;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.PuffAnimation;
import com.galdalor.pig.free.adventure.games.Manager.interfaces.LevelMainCallback;
import com.galdalor.pig.free.adventure.games.Manager.newCoins.CoinManger;
import com.galdalor.pig.free.adventure.games.Manager.newCoins.CoinMatrix.CoinPattern;
import com.galdalor.pig.free.adventure.games.Obstacles.Axe;
import com.galdalor.pig.free.adventure.games.Obstacles.ButcherKnife;
import com.galdalor.pig.free.adventure.games.Obstacles.ChainSaw;
import com.galdalor.pig.free.adventure.games.Obstacles.ElectricField;
import com.galdalor.pig.free.adventure.games.Obstacles.LaserBeam;
import com.galdalor.pig.free.adventure.games.Obstacles.LaserFence;
import com.galdalor.pig.free.adventure.games.Obstacles.RollingBarrel;
import com.galdalor.pig.free.adventure.games.Obstacles.ScifiBomb;
import com.galdalor.pig.free.adventure.games.Obstacles.Slicer;
import com.galdalor.pig.free.adventure.games.Obstacles.Spikey;
import com.galdalor.pig.free.adventure.games.Obstacles.base.BaseActor;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.utilityObjects.AttachementBox;
import com.galdalor.pig.free.adventure.games.utilityObjects.Utilities;

import java.util.ArrayList;

public class PatterManager {
    /**
     * Fixed-size pools that are made once and reused. A member counts as free while getActive() is
     * false, and updatePattern only ever takes free members. The loops in init expect exactly 4
     * chainsaws, knives and axes and exactly 6 of each other kind, matching the constructor.
     */
    private ArrayList<Slicer> slicerList = new ArrayList<Slicer>();
    private ArrayList<ElectricField> electricFieldList = new ArrayList<ElectricField>();
    private ArrayList<LaserFence> laserFenceList = new ArrayList<LaserFence>();
    private ArrayList<LaserBeam> laserBeamList = new ArrayList<LaserBeam>();
    private ArrayList<Spikey> spikeyList = new ArrayList<Spikey>();
    private ArrayList<ButcherKnife> knifeList = new ArrayList<ButcherKnife>();
    private ArrayList<ChainSaw> chainsawList = new ArrayList<ChainSaw>();
    private ArrayList<Axe> axeList = new ArrayList<Axe>();
    /**
     * Single-instance obstacles. Each can be on screen at most once, so a pattern that asks for
     * one while it is still active spawns nothing for that turn.
     */
    private RollingBarrel rBarrel = null;
    private AttachementBox box = null;
    private ScifiBomb scifiBomb = null;
    private Utilities utilityBox = null;
    /**
     * Spawn cursor in world units. x is the position where the next obstacle of a pattern goes and
     * keeps moving forward as pieces are laid out. y is written only by the single electric-field
     * and single laser-fence layouts, and init resets both coordinates to 0.
     */
    final Vector2 newPosition = new Vector2();
    /**
     * Shared puff effect. onEmp adds a puff at each live body, and update and render advance and
     * draw it after the obstacles.
     */
    private PuffAnimation puffAnim;
    private LevelMainCallback callback;
    /**
     * Live list of everything spawned. update drops an entry as soon as its getActive() turns
     * false, which is what makes a pool member count as removed from play here.
     */
    private ArrayList<BaseActor> objects;
    /**
     * Coin spawner that every pattern writes into. It is updated and drawn alongside the obstacles
     * and is public so other code can reach it directly.
     */
    public CoinManger coins;

    /**
     * Builds every pool member against the same physics world and game world, then calls init.
     * init must run last because it touches the pools, box, bomb, barrel, utility box, coins and
     * the objects list, all of which are created above it.
     */
    public PatterManager(World world, GameWorld gameWorld, LevelMainCallback levelMainCallback) {
        // The bounds 4 and 6 here must match the loops in init, which index the lists with the
        // same bounds.
        for (int i = 0; i < 4; i++) {
            chainsawList.add(new ChainSaw(world, gameWorld));
            knifeList.add(new ButcherKnife(world, gameWorld));
            axeList.add(new Axe(world, gameWorld));
        }
        for (int i = 0; i < 6; i++) {
            spikeyList.add(new Spikey(world, gameWorld));
            slicerList.add(new Slicer(world, gameWorld));
            laserFenceList.add(new LaserFence(world, gameWorld));
            electricFieldList.add(new ElectricField(world, gameWorld));
            laserBeamList.add(new LaserBeam(world, gameWorld));
        }
        // The barrel, box, bomb and utility box are created once, so each pattern that needs one
        // reuses the same instance.
        rBarrel = new RollingBarrel(world, gameWorld);
        box = new AttachementBox(world, gameWorld);
        scifiBomb = new ScifiBomb(world, gameWorld);
        puffAnim = new PuffAnimation();
        callback = levelMainCallback;
        objects = new ArrayList<BaseActor>();
        coins = new CoinManger();
        utilityBox = new Utilities(world, gameWorld);
        // Brings the freshly built pools into the same reset state that a level restart gets.
        init();
    }

    /**
     * Resets the manager for a fresh run. It empties the live list, reinitialises the coins, moves
     * the cursor back to the origin and calls onEMP on every pooled obstacle and single instance.
     * The utility box gets destroyBody instead. The cursor reset makes the next updatePattern call
     * spawn at once, because 0 is less than any tracked x plus 20 once the tracked body is past
     * -20.
     */
    public void init() {
        // Clearing only drops the references; each obstacle is then reset through its own onEMP
        // call below.
        objects.clear();
        coins.init();
        newPosition.set(0, 0);
        // Index-based loops that use the pool sizes fixed in the constructor; a smaller pool would
        // throw here.
        for (int i = 0; i < 4; i++) {
            chainsawList.get(i).onEMP();
            knifeList.get(i).onEMP();
            axeList.get(i).onEMP();
        }
        for (int i = 0; i < 6; i++) {
            spikeyList.get(i).onEMP();
            slicerList.get(i).onEMP();
            laserFenceList.get(i).onEMP();
            electricFieldList.get(i).onEMP();
            laserBeamList.get(i).onEMP();
        }
        box.onEMP();
        scifiBomb.onEMP();
        rBarrel.onEMP();
        // The utility box is reset with destroyBody here, while the other single instances go
        // through onEMP.
        utilityBox.destroyBody();
    }

    public void dispose() {

    }

    /**
     * Per-frame step. It updates each live obstacle, removes any that have gone inactive, then
     * advances coins and the puff effect by the same delta time.
     */
    public void update(float deltaTime) {
        // The size is re-read on every pass because the list shrinks inside the loop.
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i).getActive()) {
                objects.get(i).update(deltaTime);
            } else {
                // Stepping i back after remove keeps the element that slid into slot i from being
                // skipped. For example, with [A, B, C] and A inactive, A is removed, B moves to
                // index 0, and i goes back to 0 so B is checked next.
                objects.remove(i);
                i--;
            }
        }
        coins.update(deltaTime);
        puffAnim.update(deltaTime);
    }

    /**
     * Draws in a fixed layer order: coins first, obstacles over them, and the puff effect on top.
     */
    public void render(SpriteBatch batch) {
        // Coins are drawn before the obstacles so an obstacle covers any coin it overlaps.
        coins.render(batch);
        for (int i = 0; i < objects.size(); i++) {
            objects.get(i).render(batch);
        }
        // The puff effect is drawn last so it stays visible over the obstacles it replaces.
        puffAnim.render(batch);
    }

    /**
     * Clears the screen of obstacles, as when an EMP fires. It tells the level to reset its
     * distance counter, leaves a puff at each live obstacle that still has a physics body, calls
     * onEMP on those obstacles, destroys the utility box body and turns on puff display. The
     * entries stay in objects; update drops each one once its getActive() reports false.
     */
    public void onEmp() {
        // The level callback runs before any obstacle is touched.
        callback.resetLevelDistace();
        for (int i = 0; i < objects.size(); i++) {
            // Obstacles without a body are skipped entirely: they get no puff and no onEMP call,
            // because the puff position is read from the body.
            if (objects.get(i).body != null) {
                puffAnim.add(objects.get(i).body.getPosition());
                objects.get(i).onEMP();
            }
        }
        utilityBox.destroyBody();
        // Puff display is switched on only after all puff positions have been queued.
        puffAnim.setCanShowPuffAninm(true);
    }

    // Spawns the next obstacle pattern once the tracked body gets within 20 units of the last spawn point
    public void updatePattern(float levelCompleteDistance) {
        // The spawn trigger: a new pattern is due only while the cursor is less than 20 units
        // ahead of the tracked body. For example, with the body at x=100 and the cursor at 115,
        // 115 < 120 and a pattern spawns; with the cursor at 125, nothing happens this call.
        if (newPosition.x < MainActor.bodyToTrack.body.getPosition().x + 20) {
            // Trailing gap added after most patterns so that consecutive patterns do not overlap.
            // The laser beam pattern adds four times this value, and the attachment and utility
            // boxes add half.
            float MINGAP = 8f;
            // Fetched before the length check, so Pattern is queried on every trigger even when it
            // returns an empty array.
            Generator.GeneratorEnum[] patternArray = Pattern.getPattern();
            // The cursor jumps to 20 ahead of the tracked body before any layout, so each pattern
            // starts just off the leading edge, whatever the cursor was before. This happens even
            // for an empty pattern, which still postpones the next trigger. For example, with the
            // body at 100: the cursor becomes 120, a single chainsaw sits at 120, MINGAP makes it
            // 128, and the next pattern is due once the body passes 108.
            newPosition.x = MainActor.bodyToTrack.body.getPosition().x + 20;
            // An empty pattern spawns nothing; the cursor has still been moved forward above.
            if (patternArray.length > 0) {
                int length = patternArray.length;
                int i, counter, randomCase;
                float randomNum;
                int totalNumber;
                // Only the first entry picks the obstacle kind. In most branches the array length
                // is used as the count, but the laser beam draws its own count and the
                // single-instance kinds ignore the length.
                switch (patternArray[0]) {
                    // Chainsaw pattern. It walks the pool in order and takes free members until
                    // totalNumber have been placed. If fewer are free, fewer are placed, and the
                    // later counter layouts never run.
                    case CHAINSAW:
                        counter = 0;
                        totalNumber = patternArray.length;
                        for (i = 0; i < chainsawList.size(); i++) {
                            // counter is the slot within the pattern (0 for the first piece, 1 for
                            // the second) and selects which sub-layout applies to this pool
                            // member.
                            if (chainsawList.get(i).getActive() == false && counter < totalNumber) {
                                if(totalNumber==1){
                                    // Single chainsaw: placed at the cursor at height 8, 9 or 10,
                                    // with a coin group 2 units behind it.
                                    chainsawList.get(i).updatePosition(totalNumber, 0, newPosition.x, Pattern.rand.nextInt(3) + 8f);
                                    coins.generateCoins(newPosition.x - 2, 1, CoinPattern.DOUBLE_ARROW);
                                }
                                else if(totalNumber==2){
                                    randomCase = Pattern.rand.nextInt(2);
                                    randomCase=1;
                                    switch (randomCase) {
                                        case 0:
                                            switch (counter) {
                                                case 0:
                                                    chainsawList.get(i).updatePosition(1, 0, newPosition.x, 4);
                                                    coins.generateCoins(newPosition.x + 2, 3, CoinPattern.CROSS);
                                                    coins.generateCoins(newPosition.x + 11, 7, CoinPattern.DOUBLE_ARROW);
                                                    // The 12-unit step after the first piece puts the
                                                    // second piece 12 units further on. With the cursor
                                                    // at 120, the pieces sit at 120 and 132, and MINGAP
                                                    // leaves the cursor at 140.
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    chainsawList.get(i).updatePosition(1, 1, newPosition.x, 6);
                                                    break;
                                            }
                                            break;
                                        case 1:
                                            switch (counter) {
                                                case 0:
                                                    chainsawList.get(i).updatePosition(1, 1, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x, 3, CoinPattern.ARROW_WITH_FEATHER);
                                                    coins.generateCoins(newPosition.x + 10, 7, CoinPattern.DOUBLE_ARROW);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    chainsawList.get(i).updatePosition(1, 0, newPosition.x, 4);
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                // Every taken member joins the live list, so update and render
                                // start driving it from the next frame.
                                objects.add(chainsawList.get(i));
                                counter++;
                            }
                        }
                        // MINGAP is added once after all pieces, on top of any per-piece steps.
                        newPosition.x += MINGAP;
                        break;
                    // Spikey pattern. Each free spikey first moves the cursor 6 forward, so even
                    // the first one sits at 26 ahead of the body rather than 20.
                    case SPIKEY:
                        counter = 0;
                        totalNumber = patternArray.length;
                        for (i = 0; i < spikeyList.size(); i++) {
                            if (spikeyList.get(i).getActive() == false && counter < totalNumber) {
                                // This per-piece step runs before the layout step below, so two
                                // spikeys get 6 + 9 + 6 = 21 units between the start and the
                                // second piece in layouts 0 and 1.
                                newPosition.x += 6;
                                if (totalNumber == 1) {
                                    // Single spikey: a coin flip picks variant 0 or 1. The height
                                    // is 6 because counter is 0, and the coin group 3 units behind
                                    // is at height 1 or 3.
                                    boolean b = Pattern.rand.nextBoolean();
                                    if (b) {
                                        // The height formula 6 + counter * 2 gives 6 for the first
                                        // piece and 8 for the second.
                                        spikeyList.get(i).updatePosition(1, 0, newPosition.x, 6 + counter * 2);
                                        coins.generateCoins(newPosition.x - 3, 1, null);
                                    } else {
                                        spikeyList.get(i).updatePosition(1, 1, newPosition.x, 6 + counter * 2);
                                        coins.generateCoins(newPosition.x - 3, 3, null);
                                    }
                                } else if (totalNumber == 2) {
                                    // The layout is drawn inside the loop, once for each spikey,
                                    // so the first and second pieces can come from different
                                    // layouts. The draw is stored as a float and cast back to pick
                                    // the case.
                                    randomNum = Pattern.rand.nextInt(3);
                                    switch ((int) randomNum) {
                                        case 0:
                                            switch (counter) {
                                                case 0:
                                                    spikeyList.get(i).updatePosition(1, 0, newPosition.x, 6 + counter * 2);
                                                    coins.generateCoins(newPosition.x - 3, 1, null);
                                                    // Trace of layout 0 from cursor 120: the first piece
                                                    // is at 126 and height 6, the cursor moves to 135,
                                                    // the second piece is at 141 and height 8, and
                                                    // MINGAP ends the cursor at 149.
                                                    newPosition.x += 9;
                                                    break;
                                                case 1:
                                                    spikeyList.get(i).updatePosition(1, 1, newPosition.x, 6 + counter * 2);
                                                    coins.generateCoins(newPosition.x - 3, 4, null);
                                                    break;
                                            }
                                            break;
                                        case 1:
                                            switch (counter) {
                                                case 0:
                                                    spikeyList.get(i).updatePosition(1, 1, newPosition.x, 6 + counter * 2);
                                                    coins.generateCoins(newPosition.x - 3, 4, null);
                                                    newPosition.x += 9;
                                                    break;
                                                case 1:
                                                    spikeyList.get(i).updatePosition(1, 0, newPosition.x, 6 + counter * 2);
                                                    coins.generateCoins(newPosition.x - 3, 1, null);
                                                    break;
                                            }
                                            break;
                                        case 2:
                                            switch (counter) {
                                                case 0:
                                                    spikeyList.get(i).updatePosition(1, 1, newPosition.x, 6 + counter * 2);
                                                    // Layout 2 has no extra step, so its two pieces are
                                                    // only 6 apart (126 and 132 from cursor 120).
                                                    // Wave-shaped coin groups are set just behind each
                                                    // piece.
                                                    coins.generateCoins(newPosition.x - 5, 5, CoinPattern.UPPER_WAVE_PATTERN);
                                                    break;
                                                case 1:
                                                    spikeyList.get(i).updatePosition(1, 0, newPosition.x, 6 + counter * 2);
                                                    coins.generateCoins(newPosition.x - 1, 2.8f, CoinPattern.LOWER_WAVE_PATTERN);
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                objects.add(spikeyList.get(i));
                                counter++;
                            }
                        }
                        // The gap after the pattern is added once, after any per-piece steps.
                        newPosition.x += MINGAP;
                        break;
                    // Knife pattern. Unlike the other pooled kinds, it checks the knife at the
                    // same index as each pattern entry instead of searching for free ones. Every
                    // knife it spawns sits at the cursor at height 9, and only one coin group is
                    // set.
                    case KNIFE:
                        // The bound is the pattern length, not the pool size, and busy knives at
                        // those indexes are skipped without searching further.
                        for (i = 0; i < patternArray.length; i++) {
                            if (knifeList.get(i).getActive() == false) {
                                knifeList.get(i).updatePosition(1, 1, newPosition.x, 9);
                                objects.add(knifeList.get(i));
                            }
                        }
                        // The coin group is placed whether or not any knife was actually spawned.
                        coins.generateCoins(newPosition.x, 4, null);
                        newPosition.x += MINGAP;
                        break;
                    // Slicer pattern. It follows the same search as the chainsaw pattern: free
                    // members in pool order, up to totalNumber, a single piece at height 8 to 10,
                    // or a two-piece layout.
                    case SLICER:
                        counter = 0;
                        totalNumber = patternArray.length;
                        for (i = 0; i < slicerList.size(); i++) {
                            if (slicerList.get(i).getActive() == false && counter < totalNumber) {
                                if(totalNumber==1){
                                    slicerList.get(i).updatePosition(totalNumber, 0, newPosition.x, Pattern.rand.nextInt(3) + 8f);
                                    coins.generateCoins(newPosition.x - 2, 1, CoinPattern.DOUBLE_ARROW);
                                }
                                else if(totalNumber==2){
                                    // The layout is drawn once for each slicer inside the loop, so
                                    // the two pieces of a pair can follow different layouts.
                                    randomCase = Pattern.rand.nextInt(2);
                                    switch (randomCase) {
                                        case 0:
                                            switch (counter) {
                                                case 0:
                                                    slicerList.get(i).updatePosition(1, 0, newPosition.x, 4);
                                                    coins.generateCoins(newPosition.x + 2, 3, CoinPattern.PULSE);
                                                    coins.generateCoins(newPosition.x + 11, 7, CoinPattern.DOUBLE_ARROW);
                                                    // The 12-unit step puts the second slicer 12 beyond
                                                    // the first before MINGAP closes the pattern.
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    slicerList.get(i).updatePosition(1, 1, newPosition.x, 6);
                                                    break;
                                            }
                                            break;
                                        case 1:
                                            switch (counter) {
                                                case 0:
                                                    slicerList.get(i).updatePosition(1, 1, newPosition.x, 8);
                                                    coins.generateCoins(newPosition.x, 3, CoinPattern.ARROW_WITH_FEATHER);
                                                    coins.generateCoins(newPosition.x + 10, 7, CoinPattern.DOUBLE_ARROW);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    slicerList.get(i).updatePosition(1, 0, newPosition.x, 2);
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                objects.add(slicerList.get(i));
                                counter++;
                            }
                        }
                        newPosition.x += MINGAP;
                        break;

                    // Electric field pattern, for 1 to 4 pieces. Each count has its own set of
                    // layouts, and the pieces of a multi-piece layout are spaced 12 apart.
                    case ELECTRIC_FEILD:
                        totalNumber = patternArray.length;
                        counter = 0;
                        // The layout is drawn once before the loop, so every piece of one pattern
                        // follows the same layout, unlike the slicer and spikey patterns.
                        randomCase = Pattern.rand.nextInt(3);
                        for (i = 0; i < electricFieldList.size(); i++) {
                            if (electricFieldList.get(i).getActive() == false && counter < totalNumber) {
                                // Four pieces, all at angle 90 with heights alternating between 3
                                // and 9 or 6 and 9. Three 12-unit steps spread them over 36 units:
                                // from cursor 120 the pieces are at 120, 132, 144 and 156, and
                                // MINGAP ends the cursor at 164.
                                if(totalNumber==4) {
                                    switch (randomCase) {
                                        case 0:
                                            switch (counter) {
                                                case 0:
                                                    // The piece count is passed as the first argument,
                                                    // together with the angle, x and height for this
                                                    // piece.
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x + 4, 4, CoinPattern.PULSE);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 2, 2, CoinPattern.TICK);
                                                    newPosition.x += 12;
                                                    break;
                                                case 2:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x - 2, 7, CoinPattern.DOUBLE_ARROW);
                                                    newPosition.x += 12;
                                                    break;
                                                case 3:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 3, 4, CoinPattern.ARROW);
                                                    break;
                                            }
                                            break;
                                        case 1:
                                            switch (counter) {
                                                case 0:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 3, 3, CoinPattern.ARROW_WITH_FEATHER);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x - 2, 7, CoinPattern.UPPER_WAVE_PATTERN);
                                                    newPosition.x += 12;
                                                    break;
                                                case 2:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x - 3, 1, CoinPattern.ARROW);
                                                    newPosition.x += 12;
                                                    break;
                                                case 3:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 3, 4, CoinPattern.ARROW);
                                                    break;
                                            }
                                            break;
                                        case 2:
                                            switch (counter) {
                                                case 0:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x + 3, 3, CoinPattern.STAR);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 6);
                                                    coins.generateCoins(newPosition.x + 3, 3, CoinPattern.UPPER_WAVE_PATTERN);
                                                    coins.generateCoins(newPosition.x + 7, 1, CoinPattern.LOWER_WAVE_PATTERN);
                                                    newPosition.x += 12;
                                                    break;
                                                case 2:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 3, 4, CoinPattern.ARROW);
                                                    newPosition.x += 12;
                                                    break;
                                                case 3:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 3, 4, CoinPattern.ARROW);
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                else if(totalNumber==3){
                                    switch(randomCase){
                                        case 0:
                                            switch (counter) {
                                                case 0:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x + 4, 4, CoinPattern.PULSE);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 2, 2, CoinPattern.CROSS);
                                                    newPosition.x += 12;
                                                    break;
                                                case 2:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x - 2, 7, CoinPattern.DOUBLE_ARROW);
                                                    break;
                                            }
                                            break;
                                        case 1:
                                            switch (counter) {
                                                case 0:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 3, 3, CoinPattern.ARROW_WITH_FEATHER);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x - 2, 7, CoinPattern.UPPER_WAVE_PATTERN);
                                                    newPosition.x += 12;
                                                    break;
                                                case 2:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x - 3, 1, CoinPattern.ARROW);
                                                    break;
                                            }
                                            break;
                                        case 2:
                                            switch (counter) {
                                                case 0:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x + 3, 3, CoinPattern.STAR);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 6);
                                                    coins.generateCoins(newPosition.x + 3, 3, CoinPattern.UPPER_WAVE_PATTERN);
                                                    coins.generateCoins(newPosition.x + 7, 1, CoinPattern.LOWER_WAVE_PATTERN);
                                                    newPosition.x += 12;
                                                    break;
                                                case 2:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 3, 4, CoinPattern.ARROW);
                                                    break;
                                            }
                                            break;
                                    }

                                }
                                else if(totalNumber==2) {
                                    switch (randomCase) {
                                        case 0:
                                            switch (counter) {
                                                case 0:
                                                    // Layout 0 puts three wave coin groups before the
                                                    // second field, which sits 12 further on.
                                                    electricFieldList.get(i).updatePosition(totalNumber, 0, newPosition.x, 2);
                                                    coins.generateCoins(newPosition.x, 3, CoinPattern.UPPER_WAVE_PATTERN);
                                                    coins.generateCoins(newPosition.x + 4, 1, CoinPattern.LOWER_WAVE_PATTERN);
                                                    coins.generateCoins(newPosition.x + 8, 3, CoinPattern.UPPER_WAVE_PATTERN);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 0, newPosition.x, 6);
                                                    break;
                                            }
                                            break;
                                        case 1:
                                            switch (counter) {
                                                case 0:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 45, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x + 1, 5, CoinPattern.DIAMOND);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 135, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x - 3, 3, CoinPattern.CROSS);
                                                    break;
                                            }
                                            break;
                                        case 2:
                                            switch (counter) {
                                                case 0:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 135, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x + 1, 6, CoinPattern.ARROW_WITH_FEATHER);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    electricFieldList.get(i).updatePosition(totalNumber, 45, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x - 4, 1, CoinPattern.STAR);
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                else if(totalNumber==1){
                                    // The angle falls in [-180, 180) and the int cast truncates
                                    // toward zero. For example, a draw of 0.9 gives 324 - 180 =
                                    // 144.
                                    randomNum = Pattern.rand.nextFloat() * 360f - 180f;
                                    // The height 8, 9 or 10 is stored in newPosition.y and stays
                                    // there until another single field or fence or init changes
                                    // it.
                                    newPosition.y = Pattern.rand.nextInt(3) + 8;
                                    electricFieldList.get(i).updatePosition(totalNumber, (int) randomNum, newPosition.x, newPosition.y);
                                    coins.generateCoins(newPosition.x - 3, 1, null);
                                }

                                // The counter moves only for pieces actually placed. A pattern
                                // length outside 1 to 4 takes members and adds them to the live
                                // list without calling updatePosition on them.
                                counter++;
                                objects.add(electricFieldList.get(i));
                            }
                        }
                        newPosition.x += MINGAP;
                        break;

                    // Laser fence pattern. It mirrors the electric field pattern with the same
                    // counts, angles and heights, but starts 4 units further ahead. In one
                    // two-piece layout it uses a LEFT_RIGHT_ARROW coin group where the field uses
                    // a CROSS group.
                    case LASER_FENCE:
                        totalNumber = patternArray.length;
                        counter = 0;
                        randomCase = Pattern.rand.nextInt(3);
                        // This 4-unit lead-in is applied once, before any fence is placed, so from
                        // a body at 100 the first fence sits at 124.
                        newPosition.x += 4;
                        for (i = 0; i < laserFenceList.size(); i++) {
                            if (laserFenceList.get(i).getActive() == false && counter < totalNumber) {
                                if(totalNumber==4){
                                    switch (randomCase) {
                                        case 0:
                                            switch (counter) {
                                                case 0:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x + 4, 4, CoinPattern.PULSE);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 2, 2, CoinPattern.TICK);
                                                    newPosition.x += 12;
                                                    break;
                                                case 2:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x - 2, 7, CoinPattern.DOUBLE_ARROW);
                                                    newPosition.x += 12;
                                                    break;
                                                case 3:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 3, 4, CoinPattern.ARROW);
                                                    break;
                                            }
                                            break;
                                        case 1:
                                            switch (counter) {
                                                case 0:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 3, 3, CoinPattern.ARROW_WITH_FEATHER);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x - 2, 7, CoinPattern.UPPER_WAVE_PATTERN);
                                                    newPosition.x += 12;
                                                    break;
                                                case 2:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x - 3, 1, CoinPattern.ARROW);
                                                    newPosition.x += 12;
                                                    break;
                                                case 3:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 3, 4, CoinPattern.ARROW);
                                                    break;
                                            }
                                            break;
                                        case 2:
                                            switch (counter) {
                                                case 0:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x + 3, 3, CoinPattern.STAR);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 6);
                                                    coins.generateCoins(newPosition.x + 3, 3, CoinPattern.UPPER_WAVE_PATTERN);
                                                    coins.generateCoins(newPosition.x + 7, 1, CoinPattern.LOWER_WAVE_PATTERN);
                                                    newPosition.x += 12;
                                                    break;
                                                case 2:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 3, 4, CoinPattern.ARROW);
                                                    newPosition.x += 12;
                                                    break;
                                                case 3:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 3, 4, CoinPattern.ARROW);
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                else if (totalNumber == 3) {
                                    switch (randomCase) {
                                        case 0:
                                            switch (counter) {
                                                case 0:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x + 4, 4, CoinPattern.PULSE);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 2, 2, CoinPattern.TICK);
                                                    newPosition.x += 12;
                                                    break;
                                                case 2:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x - 2, 7, CoinPattern.DOUBLE_ARROW);
                                                    break;
                                            }
                                            break;
                                        case 1:
                                            switch (counter) {
                                                case 0:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 3, 3, CoinPattern.ARROW_WITH_FEATHER);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x - 2, 7, CoinPattern.UPPER_WAVE_PATTERN);
                                                    newPosition.x += 12;
                                                    break;
                                                case 2:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x - 3, 1, CoinPattern.ARROW);
                                                    break;
                                            }
                                            break;
                                        case 2:
                                            switch (counter) {
                                                case 0:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x + 3, 3, CoinPattern.STAR);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 6);
                                                    coins.generateCoins(newPosition.x + 3, 3, CoinPattern.UPPER_WAVE_PATTERN);
                                                    coins.generateCoins(newPosition.x + 7, 1, CoinPattern.LOWER_WAVE_PATTERN);
                                                    newPosition.x += 12;
                                                    break;
                                                case 2:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 90, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x + 3, 4, CoinPattern.ARROW);
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                else if(totalNumber==2) {
                                    switch (randomCase) {
                                        case 0:
                                            switch (counter) {
                                                case 0:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 0, newPosition.x, 2);
                                                    coins.generateCoins(newPosition.x, 3, CoinPattern.UPPER_WAVE_PATTERN);
                                                    coins.generateCoins(newPosition.x + 4, 1, CoinPattern.LOWER_WAVE_PATTERN);
                                                    coins.generateCoins(newPosition.x + 8, 3, CoinPattern.UPPER_WAVE_PATTERN);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 0, newPosition.x, 6);
                                                    break;
                                            }
                                            break;
                                        case 1:
                                            switch (counter) {
                                                case 0:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 45, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x + 1, 5, CoinPattern.DIAMOND);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 135, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x - 3, 3, CoinPattern.LEFT_RIGHT_ARROW);
                                                    break;
                                            }
                                            break;
                                        case 2:
                                            switch (counter) {
                                                case 0:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 135, newPosition.x, 3);
                                                    coins.generateCoins(newPosition.x + 1, 6, CoinPattern.ARROW_WITH_FEATHER);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    laserFenceList.get(i).updatePosition(totalNumber, 45, newPosition.x, 9);
                                                    coins.generateCoins(newPosition.x - 4, 1, CoinPattern.STAR);
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                else if(totalNumber==1){
                                    randomNum = Pattern.rand.nextFloat() * 360f - 180f;
                                    newPosition.y = Pattern.rand.nextInt(3) + 8;
                                    laserFenceList.get(i).updatePosition(totalNumber, (int) randomNum, newPosition.x, newPosition.y);
                                    coins.generateCoins(newPosition.x - 3, 1, null);
                                }

                                counter++;
                                objects.add(laserFenceList.get(i));
                            }
                        }
                        newPosition.x += MINGAP;
                        break;
                    // Laser beam pattern. Its count comes from a random draw, not from the pattern
                    // length, and it takes up a wider stretch of the cursor than the other kinds.
                    case LASER_BEAM:
                        // Between 1 and 3 beams are spawned, drawn again on each trigger.
                        totalNumber = Pattern.rand.nextInt(3) + 1;
                        counter = 0;
                        for (i = 0; i < laserBeamList.size(); i++) {
                            if (laserBeamList.get(i).getActive() == false && counter < totalNumber) {
                                // Only the beam count and the slot index are passed; both position
                                // arguments are 0, so the cursor does not place the beams.
                                laserBeamList.get(i).updatePosition(totalNumber, counter, 0, 0);
                                objects.add(laserBeamList.get(i));
                                counter++;
                            }
                        }
                        // The coin groups depend on the drawn count and sit at offsets 0, 8 and 16
                        // from the cursor (three beams place only the 0 and 16 groups).
                        if (totalNumber == 3) {
                            coins.generateCoins(newPosition.x, 1, CoinPattern.ARROW);
                            coins.generateCoins(newPosition.x + 16, 1, CoinPattern.DOUBLE_ARROW);
                        } else if (totalNumber == 2) {
                            coins.generateCoins(newPosition.x, 3, CoinPattern.STAR);
                            coins.generateCoins(newPosition.x + 8, 3, null);
                            coins.generateCoins(newPosition.x + 16, 3, CoinPattern.ARROW_WITH_FEATHER);
                        } else {
                            coins.generateCoins(newPosition.x, 1, CoinPattern.DOUBLE_ARROW);
                            coins.generateCoins(newPosition.x + 8, 1, CoinPattern.CROSS);
                            coins.generateCoins(newPosition.x + 16, 1, CoinPattern.DOUBLE_ARROW);
                        }
                        // Four gaps of 8 reserve 32 units. From a cursor of 120 the next pattern
                        // starts its layout at 152 at the earliest.
                        newPosition.x += 4 * MINGAP;
                        break;
                    // Axe pattern. It matches the chainsaw and slicer search, with the two-piece
                    // layout drawn again for each axe; one layout starts high at 11 and then drops
                    // to 6.
                    case AXE:
                        counter = 0;
                        totalNumber = patternArray.length;
                        for (i = 0; i < axeList.size(); i++) {
                            if (axeList.get(i).getActive() == false && counter < totalNumber) {
                                if (totalNumber == 1) {
                                    axeList.get(i).updatePosition(totalNumber, 0, newPosition.x, Pattern.rand.nextInt(3) + 8f);
                                    coins.generateCoins(newPosition.x - 2, 1, CoinPattern.DOUBLE_ARROW);
                                } else if (totalNumber == 2) {
                                    // The layout is drawn inline, once for each axe, so the pieces
                                    // of a pair can come from different layouts.
                                    switch (Pattern.rand.nextInt(2)) {
                                        case 0:
                                            switch (counter) {
                                                case 0:
                                                    axeList.get(i).updatePosition(1, 0, newPosition.x, 4);
                                                    coins.generateCoins(newPosition.x + 2, 3, CoinPattern.LEFT_RIGHT_ARROW);
                                                    coins.generateCoins(newPosition.x + 11, 7, CoinPattern.DOUBLE_ARROW);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    axeList.get(i).updatePosition(1, 1, newPosition.x, 6);
                                                    break;
                                            }
                                            break;
                                        case 1:
                                            switch (counter) {
                                                case 0:
                                                    // Height 11 is the highest placement among the
                                                    // two-piece layouts of this kind.
                                                    axeList.get(i).updatePosition(1, 1, newPosition.x, 11);
                                                    coins.generateCoins(newPosition.x, 3, CoinPattern.ARROW_WITH_FEATHER);
                                                    coins.generateCoins(newPosition.x + 10, 7, CoinPattern.DOUBLE_ARROW);
                                                    newPosition.x += 12;
                                                    break;
                                                case 1:
                                                    axeList.get(i).updatePosition(1, 0, newPosition.x, 6);
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                objects.add(axeList.get(i));
                                counter++;
                            }
                        }
                        newPosition.x += MINGAP;
                        break;
                    //number of rolling barrel will be single only
                    case BARREL:
                        // When the barrel is already rolling, this pattern spawns nothing, and the
                        // cursor keeps only the jump to 20 ahead of the body.
                        if (rBarrel.getActive() == false) {
                            // The barrel is placed near ground level at height 1.2, with a coin
                            // group 4 units behind it.
                            rBarrel.updatePosition(1, 1, newPosition.x, 1.2f);
                            coins.generateCoins(newPosition.x - 4, 4, null);
                            objects.add(rBarrel);
                            newPosition.x += MINGAP;
                        }
                        break;
                    //number of scifi bomb will be single only
                    case SCIFIBOMB:
                        // The bomb and its coin group appear only if the bomb is free. The cursor
                        // does not move past it, so the next pattern can start right where the
                        // bomb was placed.
                        if (scifiBomb.getActive() == false) {
                            coins.generateCoins(newPosition.x + 3, 4, null);
                            // The bomb gets fixed arguments rather than the cursor x.
                            scifiBomb.updatePosition(1, 1, 1, 1);
                            objects.add(scifiBomb);
                        }
                        break;
                    //Attachment Box are going to be single only
                    case ATTACHMENT_BOX_BIKE:
                        // All six attachment kinds share the one box, so only one attachment can
                        // be on screen at a time. The first updatePosition argument, from 1 to 6,
                        // tells the kinds apart.
                        if (box.getActive() == false) {
                            // The height 9 - nextInt(4) gives 9, 8, 7 or 6.
                            box.updatePosition(1, 0, newPosition.x, 9 - Pattern.rand.nextInt(4));
                            objects.add(box);
                            // Half a gap (4 units) follows a box. In this case the step comes
                            // before the list add, and the other box cases do the reverse; nothing
                            // in this method reads the cursor between the two.
                            newPosition.x += MINGAP / 2;
                        }
                        break;
                    case ATTACHMENT_BOX_GRAVITY_APE:
                        if (box.getActive() == false) {
                            box.updatePosition(2, 0, newPosition.x, 9 - Pattern.rand.nextInt(4));
                            newPosition.x += MINGAP / 2;
                            objects.add(box);
                        }
                        break;
                    case ATTACHMENT_BOX_METAL_BIRD:
                        if (box.getActive() == false) {
                            box.updatePosition(3, 0, newPosition.x, 9 - Pattern.rand.nextInt(4));
                            newPosition.x += MINGAP / 2;
                            objects.add(box);
                        }
                        break;
                    case ATTACHMENT_BOX_WOODEN_HORSE:
                        if (box.getActive() == false) {
                            box.updatePosition(4, 0, newPosition.x, 9 - Pattern.rand.nextInt(4));
                            newPosition.x += MINGAP / 2;
                            objects.add(box);
                        }
                        break;
                    case ATTACHMENT_BOX_ROCKET:
                        if (box.getActive() == false) {
                            box.updatePosition(5, 0, newPosition.x, 9 - Pattern.rand.nextInt(4));
                            newPosition.x += MINGAP / 2;
                            objects.add(box);
                        }
                        break;
                    case ATTACHMENT_SUPER_PIG:
                        if (box.getActive() == false) {
                            box.updatePosition(6, 0, newPosition.x, 9 - Pattern.rand.nextInt(4));
                            newPosition.x += MINGAP / 2;
                            objects.add(box);
                        }
                        break;
                    case UTILITY_BOX:
                        // The same random value picks the variant and sets the height,
                        // 8 - utilityType, which gives 8, 7 or 6. It is drawn even when the box is
                        // busy.
                        int utilityType = Pattern.rand.nextInt(3);
                        if (utilityBox.getActive() == false) {
                            utilityBox.updatePosition(0, utilityType, newPosition.x, 8 - utilityType);
                            // Half a gap follows the utility box, and like the attachment box it
                            // is skipped when the box is busy.
                            newPosition.x += MINGAP / 2;
                            objects.add(utilityBox);
                        }
                        break;
                    // Other pattern kinds spawn nothing, but the cursor has already jumped ahead
                    // of the body above.
                    default:
                        break;
                }

            }
        }
    }

    /**
     * Hands the shape renderer to the coin manager; the obstacles draw nothing with it here.
     */
    public void showShapeRenderer(ShapeRenderer shapeRenderer) {
        coins.showShapeRenderer(shapeRenderer);
    }

    /**
     * Tears down physics bodies for live obstacles. It neither clears the live list nor touches
     * coins or the puff effect, so init is what empties the list before reuse.
     */
    public void destroy() {
        // Inactive entries are skipped, so destroyBody is called only on obstacles still reporting
        // active.
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i).getActive()) {
                objects.get(i).destroyBody();
            }
        }
    }

}
