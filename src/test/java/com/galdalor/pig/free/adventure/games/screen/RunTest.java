/*
 * Plays runs started from the main menu and checks the physics, scoring and outcomes through the
 * tracked body and static game state. Several tests replace entries of the static Pattern.pattern
 * table so a level spawns only one kind of object. A copy of the table taken per instance is
 * written back after each test, so other tests see the normal levels.
 */
package com.galdalor.pig.free.adventure.games.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.physics.box2d.Body;
import com.galdalor.pig.free.adventure.games.GameHarness;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Heroes.Piggy;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator.GeneratorEnum;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Pattern;
import com.galdalor.pig.free.adventure.games.Manager.newCoins.CoinMatrix;
import com.galdalor.pig.free.adventure.games.Obstacles.ElectricField;
import com.galdalor.pig.free.adventure.games.Obstacles.Spikey;
import com.galdalor.pig.free.adventure.games.Preference.Settings;
import com.galdalor.pig.free.adventure.games.utilityObjects.AttachementBox;

/** A run from the main menu's play button: flight, coins, obstacles, power-ups and the pause menu. */
class RunTest {
    private GameHarness h;
    private GameScreen screen;
    /**
     * clone() copies only the outer array. Replaced level entries are restored, but changes inside
     * a level's own arrays would not be.
     */
    private final GeneratorEnum[][][] levels = Pattern.pattern.clone();

    @AfterEach
    void restorePatterns() {
        // Puts back every level entry that a test replaced.
        System.arraycopy(levels, 0, Pattern.pattern, 0, levels.length);
    }

    /** Play on the main menu, then the tap that starts the run. */
    private void startRun() {
        h.tap(420, 330);
        h.until(() -> h.game.getScreen() instanceof GameScreen, 100);
        screen = (GameScreen) h.game.getScreen();
        // Unlike a plain tap, this one is checked to switch the state to GAME_RUNNING at once.
        h.tap(400, 240);
        assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
    }

    private Body tracked() {
        return MainActor.bodyToTrack.body;
    }

    /** Holds the touch while the tracked body is below y and lets go above it, until done. */
    private void hoverUntil(float y, BooleanSupplier done, int max) {
        // Holds while the body is below y and releases above it, keeping the body hovering around
        // that height until done holds or max frames pass.
        for (int i = 0; i < max && !done.getAsBoolean(); i++) {
            if (tracked().getPosition().y < y) h.press(400, 240); else h.release();
            h.frame();
        }
        h.release();
        assertTrue(done.getAsBoolean(), "not reached in " + max + " frames");
    }

    @Test
    void aTapStartsTheRunAndAHeldTouchLiftsThePigUntilItIsReleased() {
        h = GameHarness.freshInstall();
        h.tap(420, 330);
        h.until(() -> h.game.getScreen() instanceof GameScreen, 100);
        h.frames(10);
        assertEquals(GameScreen.GAME_READY, GameScreen.state);
        // In the ready state the pig waits at x 5.
        assertEquals(5f, tracked().getPosition().x, 0.01f);
        assertTrue(h.texts.contains("TAP TO START"));

        h.tap(400, 240);
        h.frames(30);
        assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
        // Unheld, the pig stays below 1.74, the height these tests treat as running on the ground.
        assertTrue(tracked().getPosition().y < 1.74f);
        // In the first speed band the run moves at 3.5 units per second.
        assertEquals(3.5f, tracked().getLinearVelocity().x, 0.01f);
        // The distance text is the body's x doubled, so x 60.4 is drawn as 120.
        assertTrue(h.texts.contains("" + (int) (tracked().getPosition().x * 2)));

        h.press(400, 240);
        h.frames(40);
        assertTrue(tracked().getPosition().y > 3f);
        h.release();
        // After release the pig falls back below the ground height.
        h.until(() -> tracked().getPosition().y < 1.74f, 200);

        // Past x 150 the pig runs in the next speed band.
        tracked().setTransform(200, tracked().getPosition().y, 0);
        h.frames(2);
        assertEquals(4f, tracked().getLinearVelocity().x, 0.01f);
    }

    @Test
    void runningThroughACoinPatternCollectsTheCoinsItTouches() {
        h = GameHarness.freshInstall();
        startRun();
        h.frames(20);
        float x = tracked().getPosition().x;
        // The wave's two lower rows reach the running pig; its top row stays above it.
        screen.world.level.pattern.coins.generateCoins(x + 3, 1.2f, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
        h.frames(40);
        // Four coins means the pig touched exactly the wave's two lower rows.
        assertEquals(4, GameScreen.totalCoins);
    }

    @Test
    void anObstacleKillsThePigAndTheRunEndsOnceItRestsWithTheDistanceSaved() {
        h = GameHarness.freshInstall();
        startRun();
        h.frames(20);
        new Spikey(screen.world.world, screen.world).updatePosition(1, 1, tracked().getPosition().x + 4, 0);
        h.until(() -> MainActor.state == MainActor.HIT_STATE, 60);
        // A spikey gives the normal death.
        assertEquals(Piggy.Death_Type.normal, Piggy.deathType);

        h.until(() -> h.game.getScreen() instanceof GameOver, 2000);
        // The pig can still move after the distance is saved, so a difference of 1 is allowed.
        int distance = (int) (screen.world.actor.pig.body.getPosition().x * 2);
        assertEquals(distance, Settings.getInstance().getCurrentDistance(), 1);
        // On a fresh install the first run's distance becomes the high score.
        assertEquals(Settings.getInstance().getCurrentDistance(), Settings.getInstance().getHighscore());
    }

    @Test
    void anElectricFieldGivesTheElectricDeath() {
        h = GameHarness.freshInstall();
        startRun();
        h.frames(20);
        // Placed at height 1.5, where the running pig passes through.
        new ElectricField(screen.world.world, screen.world).updatePosition(1, 0, tracked().getPosition().x + 4, 1.5f);
        h.until(() -> MainActor.state == MainActor.HIT_STATE, 60);
        assertEquals(Piggy.Death_Type.electric, Piggy.deathType);
    }

    @Test
    void aFiringLaserBeamGivesThePigInItTheElectricDeath() {
        // Level 0 now spawns only laser beams.
        Pattern.pattern[0] = new GeneratorEnum[][] {{GeneratorEnum.LASER_BEAM}};
        h = GameHarness.freshInstall();
        // This seed rolls two beams, and the first one is at height 1.5, where the pig runs.
        Pattern.rand.setSeed(1);
        startRun();
        h.until(() -> MainActor.state == MainActor.HIT_STATE, 300);
        assertEquals(Piggy.Death_Type.electric, Piggy.deathType);
    }

    @Test
    void aScifiBombKillsThePigThatComesWithinAUnitOfIt() {
        // Level 0 now spawns only scifi bombs. The run must reach the hit state within 300 frames
        // without any steering.
        Pattern.pattern[0] = new GeneratorEnum[][] {{GeneratorEnum.SCIFIBOMB}};
        h = GameHarness.freshInstall();
        startRun();
        h.until(() -> MainActor.state == MainActor.HIT_STATE, 300);
    }

    @Test
    void theWoodenHorseHasFullGravityAgainAfterAGlideHeldUntilItLands() {
        // Only coins in the levels of the pig (0) and the wooden horse (6).
        Pattern.pattern[0] = Pattern.pattern[6] = new GeneratorEnum[][] {{GeneratorEnum.COIN}};
        h = GameHarness.freshInstall();
        startRun();
        h.frames(20);
        // Switches the actor straight to the wooden horse.
        screen.world.actor.changeStateTo(MainActor.WOODEN_HORSE);
        h.frames(30);
        h.press(400, 240);
        // The held touch first lifts the horse above 2.2. Held until it comes back below, it must
        // end with gravity scale 1.
        h.until(() -> tracked().getPosition().y > 2.2f, 30);
        h.until(() -> tracked().getPosition().y < 2.2f, 400);
        h.frames(2);
        h.release();
        assertEquals(1f, tracked().getGravityScale());
    }

    @Test
    void anAttachmentBoxTurnsThePigIntoItsVehicleAndAnObstacleTurnsItBack() {
        h = GameHarness.freshInstall();
        startRun();
        h.frames(20);
        // The box is placed 2 units ahead at the pig's height, so the pig runs into it.
        new AttachementBox(screen.world.world, screen.world).updatePosition(1, 0, tracked().getPosition().x + 2, tracked().getPosition().y);
        h.until(() -> GameScreen.state == GameScreen.GAME_Transtition, 30);
        // The transition must end in the running state, with the bike as the tracked body.
        h.until(() -> GameScreen.state == GameScreen.GAME_RUNNING, 200);
        assertEquals(MainActor.BIKE_STATE, MainActor.state);
        assertSame(screen.world.actor.bike, MainActor.bodyToTrack);

        h.frames(20);
        new Spikey(screen.world.world, screen.world).updatePosition(1, 1, tracked().getPosition().x + 4, 0);
        // The hit returns the tracked body to the pig instead of ending the run.
        h.until(() -> MainActor.state == MainActor.NORMAL_STATE, 100);
        assertSame(screen.world.actor.pig, MainActor.bodyToTrack);
    }

    @Test
    void theUtilityBoxOfAPatternGivesAUtility() {
        // Level 0 now spawns only utility boxes.
        Pattern.pattern[0] = new GeneratorEnum[][] {{GeneratorEnum.UTILITY_BOX}};
        h = GameHarness.freshInstall();
        startRun();
        // Boxes are placed from x 40 at heights 6 to 8.
        MainActor actor = screen.world.actor;
        // Hovering near 7 reaches the boxes. It finishes once the tracked body is no longer the
        // pig, which must then be one of the three utility forms.
        hoverUntil(7f, () -> MainActor.bodyToTrack != actor.pig, 400);
        assertTrue(MainActor.bodyToTrack == actor.fart || MainActor.bodyToTrack == actor.teleport
                || MainActor.bodyToTrack == actor.goldenBucket);
    }

    @Test
    void aGoldenPropEquippedInTheStoreStartsTheRunInItsGoldenForm() {
        h = GameHarness.freshInstall();
        // Prop 1 equipped before the run starts it as the golden bike.
        Settings.getInstance().setCurrentProp(1);
        startRun();
        assertEquals(MainActor.GOLDEN_BIKE, MainActor.state);
        assertSame(screen.world.actor.goldenBike, MainActor.bodyToTrack);
    }

    @Test
    void thePauseMenuResumesRetriesTogglesSoundAndLeavesForTheMenu() {
        h = GameHarness.freshInstall();
        startRun();
        // The pause button sits in the bottom-right corner, since harness y counts from the
        // bottom.
        h.tap(780, 20);
        assertEquals(GameScreen.GAME_PAUSED, GameScreen.state);
        float x = tracked().getPosition().x;
        h.frames(10);
        // While paused the body must not move at all.
        assertEquals(x, tracked().getPosition().x);

        // Resume sets the state back to running.
        h.tap(400, 255);
        assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);

        h.tap(780, 20);
        // One toggle turns both music and sound off. Tapping it again turns both back on.
        h.tap(400, 115);
        assertTrue(!Settings.getInstance().isMusic() && !Settings.getInstance().isSound());
        h.tap(400, 115);
        assertTrue(Settings.getInstance().isMusic() && Settings.getInstance().isSound());

        // Retry puts the run back in ready at x 5.
        h.tap(400, 185);
        assertEquals(GameScreen.GAME_READY, GameScreen.state);
        assertEquals(5f, tracked().getPosition().x, 0.01f);

        h.tap(400, 240);
        // Calling the game's pause() during a run pauses GameScreen, just as the pause button
        // does.
        h.game.pause();
        assertEquals(GameScreen.GAME_PAUSED, GameScreen.state);
        // From the pause menu this tap returns to MainMenu.
        h.tap(400, 325);
        assertTrue(h.game.getScreen() instanceof MainMenu);
    }
}
