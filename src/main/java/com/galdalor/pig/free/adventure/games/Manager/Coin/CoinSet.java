package com.galdalor.pig.free.adventure.games.Manager.Coin;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;

/**
 * A fixed pool of coin bodies that CoinGenerator lays out in letters and shapes. Patterns take the
 * coins in turn, so the oldest coins are reused first; a coin left 10 units behind the tracked body
 * is parked back at the set's start.
 */
public class CoinSet {

    public static final float coinSizeX = Coin.COIN_WIDTH;
    /**
     * The pool never grows. Once 100 coins have been placed, the next pattern moves the oldest
     * coins, even if they are still in view.
     */
    private static final int MAX_COINS = 100;
    /**
     * This is in world units, measured against the tracked body's x.
     */
    private static final float BEHIND_BUFFER = 10;
    private final Coin[] coins = new Coin[MAX_COINS];
    private final float startX, startY;
    private int nextCoin;

    /**
     * Each row of a pattern is read from the top, and a '1' places one coin in that column.
     */
    public enum CoinPattern {
        G_PATTERN("11111", "10000", "10111", "10001", "11111"),
        O_PATTERN("11111", "10001", "10001", "10001", "11111"),
        ARROW_PATTERN("00100", "00010", "11111", "00010", "00100"),
        UPPER_WAVE_PATTERN("001100", "010010", "100001"),
        LOWER_WAVE_PATTERN("100001", "010010", "001100"),
        I_PATTERN("111", "010", "010", "010", "111"),
        N_PATTERN("10001", "11001", "10101", "10011", "10001"),
        X_PATTERN("10001", "01010", "00100", "01010", "10001"),
        DIAMOND_PATTERN("00100", "01110", "11111", "01110", "00100"),
        SLANT1_PATTERN("00001", "00010", "00100", "01000", "10000"),
        SLANT2_PATTERN("10000", "01000", "00100", "00010", "00001"),
        SLANT3_PATTERN("001", "010", "100"),
        SOLID_SLANT1_PATTERN("00011", "00111", "01110", "11100", "11000"),
        SOLID_SLANT2_PATTERN("11000", "11100", "01110", "00111", "00011"),
        lINE_PATTERN("11111");

        final String[] rows;

        CoinPattern(String... rows) {
            this.rows = rows;
        }
    }

    public CoinSet(World world, float x, float y) {
        startX = x;
        startY = y;
        // All bodies are created once, up front; init and update only move them and switch them
        // off.
        for (int i = 0; i < MAX_COINS; i++) {
            coins[i] = new Coin(world);
        }
    }

    /**
     * Call this before a run: it rewinds the cursor and parks every coin, inactive, at the start
     * position.
     */
    public void init() {
        nextCoin = 0;
        for (int i = 0; i < MAX_COINS; i++) {
            coins[i].setPosition(startX, startY);
            coins[i].setActive(false);
        }
    }

    /**
     * (x, y) is the bottom-left cell of the pattern. Row 0 is the top row, so in
     * UPPER_WAVE_PATTERN the coins of "001100" go to columns 2 and 3, two coin heights above y.
     */
    public void generateCoinPattern(CoinPattern pattern, float x, float y) {
        for (int i = 0; i < pattern.rows.length; i++) {
            for (int j = 0; j < pattern.rows[i].length(); j++) {
                if (pattern.rows[i].charAt(j) == '1') {
                    coins[nextCoin].setPosition(x + j * coinSizeX, y + (pattern.rows.length - 1 - i) * Coin.COIN_HEIGHT);
                    // The cursor wraps, so coin 99 is followed by coin 0.
                    nextCoin = (nextCoin + 1) % MAX_COINS;
                }
            }
        }
    }

    public void update(float deltaTime) {
        for (int i = 0; i < MAX_COINS; i++) {
            // MainActor.bodyToTrack must be set before the first update, because its x is read for
            // every coin on every call.
            if (coins[i].getX() < MainActor.bodyToTrack.body.getPosition().x - BEHIND_BUFFER) {
                coins[i].setPosition(startX, startY);
                coins[i].setActive(false);
            }
        }
    }

    public void render(SpriteBatch renderer) {
        for (int i = 0; i < MAX_COINS; i++) {
            coins[i].render(renderer);
        }
    }
}
