/*
 * Shows a background, an animated loading text and a title while an AssetManager loads the game's
 * atlases, font, music and sounds. The constructor loads this screen's own textures at once, then
 * queues every other asset without loading it. Each update calls assetManager.update(), which
 * loads a slice and returns true once the whole queue is done. At that point the assets are handed
 * to Assets and Sounds, and the game switches to the main menu. draw only renders the loading
 * visuals, animated from stateTime.
 */
package com.galdalor.pig.free.adventure.games.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.galdalor.pig.free.adventure.games.ActionResolver;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Sounds;
import com.galdalor.pig.free.adventure.games.Utils.GenericAnimation;
import com.galdalor.pig.free.adventure.games.tools.Game;

public class LoadingScreen extends Screen{
	private AssetManager assetManager;

	private float stateTime=0;
	private TextureAtlas pack;
	private GenericAnimation<Sprite> loadingAnim;
	private Sprite title;
	/**
	 * Static, so this sprite outlives the screen that created it.
	 */
	public static Sprite bg;
	public LoadingScreen(Game game) {
		super(game, ActionResolver.SCREEN_NAME.LOADING);
		initLoadingAssets();
		initAssetManger();
	}

	private void initLoadingAssets() {
		// Takes an 800x480 region from the texture's origin.
		bg= new Sprite(new Texture(Gdx.files.internal("data/Jpeg/loadingBase.jpg")),0,0,800,480);
		pack= new TextureAtlas(Gdx.files.internal("data/PackedLoading/pack"));
		// Four frames from the indexed loadingText regions 0 to 3; at 0.3 s each, one cycle lasts
		// 1.2 s.
		Sprite[] sprite= new Sprite[]{pack.createSprite("loadingText",0),pack.createSprite("loadingText",1),pack.createSprite("loadingText",2),pack.createSprite("loadingText",3)};
		title=pack.createSprite("title");
		loadingAnim= new GenericAnimation<>(0.3F,sprite);
	}

	private void initAssetManger() {
		// load() only queues a file; nothing is read until update pulls from the queue.
		assetManager= new AssetManager();
		assetManager.load("data/PackedImages/pack",TextureAtlas.class);
		assetManager.load("data/packedGoldenObjects/pack",TextureAtlas.class);
		assetManager.load("data/PackedMenu/pack",TextureAtlas.class);
		assetManager.load("data/PackedOver/pack",TextureAtlas.class);
		assetManager.load("data/Packedstore/pack",TextureAtlas.class);
		assetManager.load("data/PackedSettings/pack",TextureAtlas.class);
		assetManager.load("data/PackedAchievement/pack",TextureAtlas.class);
		assetManager.load("data/defaultPig.txt",TextureAtlas.class);
		assetManager.load("data/PackedRefinedImages/pack",TextureAtlas.class);
		assetManager.load("data/font2.fnt",BitmapFont.class);
		// In libGDX, Music is streamed while it plays, and Sound is loaded fully into memory for
		// short effects.
		assetManager.load("Sfx/gameplay1.ogg", Music.class);
		assetManager.load("Sfx/Bike/bike1.ogg", Music.class);
		assetManager.load("Sfx/wood Horse/woodhourse1.ogg", Music.class);
		assetManager.load("Sfx/superpig.ogg", Music.class);
		assetManager.load("Sfx/Ape.ogg", Sound.class);
		assetManager.load("Sfx/box.ogg", Sound.class);;
		assetManager.load("Sfx/flying knife/knifeswing.ogg", Music.class);
		assetManager.load("Sfx/flying knife/knifedodge.ogg", Sound.class);
		assetManager.load("Sfx/flying knife/knifehit.ogg", Sound.class);
		assetManager.load("Sfx/rocket.ogg", Music.class);
		assetManager.load("Sfx/bird2.ogg", Sound.class);
		assetManager.load("Sfx/blast.ogg", Sound.class);
		assetManager.load("Sfx/axe/axe1.ogg", Sound.class);;
		assetManager.load("Sfx/flying knife/flyingknife1.ogg", Sound.class);
		assetManager.load("Sfx/slicer/slicer1.ogg", Sound.class);
		assetManager.load("Sfx/Electric Obstacle/electric_obstalce1.ogg", Sound.class);
		assetManager.load("Sfx/static lesar/staticlesar1.ogg", Sound.class);
		assetManager.load("Sfx/Coins/coin_1.ogg", Sound.class);
		assetManager.load("Sfx/emp.ogg", Sound.class);
	}

	@Override
	public void update(float deltaTime) {
		stateTime+=deltaTime;
		// The assets are read from the manager only after update reports the queue finished, so
		// Assets.load and Sounds.load see every queued file.
		if(assetManager.update()){
			Assets.load(assetManager);
			Sounds.load(assetManager);
			game.setScreen(new MainMenu(game));
		}
	}

	@Override
	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		batch.begin();
		bg.draw(batch);
		// stateTime picks the looping frame; for example, 0.75 s gives frame index 2.
		loadingAnim.getKeyFrame(stateTime,GenericAnimation.ANIMATION_LOOPING).draw(batch);
		title.draw(batch);
		batch.end();
	}

	@Override
	public void dispose() {
		// The background texture stays: the other screens draw LoadingScreen.bg.
		pack.dispose();
	}

}
