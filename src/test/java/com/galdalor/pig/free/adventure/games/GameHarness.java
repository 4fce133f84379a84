package com.galdalor.pig.free.adventure.games;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.galdalor.pig.free.adventure.games.Preference.Settings;
import com.galdalor.pig.free.adventure.games.screen.MainMenu;

/**
 * Runs JetPig as JetPigDesktop does, on libGDX's headless backend: a GL20 double that accepts every
 * call, a fixed frame time, an 800x480 screen and touches set by the test. Preferences live under
 * the user.home that the build gives the tests.
 */
public class GameHarness {
    /**
     * A fixed step keeps physics and animations the same on every run, whatever the machine's
     * speed.
     */
    public static final float DELTA = 1 / 30f;
    /**
     * There is one instance for all tests, because Gdx.input is global.
     */
    static final Touches input = new Touches();
    public JetPig game;
    /** Every text that the game's font drew since launch. */
    public final List<String> texts = new ArrayList<>();

    /**
     * Only pointer 0 is ever touched; multi-touch is not modelled.
     */
    static class Touches extends MockInput {
        int x, y;
        boolean touched, justTouched;

        @Override public boolean isTouched() { return touched; }
        @Override public boolean isTouched(int pointer) { return pointer == 0 && touched; }
        @Override public boolean justTouched() { return justTouched; }
        @Override public int getX() { return x; }
        @Override public int getY() { return y; }
    }

    static {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate keeps the headless loop from rendering, so frames run only when a test
        // calls frame().
        config.updatesPerSecond = -1;
        // The empty adapter only sets up Gdx.app and the files and preferences backends; the game
        // is created and driven separately.
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        // This is replaced after the application is built, because the headless application
        // installs its own Gdx.graphics.
        Gdx.graphics = new MockGraphics() {
            @Override public float getDeltaTime() { return DELTA; }
            @Override public int getWidth() { return 800; }
            @Override public int getHeight() { return 480; }
        };
        Gdx.input = input;
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    // Shader compile and link queries report success, so building a shader program
                    // does not fail; every other parameter reads 0.
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        int pname = (Integer) args[1];
                        ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                    }
                    Class<?> type = method.getReturnType();
                    // Int-returning calls give 1, so created handles are non-zero. Booleans give
                    // false, strings give empty, and all other calls give null.
                    return type == int.class ? 1 : type == boolean.class ? false : type == String.class ? "" : null;
                });
    }

    /** A first start: no saved progress. */
    public static GameHarness freshInstall() {
        // Clearing is followed by a flush so the stored file is emptied too, not just the cached
        // copy.
        Gdx.app.getPreferences("JETPIG2").clear();
        Gdx.app.getPreferences("JETPIG2").flush();
        return launch();
    }

    /** Starts the game as a new process would, reading saved progress, and waits for the menu. */
    public static GameHarness launch() {
        try {
            // The Settings singleton is reset so the next getInstance reads preferences again, as
            // a new process would.
            Field settings = Settings.class.getDeclaredField("settings");
            settings.setAccessible(true);
            settings.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        GameHarness harness = new GameHarness();
        harness.game = new JetPig(null);
        harness.game.create();
        // The AssetManager loads on its own threads, so the loading screen takes wall time.
        long deadline = System.currentTimeMillis() + 60_000;
        // The frame loop keeps the loading screen polling until the menu opens or 60 seconds pass.
        while (!(harness.game.getScreen() instanceof MainMenu) && System.currentTimeMillis() < deadline) {
            harness.frame();
            Thread.yield();
        }
        assertTrue(harness.game.getScreen() instanceof MainMenu, "the loading screen never opened the main menu");
        // The font is wrapped only after loading, since Assets.font2 is not set before then.
        // Sharing its data and regions keeps the drawing unchanged.
        BitmapFont font = Assets.font2;
        Assets.font2 = new BitmapFont(font.getData(), font.getRegions(), font.usesIntegerPositions()) {
            @Override
            public GlyphLayout draw(Batch batch, CharSequence str, float x, float y) {
                harness.texts.add(str.toString());
                return super.draw(batch, str, x, y);
            }

            @Override
            public GlyphLayout draw(Batch batch, CharSequence str, float x, float y, float targetWidth, int halign, boolean wrap) {
                harness.texts.add(str.toString());
                return super.draw(batch, str, x, y, targetWidth, halign, wrap);
            }
        };
        return harness;
    }

    public void frame() {
        game.render();
        // justTouched lasts exactly one frame, as it does on a device.
        input.justTouched = false;
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) frame();
    }

    /** Renders frames until the condition holds; fails after max frames. */
    public void until(BooleanSupplier condition, int max) {
        // The condition is checked before each frame, so no frame runs if it already holds.
        for (int i = 0; i < max && !condition.getAsBoolean(); i++) frame();
        assertTrue(condition.getAsBoolean(), "condition not reached in " + max + " frames");
    }

    /** A one-frame tap at (x, y) on the 800x480 screen, y counted from the bottom. */
    public void tap(float x, float y) {
        press(x, y);
        frame();
        // The release comes after the frame, so the touch is seen for exactly one frame.
        release();
    }

    public void press(float x, float y) {
        input.x = (int) x;
        // Gdx.input counts y from the top; for example, a tap at y 330 is reported as 150.
        input.y = (int) (480 - y);
        input.touched = true;
        input.justTouched = true;
    }

    public void release() {
        input.touched = false;
        input.justTouched = false;
    }
}
