/*
 * Builds a scene2d Stage, stretched to the given viewport, holding a vertically scrolling table
 * meant for high-score rows. The constructor keeps the supplied textures and font, cuts five
 * fixed-width separator regions from one separator texture, then lays out the container and table.
 * The public show and clean calls all route through populateTables, which clears and refills the
 * table only when the requested display mode differs from the last one. A mode change rebuilds the
 * rows after updateImages has run.
 */
package com.galdalor.pig.free.adventure.games.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.concurrent.ConcurrentHashMap;

public class HighScoreStage extends Stage {
    private String userId;
    private Label.LabelStyle labelStyle;
    private Table table;
    private int paddingTop = 0;
    private int paddingBottom = 0;
    private int paddingRight = 0;
    private DisplayMode currentDisplayMode;
    BitmapFont font;
    TextureRegion fbSeperator;
    TextureRegion challengeBtn;
    TextureRegion bragActiveBtn;
    TextureRegion bragInactive;
	TextureRegion fbDefaultImage;
	private TextureRegion imageBelowIconImage;
    private TextureRegion imageBelowName;
    private TextureRegion imageBelowScore;
    private TextureRegion imageBelowButton;
    private TextureRegion imageBelowRank;

    private int highscore;
    /**
     * Created empty in the constructor; ConcurrentHashMap lets several threads read and write it
     * without extra locking.
     */
    private ConcurrentHashMap<String, TextureRegion> fbImages;
    private GameOver highScoresScreen;

    public HighScoreStage(float viewportWidth, float viewportHeight, boolean stretch, int paddingTop,
                          int paddingBottom, int highscore, GameOver screen,TextureRegion challengeBtn,
                          TextureRegion bragInactive,TextureRegion bragActive,TextureRegion seperator,TextureRegion fbDefaultImage,BitmapFont font) {
        super(new StretchViewport(viewportWidth, viewportHeight));
        this.challengeBtn=challengeBtn;
        this.bragActiveBtn=bragActive;
        this.bragInactive=bragInactive;
        this.fbSeperator=seperator;
        this.font=font;
        this.fbDefaultImage=fbDefaultImage;
        // The TextureRegion copy constructor gives each region its own bounds, so narrowing the
        // widths below leaves fbSeperator unchanged. The widths are 60, 220, 75, 100 and 40.
        this.imageBelowIconImage = new TextureRegion(fbSeperator);
        this.imageBelowName = new TextureRegion(fbSeperator);
        this.imageBelowScore = new TextureRegion(fbSeperator);
        this.imageBelowButton = new TextureRegion(fbSeperator);
        this.imageBelowRank = new TextureRegion(fbSeperator);
        this.imageBelowIconImage.setRegionWidth(60);
        this.imageBelowName.setRegionWidth(220);
        this.imageBelowScore.setRegionWidth(75);
        this.imageBelowButton.setRegionWidth(100);
        this.imageBelowRank.setRegionWidth(40);
        
        this.highscore = highscore;
        this.paddingBottom = paddingBottom;
        this.paddingTop = paddingTop;
        // Right padding is always 0, whatever the caller passes.
        this.paddingRight = 0;
        this.fbImages = new ConcurrentHashMap<String, TextureRegion>();
        highScoresScreen = screen;
        initTables();
    }

    private void initTables() {
        labelStyle = new Label.LabelStyle(font, Color.WHITE);
        Table container = new Table();
        addActor(container);
        container.setFillParent(true);
        // The container's single row carries the top and bottom padding given to the constructor.
        container.row().space(1).padTop(paddingTop).padBottom(paddingBottom)
                .padRight(paddingRight);
        table = new Table();
        ScrollPane scroll = new ScrollPane(table);
        scroll.setSize(800f, 480f);
        // Horizontal scrolling is turned off and vertical scrolling stays on.
        scroll.setScrollingDisabled(true, false);
        // Rows get 10 units of padding and 4 units of spacing, and their cells expand to the full
        // width.
        table.pad(10).defaults().expandX().space(4);
        table.row();
        container.add(scroll);
    }

    public void showFriendsHighscores() {
        populateTables(DisplayMode.FRIENDS_HIGHSCORES);
    }

    public void showGlobalHighscores() {
        populateTables(DisplayMode.GLOBAL_HIGHSCORES);
    }

    public void clean() {
        populateTables(DisplayMode.CLEAN);

    }

    // Rebuilds the table only when the display mode changes
    private void populateTables(DisplayMode showMode) {
        // currentDisplayMode starts as null, so the first call always rebuilds. Asking for the
        // same mode twice does nothing, and CLEAN only clears the table; for example, friends,
        // then clean, then friends rebuilds both times.
        if (currentDisplayMode != showMode) {
            currentDisplayMode = showMode;
            table.clear();
            updateImages();

            // In friends mode, requests are added before the scores.
            if (showMode == DisplayMode.FRIENDS_HIGHSCORES) {
                addRequestsToUI();
                addFriendsScoresToUI();
            } else if (showMode == DisplayMode.GLOBAL_HIGHSCORES) {
                addGlobalScoresToUI();
            }
        }
    }
    private void updateImages() {
    }
    private void addFriendsScoresToUI() {
    }
    private void addGlobalScoresToUI() {
       }
    public void resume() {
        // Refreshes images without rebuilding the table.
        updateImages();
    }
    private void addRequestsToUI() {
    }
    /**
     * Cuts a string to at most 16 characters; a 20-character name keeps its first 16. A null
     * string throws NullPointerException at length().
     */
    private String trim(String str) {
        int max = 16;
        if (str.length() > max) {
            str = str.substring(0, max);
        }
        return str;
    }

    private enum DisplayMode {
        FRIENDS_HIGHSCORES, GLOBAL_HIGHSCORES, CLEAN;
    }
}
