/*
 * Places coin formations by picking one of twelve named arrangements at random. A single CoinSet
 * then lays out one or more sub-patterns, at offsets counted in coinSizeX steps.
 * generateRandomPatternSmall places at most two sub-patterns for each arrangement and
 * generateRandomPattern up to four, so the same draw gives a shorter or a longer run. update and
 * render pass straight through to the CoinSet, which holds the coins.
 */
package com.galdalor.pig.free.adventure.games.Manager.Coin;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Pattern;

public class CoinGenerator {

    /**
     * Each constant maps to a case in both generate methods; getRandomPattern draws over values(),
     * so a new constant can be drawn but places no coins unless a case for it is added to both
     * switches.
     */
    public enum CoinWordPattern
    {
        GO,
        Arrow,
        ArrowDouble,
        Wave,
        INOX,
        Diamond,
        SLANT1_PATTERN,
        SLANT2_PATTERN,
        SLANT3_PATTERN,
        SOLID_SLANT1_PATTERN,
        SOLID_SLANT2_PATTERN,
        lINE_PATTERN,


    }

    /**
     * The one CoinSet that every placement goes through, built in the constructor with the same
     * world and start position.
     */
    private CoinSet coinSet;

    public CoinGenerator(World world,float posX,float posY) {

        coinSet = new CoinSet(world, posX, posY);

        // Runs once here; init is public, so callers can run it again.
        init();

    }

    public void init() {

        coinSet.init();
    }
    /**
     * Short variant: each case places at most two sub-patterns, all at posY except the second line
     * in lINE_PATTERN.
     */
    public void generateRandomPatternSmall(float posX, float posY) {
        CoinWordPattern pattern = getRandomPattern();

        switch (pattern) {
            case GO:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.G_PATTERN, posX, posY);
                // The O starts six coin widths to the right of the G: with posX 50 and a coin
                // width c, it starts at 50 + 6c.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.O_PATTERN, posX +(CoinSet.coinSizeX *6), posY);
                break;

            case Arrow:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN, posX, posY);
                break;
            case ArrowDouble:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN,posX,posY);
                // The second arrow starts eight widths on, at 50 + 8c for posX 50.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN,posX +(CoinSet.coinSizeX*8),posY);
                break;
            case Wave:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.UPPER_WAVE_PATTERN,posX,posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.LOWER_WAVE_PATTERN,posX + (CoinSet.coinSizeX*6),posY);
                break;
            case INOX:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.I_PATTERN,posX,posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.N_PATTERN,posX + (CoinSet.coinSizeX*5),posY);
                break;
            case Diamond:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.DIAMOND_PATTERN,posX,posY);
                break;
            case SLANT1_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX, posY);
                // Two SLANT1 copies two widths apart; the full variant repeats this to four
                // copies.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX + (CoinSet.coinSizeX * 2), posY);
                break;
            case SLANT2_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT2_PATTERN, posX, posY);
                // SLANT2 followed by a SLANT1 six widths later.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX + (CoinSet.coinSizeX * 6), posY);
                break;
            case SLANT3_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT3_PATTERN, posX, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT3_PATTERN, posX + (CoinSet.coinSizeX * 2), posY);
                break;
            case SOLID_SLANT1_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SOLID_SLANT1_PATTERN, posX, posY);
                break;
            case SOLID_SLANT2_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SOLID_SLANT2_PATTERN, posX, posY);
                break;
            case lINE_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.lINE_PATTERN, posX, posY);
                // The second line is one width to the right and two widths up, so the two rows are
                // staggered rather than stacked.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.lINE_PATTERN, posX + (CoinSet.coinSizeX * 1), posY + (CoinSet.coinSizeX * 2));
                break;
        }
    }

    /**
     * Full variant with the same draw as the short one; INOX, the three SLANT patterns with
     * copies, and lINE_PATTERN grow to four sub-patterns, while the other cases match the short
     * variant.
     */
    public void generateRandomPattern(float posX,float posY) {

        CoinWordPattern pattern = getRandomPattern();

        switch(pattern) {

            case GO:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.G_PATTERN,posX,posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.O_PATTERN,posX+(CoinSet.coinSizeX*6),posY);
                break;

            case Arrow:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN,posX,posY);
                break;
            case ArrowDouble:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN,posX,posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN,posX +(CoinSet.coinSizeX*8),posY);

                break;
            case Wave:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.UPPER_WAVE_PATTERN,posX,posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.LOWER_WAVE_PATTERN,posX + (CoinSet.coinSizeX*6),posY);
                break;
            case INOX:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.I_PATTERN,posX,posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.N_PATTERN,posX + (CoinSet.coinSizeX*5),posY);
                // O and X follow at 11 and 17 widths, keeping the spacing of 5 then 6; with posX
                // 50 the letters start at 50, 50 + 5c, 50 + 11c and 50 + 17c.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.O_PATTERN,posX + (CoinSet.coinSizeX*11),posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.X_PATTERN,posX + (CoinSet.coinSizeX*17),posY);
                break;
            case Diamond:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.DIAMOND_PATTERN,posX,posY);
                break;
            case SLANT1_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX + (CoinSet.coinSizeX * 2), posY);
                // Copies at 0, 2, 4 and 6 widths from posX.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX + (CoinSet.coinSizeX * 4), posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX + (CoinSet.coinSizeX * 6), posY);
                break;
            case SLANT2_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT2_PATTERN, posX, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX + (CoinSet.coinSizeX * 6), posY);
                // SLANT2 and SLANT1 alternate every six widths, at 0, 6, 12 and 18.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT2_PATTERN, posX + (CoinSet.coinSizeX * 12), posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX + (CoinSet.coinSizeX * 18), posY);
                break;
            case SLANT3_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT3_PATTERN, posX, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT3_PATTERN, posX + (CoinSet.coinSizeX * 2), posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT3_PATTERN, posX + (CoinSet.coinSizeX * 4), posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT3_PATTERN, posX + (CoinSet.coinSizeX * 6), posY);
                break;
            case SOLID_SLANT1_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SOLID_SLANT1_PATTERN, posX, posY);
                break;
            case SOLID_SLANT2_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SOLID_SLANT2_PATTERN, posX, posY);
                break;
            case lINE_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.lINE_PATTERN, posX, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.lINE_PATTERN, posX + (CoinSet.coinSizeX * 1), posY + (CoinSet.coinSizeX * 2));
                // Four lines at (0, 0), (1, +2), (8, +2) and (10, 0) in coin widths, so the raised
                // pair sits between the two lower ones.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.lINE_PATTERN, posX + (CoinSet.coinSizeX * 8), posY + (CoinSet.coinSizeX * 2));
                coinSet.generateCoinPattern(CoinSet.CoinPattern.lINE_PATTERN, posX + (CoinSet.coinSizeX * 10), posY);
                break;

        }

    }

    private CoinWordPattern getRandomPattern()
    {
        // Uniform pick: each of the twelve constants has a one-in-twelve chance per call.
        return CoinWordPattern.values()[Pattern.rand.nextInt(CoinWordPattern.values().length)];
    }

    public void update(float deltaTime) {
        // Passes the frame time on to the CoinSet.
        coinSet.update(deltaTime);
    }

    public void render(SpriteBatch renderer)
    {
        coinSet.render(renderer);
    }
}
