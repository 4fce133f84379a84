/*
 * Collects the texture regions, sprites, animations and the bitmap font the game draws into public
 * static fields, so any class can reach them without passing references around. The load method
 * takes texture atlases and a font that a libGDX AssetManager has already loaded, looks up named
 * regions in them, and builds button sprites, frame arrays and animations from those regions. Many
 * sprites are shrunk by changeSize, which divides their pixel size by 40 to get world units.
 * Fields stay null until load has run, so load must be called after the manager finishes loading
 * and before any screen draws.
 */
package com.galdalor.pig.free.adventure.games;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.galdalor.pig.free.adventure.games.Utils.GenericAnimation;
import com.galdalor.pig.free.adventure.games.tools.Animation;

/**
 * Holds no instance state; everything is static. Calling load again builds new sprite and
 * animation objects from the atlases and replaces the ones it assigned before.
 */
public class Assets {

	public static TextureRegion parrot;
	public static Animation wingAnim;
	public static Animation parrotAnim;
	public static TextureRegion coinParticle;
	public static GenericAnimation<Sprite> teleportationAnimOut;
	public static GenericAnimation<Sprite> teleportationAnimIn;
	public static GenericAnimation<Sprite> particleLaserGroundAnim;
	public static GenericAnimation<Sprite> particleLaserNozzleAnim;
	public static GenericAnimation<Sprite> laserFenceAnim;
	public static Animation puffAnim;
	public static Animation empAnim;
	public static Animation coinAnim;
	public static Animation teleportationEffectAnim;
	public static Animation pigRocketAnim;
	public static Animation pigElectricDeath;
	public static Animation superPigAnim;
	/**
	 * Indexed [powerbar][pose]. The row follows the powerbars order in load (default, bubble,
	 * laser, snow, steam) and the column follows the pigAnim order (Run, AngryFly, HappyFly,
	 * DeathNormal, DeathElectric). For example, pigJetpackAnim[2][0] plays the regions laserRun 1
	 * to 4. Java forbids creating an array of a generic type, so a raw GenericAnimation array is
	 * created and assigned to the parameterised type.
	 */
	public static GenericAnimation<Sprite>[][] pigJetpackAnim=new GenericAnimation[5][5];
	public static Animation pigFly;
	public static Animation pigRun;
	public static Animation pigDead;
	public static Animation electricFieldAnim;
	public static Animation slicerAnim;
	public static Animation speedPigAnim;
	public static Animation speedRocketAnim;
	public static Animation gravityapeSwingAnim;
	public static Animation gravityapeJump;
	public static Animation gravityapeRun;
	public static Animation horseMoving;
	public static Animation horseFly;
	public static Animation horseJump;
	public static Animation metalBirdSpark;
	public static TextureRegion transparentBlack;
	public static TextureRegion attachmentEffect;
	public static TextureRegion attachmenteffectPig;
	public static TextureAtlas defaultPig;

	public static TextureRegion lowerWing;
	public static TextureRegion closedBeak;
	public static TextureRegion rocket;
	public static TextureRegion gravityApe;
	public static TextureRegion woodenhorseText;
	public static TextureRegion superpigText;
	public static TextureRegion rocketText;
	public static TextureRegion parrotText;
	public static TextureRegion metalbirdText;
	public static TextureRegion gravityapeText;
	public static TextureRegion metalBird;
	public static TextureRegion superPig;
	public static TextureRegion woodenHorse;
	public static TextureRegion goldenHorseWheel;
	public static TextureRegion woodenHorseWheel;
	public static TextureRegion frontWheel;
	public static TextureRegion rearWheel;
	public static TextureRegion wheel;
	public static TextureRegion carRegion;
	public static TextureRegion bluePillar;
	public static TextureRegion khamba;
	public static TextureRegion box;
	public static TextureRegion box1;
	public static TextureRegion box2;
	public static TextureRegion sack;
	public static Animation beakOpenAnim;
	public static TextureRegion prespectiveKhamba;
	public static TextureRegion khambaShade;
	public static TextureRegion drumDeep;
	public static TextureRegion dustbin;
	public static TextureRegion threetyres;
	public static TextureRegion gutter;
	public static TextureRegion drum;
	public static TextureRegion twoTyres;
	public static TextureRegion weight;
	public static TextureRegion singleTyre;
	public static TextureRegion dustbinBox;
	public static TextureRegion backBoxes;
	public static TextureRegion boxes;
	public static TextureRegion bigFrame;
	public static TextureRegion smallFrame;
	public static TextureRegion casualBG;
	public static TextureRegion backParallex;
	public static TextureRegion forestParallexAbove;
	public static TextureRegion forestParallex;
	public static TextureRegion mountainParallexTrees;
	public static TextureRegion forestParallexFruits;
	public static TextureRegion bouncingballShield;
	public static Animation bouncingballshieldContact;
	/**
	 * transitionScreen and transitionText share one index, which load fills in this order: 0
	 * chopper, 1 gravity ape, 2 metal bird, 3 wooden horse, 4 rocket, 5 super pig. Reading index i
	 * from both arrays gives a matching picture and caption.
	 */
	public static TextureRegion[] levelsOfScreen=new TextureRegion[5], transitionScreen=new TextureRegion[6],
			transitionText=new TextureRegion[6];
	public static TextureRegion attachmentBox;
	public static Animation attachmentboxGlow;
	public static TextureRegion scifiBomb;
	public static TextureRegion scifibombActivated;
	public static TextureRegion bucketShield;
	public static TextureRegion goldenBucket;
	public static TextureRegion steak;
	public static TextureRegion sausage;
	/**
	 * Each of these arrays holds five regions.
	 */
	public static TextureRegion[] level=new TextureRegion[5], levelGlow=new TextureRegion[5];
	public static TextureRegion chainsawRope;
	public static TextureRegion metalbirdBody;
	public static Animation bikeAnimation;
	public static Animation goldenBirdWings;
	public static Animation bikeRearDustAnimation;
	public static Animation bikeFrontDustAnimation;
	public static Animation rollingBarrel;
	/**
	 * load fills the three slots with the regions exc 1 to 3 from the refined images atlas.
	 */
	public static TextureRegion[] danger=new TextureRegion[3];
	public static Animation laserField;
	public static Animation laserBeam;
	public static Animation blastEffect;
	public static Animation contactSpark;
	public static Animation fartBoost;
	public static Animation fartboostmotionEffect;
	public static Animation goldenHorseMoving;
	public static Animation goldenHorseJump;
	public static Animation goldenApeJump;
	public static Animation goldenApeRun;
	public static Animation goldenApeSwing;
	public static TextureRegion goldenBird;
	public static GenericAnimation<Sprite> goldenBike;
	public static Animation chainsawAnim;
	public static TextureAtlas pack;
	/**
	 * The over, settings, shop and item atlases are private and are read only inside load. Other
	 * classes reach their images through the sprite and region fields cut from them.
	 */
	private static TextureAtlas over;
	public static TextureAtlas menu;
	private static TextureAtlas settings;
	private static TextureAtlas shop;
	private static TextureAtlas item;
	public static TextureAtlas.AtlasSprite fb_login;
	public static TextureAtlas.AtlasSprite fb_invite;
	public static TextureAtlas.AtlasSprite over_personalActive;
	public static TextureAtlas.AtlasSprite over_personalInActive;
	public static TextureAtlas.AtlasSprite over_friendsActive;
	public static TextureAtlas.AtlasSprite over_friendsInActive;
	public static TextureAtlas.AtlasSprite over_globaActive;
	public static TextureAtlas.AtlasSprite over_globalInActive;
	public static TextureAtlas.AtlasSprite over_restart;
	public static TextureAtlas.AtlasSprite pauseBtn;
	public static TextureAtlas.AtlasSprite over_menu;
	public static TextureAtlas.AtlasSprite menu_playBtn;
	public static TextureAtlas.AtlasSprite menu_settingsBtn;
	public static TextureAtlas.AtlasSprite menu_storeBtn;
	public static TextureAtlas.AtlasSprite menu_missionBtn;
	public static TextureAtlas.AtlasSprite store_playButton;
	public static TextureAtlas.AtlasSprite store_backButton;
	public static TextureAtlas.AtlasSprite store_leftArrow;
	public static TextureAtlas.AtlasSprite store_rightArrow;
	public static Sprite over_base;
	public static Sprite over_baseUp;
	public static Sprite over_roll;
	public static Sprite settings_all;
	public static Sprite settings_title;
	public static TextureRegion settings_onButton;
	public static TextureRegion settings_offButton;
	public static Sprite item_title;
	public static Sprite item_pig;
	public static Sprite item_backBtn;
	public static Sprite item_popup;
	public static Sprite item_popup_up;
	public static Sprite store_title;
	public static Sprite store_pig;
	public static Sprite store_popup;
	public static Sprite store_popup_up;
	/**
	 * Each two-slot array holds the atlas regions with index 0 and index 1 of the same button
	 * name, one for each state of that store tab.
	 */
	public static TextureAtlas.AtlasSprite store_jetpack[]=new TextureAtlas.AtlasSprite[2];
	public static TextureAtlas.AtlasSprite store_props[]=new TextureAtlas.AtlasSprite[2];
	public static TextureAtlas.AtlasSprite store_utilities[]=new TextureAtlas.AtlasSprite[2];
	/**
	 * These sizes must match the name arrays in load: four jetpack descriptions, four prop
	 * descriptions, three utility descriptions and three upgrade-bar steps. A longer name array
	 * would overrun these arrays.
	 */
	public static Sprite storeJetpack[]=new Sprite[4];
	public static Sprite storeProps[]=new Sprite[4];
	public static Sprite storeUtility[]=new Sprite[3];
	public static Sprite upgradeActive[]=new Sprite[3];
	public static Sprite upgradeInActive;
	public static TextureAtlas.AtlasSprite buyBtn;
	public static TextureAtlas.AtlasSprite equipBtn;
	public static TextureAtlas.AtlasSprite equippedBtn;
	public static TextureAtlas.AtlasSprite upgradebtn;
	public static TextureRegion storeNumBack;
	public static TextureAtlas.AtlasSprite overStore;
	public static TextureAtlas.AtlasSprite distanceBtn;
	public static TextureAtlas.AtlasSprite soundOff;
	public static TextureAtlas.AtlasSprite soundOn;
	public static TextureAtlas.AtlasSprite paused_menu;
	public static TextureAtlas.AtlasSprite paused_retry;
	public static TextureAtlas.AtlasSprite paused_resume;
	public static Sprite rightArrow;
	public static Sprite leftArrow;
	public static Sprite menu_buttonPopup;
	public static Sprite menu_pigStill;
	public static Sprite menu_axe;
	public static Sprite menu_slicer;
	public static Sprite menu_knife;
	public static Sprite menu_title;
	public static TextureRegion localClicked;
	public static TextureRegion globalClicked;
	public static TextureRegion todayClicked;
	public static TextureRegion fbDefaultImage;
	public static TextureRegion fbChallenge;
	public static TextureRegion fbBragActive;
	public static TextureRegion fbBragInactive;
	public static TextureRegion fbSeperator;
	public static TextureRegion scoreloop;
	public static TextureRegion bar;
	public static TextureRegion division;
	public static GenericAnimation<Sprite> menu_pigAnim;
	public static Sprite popupBase;
	public static TextureAtlas.AtlasSprite popupYes;
	public static TextureAtlas.AtlasSprite popupNo;
	public static TextureAtlas.AtlasSprite popupOk;
	public static Sprite particleLaser;
	public static GenericAnimation<Sprite> particleSmokeAnim;
	public static Sprite spark;
	public static TextureRegion spikey;
	public static TextureRegion axe;
	public static TextureRegion slicer;
	public static TextureRegion butcherknife;
	public static Sprite bloodSplash;
	public static Sprite boostGlow;
	public static Sprite fartBoostIcon;
	public static Sprite goldenBucketIcon;
	public static Sprite teleportIcon;
	/**
	 * Filled in the order bubble, default, snow, smoke, taken from the particles name array in
	 * load.
	 */
	public static Sprite particle[]=new Sprite[4];


	/**
	 * Gdx.files.internal only builds a handle. The JSON file is not opened or read here.
	 */
	public static FileHandle fileHandle;
	public static TextureRegion pipe;
	public static TextureRegion steamer;


	public static BitmapFont font2;

	/**
	 * Builds a new Texture straight from an internal file, bypassing the AssetManager. The caller
	 * owns the result and must dispose it. It needs a live GL context, just as any Texture does.
	 */
	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}

	/**
	 * Reads everything from the manager and then derives sprites and animations in a fixed order.
	 * Many steps depend on the ones before them, such as resizing before setting an origin, or
	 * filling frame arrays before wrapping them. The returned objects point into the manager's
	 * atlas textures, so unloading or disposing the manager leaves these fields drawing disposed
	 * textures.
	 */
	public static void load(AssetManager assetManager) {
		// AssetManager.get throws if an asset was not queued under exactly this path and type, or
		// if loading has not finished. Every key here, including defaultPig.txt and font2.fnt,
		// must match the paths used when queuing.
		pack=assetManager.get("data/PackedImages/pack", TextureAtlas.class);
		over=assetManager.get("data/PackedOver/pack", TextureAtlas.class);
		menu=assetManager.get("data/PackedMenu/pack", TextureAtlas.class);
		defaultPig=assetManager.get("data/defaultPig.txt", TextureAtlas.class);
		settings=assetManager.get("data/PackedSettings/pack", TextureAtlas.class);
		shop=assetManager.get("data/Packedstore/pack", TextureAtlas.class);
		item=assetManager.get("data/PackedAchievement/pack", TextureAtlas.class);
		// pack1 and pack2 are local because other classes only ever see the regions and animations
		// taken from them.
		TextureAtlas pack1=assetManager.get("data/PackedRefinedImages/pack", TextureAtlas.class);
		TextureAtlas pack2=assetManager.get("data/packedGoldenObjects/pack", TextureAtlas.class);
		// Golden ape frames are numbered from 1. findRegion returns null for a name or index the
		// atlas lacks, and that null would be passed on as a frame.
		goldenApeJump=new Animation(0.1f, pack2.findRegion("goldenapeJump", 1), pack2.findRegion("goldenapeJump", 2),
				pack2.findRegion("goldenapeJump", 3), pack2.findRegion("goldenapeJump", 4),
				pack2.findRegion("goldenapeJump", 5));
		goldenApeRun=new Animation(0.1f, pack2.findRegion("goldenapeRun", 1), pack2.findRegion("goldenapeRun", 2),
				pack2.findRegion("goldenapeRun", 3), pack2.findRegion("goldenapeRun", 4),
				pack2.findRegion("goldenapeRun", 5), pack2.findRegion("goldenapeRun", 6),
				pack2.findRegion("goldenapeRun", 7));
		goldenApeSwing=new Animation(0.1f, pack2.findRegion("goldenapeSwing", 1), pack2.findRegion("goldenapeSwing", 2),
				pack2.findRegion("goldenapeSwing", 3), pack2.findRegion("goldenapeSwing", 4),
				pack2.findRegion("goldenapeSwing", 5), pack2.findRegion("goldenapeSwing", 6),
				pack2.findRegion("goldenapeSwing", 7), pack2.findRegion("goldenapeSwing", 8));
		// Golden bike frames get the same divide-by-40 scaling as changeSize, then a centred
		// origin. The origin must be set after setSize because it uses the new size. For example,
		// an 80 by 40 pixel frame becomes 2 by 1 with its origin at (1, 0.5).
		Sprite[] goldenBikeFrames=new Sprite[2];
		for (int i=0; i < 2; i++) {
			goldenBikeFrames[i]=pack2.createSprite("pigGoldenBike", i + 1);
			goldenBikeFrames[i].setSize((goldenBikeFrames[i].getWidth() / 40f), (goldenBikeFrames[i].getHeight() / 40f));
			goldenBikeFrames[i].setOrigin(goldenBikeFrames[i].getWidth() / 2f, goldenBikeFrames[i].getHeight() / 2f);
		}
		goldenBike=new GenericAnimation<Sprite>(0.1f, goldenBikeFrames);
		goldenBird=pack2.findRegion("goldenmetalbirdBody");
		goldenBirdWings=new Animation(0.1f, pack2.findRegion("goldenWings", 1), pack2.findRegion("goldenWings", 2),
				pack2.findRegion("goldenWings", 3), pack2.findRegion("goldenWings", 4),
				pack2.findRegion("goldenWings", 5));
		goldenBucket=pack2.findRegion("goldenbucketShield");
		goldenHorseWheel=pack2.findRegion("goldenhorseWheel");
		// Both golden horse animations pass 0.2f as their first argument, the same value as
		// pigDead and beakOpenAnim. Most other animations here pass 0.1f.
		goldenHorseJump=new Animation(0.2f, pack2.findRegion("goldenhorsejumpFly", 1),
				pack2.findRegion("goldenhorsejumpFly", 2), pack2.findRegion("goldenhorsejumpFly", 3));
		goldenHorseMoving=new Animation(0.2f, pack2.findRegion("goldenhorseMoving", 1),
				pack2.findRegion("goldenhorseMoving", 2));

		item_title=item.createSprite("achievementsButton");
		division=item.findRegion("divisionline");
		item_pig=item.createSprite("pig");
		spark=item.createSprite("spark");
		item_backBtn=item.createSprite("backButton");
		item_popup=item.createSprite("achievementsPopUp");
		item_popup_up=item.createSprite("achievementsPlace");

		// Wrapping the region in an AtlasSprite keeps the atlas packing offsets for regions whose
		// blank edges were stripped when packed.
		paused_menu=new TextureAtlas.AtlasSprite(item.findRegion("menuButton"));
		paused_retry=new TextureAtlas.AtlasSprite(item.findRegion("retryButton"));
		paused_resume=new TextureAtlas.AtlasSprite(item.findRegion("resumeButton"));

		// The menu pig frames are indexed 0 and 1, unlike most frame sets here, which start at 1.
		menu_pigAnim=new GenericAnimation<Sprite>(0.1f, new Sprite[] { menu.createSprite("pigAni", 0),
				menu.createSprite("pigAni", 1) });

		menu_playBtn=new TextureAtlas.AtlasSprite(menu.findRegion("playButton"));
		menu_settingsBtn=new TextureAtlas.AtlasSprite(menu.findRegion("settingsButton"));
		menu_storeBtn=new TextureAtlas.AtlasSprite(menu.findRegion("storeButton"));
		menu_missionBtn=new TextureAtlas.AtlasSprite(menu.findRegion("missionsButton"));
		menu_title=menu.createSprite("splashTitle");
		// Each createSprite call returns its own Sprite. Because of that, the horizontal flip on
		// leftArrow mirrors only the left arrow and leaves rightArrow as drawn.
		rightArrow=menu.createSprite("popupArrow");
		leftArrow=menu.createSprite("popupArrow");
		leftArrow.flip(true, false);
		menu_buttonPopup=menu.createSprite("buttonPopUp");
		menu_pigStill=menu.createSprite("pigStill");
		menu_axe=menu.createSprite("axeMenuScreen");
		menu_slicer=menu.createSprite("slicerMenuScreen");
		menu_knife=menu.createSprite("knifeMenuScreen");

		fb_login=new TextureAtlas.AtlasSprite(over.findRegion("fLogin"));

		// The invite button comes from the main pack atlas, while the login button above comes
		// from the game-over atlas.
		fb_invite=new TextureAtlas.AtlasSprite(pack.findRegion("inviteButton"));

		// For each leaderboard tab, region index 1 is stored as the active state and index 0 as
		// the inactive one.
		over_friendsActive=new TextureAtlas.AtlasSprite(over.findRegion("friendsButton", 1));
		over_friendsInActive=new TextureAtlas.AtlasSprite(over.findRegion("friendsButton", 0));
		over_globaActive=new TextureAtlas.AtlasSprite(over.findRegion("globalButton", 1));
		over_globalInActive=new TextureAtlas.AtlasSprite(over.findRegion("globalButton", 0));
		over_menu=new TextureAtlas.AtlasSprite(over.findRegion("menuButton"));
		over_personalActive=new TextureAtlas.AtlasSprite(over.findRegion("personalButton", 1));
		over_personalInActive=new TextureAtlas.AtlasSprite(over.findRegion("personalButton", 0));
		over_restart=new TextureAtlas.AtlasSprite(over.findRegion("restartButton"));
		over_baseUp=over.createSprite("gameOverBase");
		over_base=over.createSprite("popUp");
		over_roll=over.createSprite("roll");

		settings_all=settings.createSprite("musicSfxVibration");
		settings_onButton=settings.findRegion("on");
		settings_offButton=settings.findRegion("off");
		settings_title=settings.createSprite("settingButton");

		store_leftArrow=new TextureAtlas.AtlasSprite(shop.findRegion("arrowLeft"));
		store_rightArrow=new TextureAtlas.AtlasSprite(shop.findRegion("arrowRight"));
		store_backButton=new TextureAtlas.AtlasSprite(shop.findRegion("backButton"));
		store_playButton=new TextureAtlas.AtlasSprite(shop.findRegion("playButton"));
		store_title=shop.createSprite("storeButton");
		store_popup=shop.createSprite("popUp");
		store_popup_up=shop.createSprite("storeItemPlace");
		store_pig=shop.createSprite("pig");
		// Index 0 and index 1 of each tab are loaded in two separate passes. Each pass fills the
		// matching slot of the two-slot arrays.
		store_jetpack[0]=new TextureAtlas.AtlasSprite(shop.findRegion("jetpackButton", 0));
		store_props[0]=new TextureAtlas.AtlasSprite(shop.findRegion("propsButton", 0));
		store_utilities[0]=new TextureAtlas.AtlasSprite(shop.findRegion("utilitiesButton", 0));

		store_jetpack[1]=new TextureAtlas.AtlasSprite(shop.findRegion("jetpackButton", 1));
		store_props[1]=new TextureAtlas.AtlasSprite(shop.findRegion("propsButton", 1));
		store_utilities[1]=new TextureAtlas.AtlasSprite(shop.findRegion("utilitiesButton", 1));

		buyBtn=new TextureAtlas.AtlasSprite(shop.findRegion("buyButton"));
		equipBtn=new TextureAtlas.AtlasSprite(shop.findRegion("equipButton"));
		equippedBtn=new TextureAtlas.AtlasSprite(shop.findRegion("equippedButton"));
		upgradebtn=new TextureAtlas.AtlasSprite(shop.findRegion("upgradeButton"));
		// Each name array is parallel to its sprite array: storeJetpack[i] comes from
		// jetpackItems[i], and storeProps[i] from propItems[i]. The loop bound 4 relies on both
		// arrays having four names.
		String[] jetpackItems={ "bubbleDescript", "laserDescript", "snowDescript", "steamDescript" };
		String[] propItems={ "horseDescript", "bikeDescript", "birdDescript", "apeDescript" };
		for (int i=0; i < 4; i++) {
			storeJetpack[i]=shop.createSprite(jetpackItems[i]);
			storeProps[i]=shop.createSprite(propItems[i]);
		}
		String[] utilityItems={ "bucketDescript", "fartBoostDescript", "teleportDescript" };
		for (int i=0; i < 3; i++) {
			storeUtility[i]=shop.createSprite(utilityItems[i]);
			// The upgrade bar steps come from regions numbered 1 to 3 and are stored at indices 0
			// to 2.
			upgradeActive[i]=shop.createSprite("upgradeBarActive", i + 1);
		}
		upgradeInActive=shop.createSprite("upgradeBarInactive");

		// A new array is allocated before each refill, so the frames already handed to puffAnim
		// are never overwritten by the emp or coin frames. Puff uses indices 0 to 7 and emp uses 0
		// to 2.
		TextureRegion[] anim=new TextureRegion[8];
		for (int i=0; i < 8; i++) {
			anim[i]=pack.findRegion("puff", i);
		}
		puffAnim=new Animation(0.1f, anim);
		anim=new TextureRegion[3];
		for (int i=0; i < 3; i++) {
			anim[i]=pack.findRegion("emp", i);
		}
		empAnim=new Animation(0.1f, anim);
		anim=new TextureRegion[8];
		for (int i=0; i < 8; i++) {
			// Coin frames use indices 1 to 8, shifted by one from the loop counter. coinAnim
			// passes 5f as its first argument, where the other animations here pass values of 0.2f
			// or less.
			anim[i]=pack.findRegion("coin", i + 1);
		}
		coinAnim=new Animation(5f, anim);
		coinParticle=pack.findRegion("coinParticles", 2);
		box1=pack.findRegion("box1");
		box2=pack.findRegion("box2");
		sack=pack.findRegion("sacks");
		steamer=pack.findRegion("steamer");
		pipe=pack.findRegion("pipe");

		pauseBtn=new TextureAtlas.AtlasSprite(pack.findRegion("pauseButton"));
		soundOff=new TextureAtlas.AtlasSprite(pack.findRegion("soundOffButton"));
		soundOn=new TextureAtlas.AtlasSprite(pack.findRegion("soundOnButton"));
		distanceBtn=new TextureAtlas.AtlasSprite(pack.findRegion("miles"));
		overStore=new TextureAtlas.AtlasSprite(pack.findRegion("overStore"));
		storeNumBack=pack.findRegion("storeNumBack");

		// The electric field frames come from the defaultPig atlas, while the slicer and speed
		// frames next to them come from pack.
		electricFieldAnim=new Animation(0.1f, new TextureRegion[] { defaultPig.findRegion("electricField", 1),
				defaultPig.findRegion("electricField", 2) });
		slicerAnim=new Animation(0.1f, new TextureRegion[] { pack.findRegion("slicerElectrified", 1),
				pack.findRegion("slicerElectrified", 2) });
		speedPigAnim=new Animation(0.05f, new TextureRegion[] { pack.findRegion("speed", 1),
				pack.findRegion("speed", 2) });

		speedRocketAnim=new Animation(0.05f, new TextureRegion[] { pack.findRegion("speedRed", 1),
				pack.findRegion("speedRed", 2) });

		spikey=pack.findRegion("spikey");
		axe=pack.findRegion("axe");
		slicer=pack.findRegion("slicer");
		butcherknife=pack.findRegion("butcherKnife");
		bloodSplash=pack.createSprite("bloodSplat");
		// bloodSplash is first scaled to world units and then enlarged by 1.2. For example, a 100
		// by 50 pixel region becomes 2.5 by 1.25, then 3 by 1.5.
		changeSize(bloodSplash);
		bloodSplash.setSize(bloodSplash.getWidth() * 1.2f, bloodSplash.getHeight() * 1.2f);
		boostGlow=pack.createSprite("boostGlow");
		changeSize(boostGlow);
		// The origin is set after changeSize so it lands at the centre in world units rather than
		// in pixels.
		boostGlow.setOrigin(boostGlow.getWidth() / 2, boostGlow.getHeight() / 2);
		fartBoostIcon=pack.createSprite("fartBoostIcon");
		changeSize(fartBoostIcon);
		goldenBucketIcon=pack.createSprite("goldenBucketIcon");
		changeSize(goldenBucketIcon);
		teleportIcon=pack.createSprite("teleportIcon");
		changeSize(teleportIcon);

		// The order of these names decides the particle array index.
		String[] particles={ "bubbleParticle", "defaultParticle", "snowParticle", "smokeParticle" };

		for (int i=0; i < 4; i++) {
			particle[i]=pack.createSprite(particles[i]);
		}

		popupBase=pack.createSprite("popupBase");
		popupOk=new TextureAtlas.AtlasSprite(pack.findRegion("popupOk"));
		popupYes=new TextureAtlas.AtlasSprite(pack.findRegion("popupYes"));
		popupNo=new TextureAtlas.AtlasSprite(pack.findRegion("popupNo"));

		fbDefaultImage=pack.findRegion("facebookdefaultimage");
		fbChallenge=pack.findRegion("chalenge");
		fbBragActive=pack.findRegion("bragActive");
		fbBragInactive=pack.findRegion("bragInactive");
		fbSeperator=pack.findRegion("seperator");

		// Region names are built by joining a powerbar and a pose, for example "snow" + "HappyFly"
		// gives snowHappyFly. Each combination must exist in the pack atlas with the frame numbers
		// used below.
		String[] powerbars={ "default", "bubble", "laser", "snow", "steam" };
		String[] pigAnim={ "Run", "AngryFly", "HappyFly", "DeathNormal", "DeathElectric" };
		// This array covers only the first three poses (Run, AngryFly, HappyFly), each with frames
		// 1 to 4, every frame scaled by changeSize. The death poses have more frames and are built
		// separately.
		Sprite[][][] runAndFlyFrames=new Sprite[5][3][4];
		for (int i=0; i < 5; i++) {
			for (int j=0; j < 3; j++)
				for (int k=0; k < 4; k++) {
					runAndFlyFrames[i][j][k]=pack.createSprite(powerbars[i] + pigAnim[j], k + 1);
					changeSize(runAndFlyFrames[i][j][k]);
				}
		}
		// This fills columns 0 to 2 of pigJetpackAnim for every powerbar, one four-frame row per
		// cell.
		for (int i=0; i < 5; i++) {
			for (int j=0; j < 3; j++) {
				pigJetpackAnim[i][j]=new GenericAnimation<Sprite>(0.1f, runAndFlyFrames[i][j]);
			}
		}
		// The middle dimension is 1 only to mirror runAndFlyFrames. Each powerbar has 8
		// DeathNormal frames, numbered 1 to 8.
		Sprite[][][] deathNormalFrames=new Sprite[5][1][8];
		for (int i=0; i < 5; i++) {
			for (int j=0; j < 1; j++)
				for (int k=0; k < 8; k++) {
					deathNormalFrames[i][j][k]=pack.createSprite(powerbars[i] + pigAnim[3], k + 1);
					changeSize(deathNormalFrames[i][j][k]);
				}
		}
		// Electric death has ten frames per powerbar, numbered 1 to 10, and uses the same one-slot
		// middle dimension.
		Sprite[][][] deathElectricFrames=new Sprite[5][1][10];
		for (int i=0; i < 5; i++) {
			for (int j=0; j < 1; j++)
				for (int k=0; k < 10; k++) {
					deathElectricFrames[i][j][k]=pack.createSprite(powerbars[i] + pigAnim[4], k + 1);
					changeSize(deathElectricFrames[i][j][k]);

				}
		}
		// This fills columns 3 and 4. Together with the earlier loop, all 25 cells of
		// pigJetpackAnim are set for each powerbar and pose.
		for (int i=0; i < 5; i++) {
			pigJetpackAnim[i][3]=new GenericAnimation<Sprite>(0.1f, deathNormalFrames[i][0]);
			pigJetpackAnim[i][4]=new GenericAnimation<Sprite>(0.1f, deathElectricFrames[i][0]);
		}

		// The laser fence frames are sized and centred inline, the same way as the golden bike
		// frames.
		Sprite[] laserFenceFrames=new Sprite[2];
		for (int i=0; i < 2; i++) {
			laserFenceFrames[i]=pack.createSprite("straightlaserFence", i + 1);
			laserFenceFrames[i].setSize((laserFenceFrames[i].getWidth() / 40f), (laserFenceFrames[i].getHeight() / 40f));
			laserFenceFrames[i].setOrigin(laserFenceFrames[i].getWidth() / 2f, laserFenceFrames[i].getHeight() / 2f);
		}
		laserFenceAnim=new GenericAnimation<Sprite>(0.1f, laserFenceFrames);
		Sprite[] particleNozzle=new Sprite[2];
		Sprite[] particleGround=new Sprite[2];
		// The laser nozzle and ground-collision frames are not passed to changeSize, so they keep
		// their pixel size.
		for (int i=0; i < 2; i++) {
			particleNozzle[i]=pack.createSprite("laserNozzleEffect", i + 1);
			particleGround[i]=pack.createSprite("laserParticleGroundCollide", i + 1);
		}
		particleLaserNozzleAnim=new GenericAnimation<Sprite>(0.1f, particleNozzle);
		particleLaserGroundAnim=new GenericAnimation<Sprite>(0.1f, particleGround);
		particleLaser=pack.createSprite("laserParticle");

		// Smoke frames 1 to 5 use a first argument of 0.06f, smaller than the 0.1f used by the
		// other particle animations.
		Sprite[] particleSmoke=new Sprite[5];
		particleSmoke[0]=pack.createSprite("smokeParticle", 1);
		particleSmoke[1]=pack.createSprite("smokeParticle", 2);
		particleSmoke[2]=pack.createSprite("smokeParticle", 3);
		particleSmoke[3]=pack.createSprite("smokeParticle", 4);
		particleSmoke[4]=pack.createSprite("smokeParticle", 5);
		particleSmokeAnim=new GenericAnimation<Sprite>(0.06f, particleSmoke);

		// The in and out sequences play the same regions in opposite order. At i = 0, inAnim takes
		// teleportation 1 and outAnim takes teleportation 7. At i = 6, they take 7 and 1.
		Sprite[] inAnim=new Sprite[7], outAnim=new Sprite[7];
		for (int i=0; i < 7; i++) {
			inAnim[i]=pack.createSprite("teleportation", i + 1);
			outAnim[i]=pack.createSprite("teleportation", 7 - i);
			changeSize(inAnim[i]);
			changeSize(outAnim[i]);
		}
		teleportationAnimIn=new GenericAnimation<Sprite>(0.1f, inAnim);
		teleportationAnimOut=new GenericAnimation<Sprite>(0.1f, outAnim);

		fileHandle=Gdx.files.internal("data/json/jetpig.json");

		// From here on, most animations take their frames from the defaultPig atlas as plain
		// regions, without resizing.
		pigRocketAnim=new Animation(0.1f, defaultPig.findRegion("pigRocket", 1), defaultPig.findRegion("pigRocket", 2));
		superPigAnim=new Animation(0.1f, defaultPig.findRegion("superPig", 1), defaultPig.findRegion("superPig", 2));
		pigFly=new Animation(0.1f, defaultPig.findRegion("angrypigFly", 1), defaultPig.findRegion("angrypigFly", 2),
				defaultPig.findRegion("angrypigFly", 3), defaultPig.findRegion("angrypigFly", 4));
		pigRun=new Animation(0.1f, defaultPig.findRegion("pigRun", 1), defaultPig.findRegion("pigRun", 2),
				defaultPig.findRegion("pigRun", 3), defaultPig.findRegion("pigRun", 4));
		pigDead=new Animation(0.2f, defaultPig.findRegion("pigDeath", 1), defaultPig.findRegion("pigDeath", 2),
				defaultPig.findRegion("pigDeath", 3), defaultPig.findRegion("pigDeath", 4),
				defaultPig.findRegion("pigDeath", 5), defaultPig.findRegion("pigDeath", 6),
				defaultPig.findRegion("pigDeath", 7), defaultPig.findRegion("pigDeath", 8),
				defaultPig.findRegion("pigDeath", 9));

		// The electric death alternates frames 1 and 2 four times and then plays frames 3 to 10,
		// giving 16 entries. Frame 1 appears four times in the list.
		pigElectricDeath=new Animation(0.1f, defaultPig.findRegion("pigelectricDeath", 1),
				defaultPig.findRegion("pigelectricDeath", 2), defaultPig.findRegion("pigelectricDeath", 1),
				defaultPig.findRegion("pigelectricDeath", 2), defaultPig.findRegion("pigelectricDeath", 1),
				defaultPig.findRegion("pigelectricDeath", 2), defaultPig.findRegion("pigelectricDeath", 1),
				defaultPig.findRegion("pigelectricDeath", 2), defaultPig.findRegion("pigelectricDeath", 3),
				defaultPig.findRegion("pigelectricDeath", 4), defaultPig.findRegion("pigelectricDeath", 5),
				defaultPig.findRegion("pigelectricDeath", 6), defaultPig.findRegion("pigelectricDeath", 7),
				defaultPig.findRegion("pigelectricDeath", 8), defaultPig.findRegion("pigelectricDeath", 9),
				defaultPig.findRegion("pigelectricDeath", 10));

		gravityapeSwingAnim=new Animation(0.1f, defaultPig.findRegion("gravityapeSwing", 1),
				defaultPig.findRegion("gravityapeSwing", 2), defaultPig.findRegion("gravityapeSwing", 3),
				defaultPig.findRegion("gravityapeSwing", 4), defaultPig.findRegion("gravityapeSwing", 5),
				defaultPig.findRegion("gravityapeSwing", 6), defaultPig.findRegion("gravityapeSwing", 7),
				defaultPig.findRegion("gravityapeSwing", 8));

		gravityapeJump=new Animation(0.1f, defaultPig.findRegion("gravityapeJump", 1),
				defaultPig.findRegion("gravityapeJump", 2), defaultPig.findRegion("gravityapeJump", 3),
				defaultPig.findRegion("gravityapeJump", 4), defaultPig.findRegion("gravityapeJump", 5));
		gravityapeRun=new Animation(0.1f, defaultPig.findRegion("gravityapeRun", 1),
				defaultPig.findRegion("gravityapeRun", 2), defaultPig.findRegion("gravityapeRun", 3),
				defaultPig.findRegion("gravityapeRun", 4), defaultPig.findRegion("gravityapeRun", 5),
				defaultPig.findRegion("gravityapeRun", 6), defaultPig.findRegion("gravityapeRun", 7));

		horseMoving=new Animation(0.08f, defaultPig.findRegion("woodenhorseMoving", 1),
				defaultPig.findRegion("woodenhorseMoving", 2));

		// The fly cycle interleaves two region names: woodenhorseFly 0, woodenhorseMoving 1,
		// woodenhorseFly 1, woodenhorseMoving 2, woodenhorseFly 2.
		horseFly=new Animation(0.05f, defaultPig.findRegion("woodenhorseFly", 0),
				defaultPig.findRegion("woodenhorseMoving", 1), defaultPig.findRegion("woodenhorseFly", 1),
				defaultPig.findRegion("woodenhorseMoving", 2), defaultPig.findRegion("woodenhorseFly", 2));
		horseJump=new Animation(0.08f, defaultPig.findRegion("woodenhorsejumpFly", 1),
				defaultPig.findRegion("woodenhorsejumpFly", 2), defaultPig.findRegion("woodenhorsejumpFly", 3),
				defaultPig.findRegion("woodenhorsejumpFly", 4));

		transparentBlack=defaultPig.findRegion("transparentBlack");
		attachmentEffect=defaultPig.findRegion("attachmentEffect", 1);
		attachmenteffectPig=defaultPig.findRegion("attachmenteffectPig", 1);
		// lowerWing uses wing index 5, which is not one of the frames 1 to 4 in wingAnim.
		lowerWing=defaultPig.findRegion("wing", 5);
		// closedBeak is the same region as the first frame of beakOpenAnim.
		closedBeak=defaultPig.findRegion("beak", 1);
		rocket=defaultPig.findRegion("rocket");
		gravityApe=defaultPig.findRegion("gravityApe");
		woodenhorseText=defaultPig.findRegion("woodenhorseText");
		superpigText=defaultPig.findRegion("superpigText");
		// The order written here sets the shared index of transitionScreen and transitionText, so
		// both blocks must stay in step.
		transitionScreen[0]=defaultPig.findRegion("chopper");
		transitionScreen[1]=defaultPig.findRegion("gravityApe");
		transitionScreen[2]=defaultPig.findRegion("metalBird");
		transitionScreen[3]=defaultPig.findRegion("woodenHorse");
		transitionScreen[4]=defaultPig.findRegion("rocket");
		transitionScreen[5]=defaultPig.findRegion("superPig");
		transitionText[0]=defaultPig.findRegion("chopperText");
		transitionText[1]=defaultPig.findRegion("gravityapeText");
		transitionText[2]=defaultPig.findRegion("metalbirdText");
		transitionText[3]=defaultPig.findRegion("woodenhorseText");
		transitionText[4]=defaultPig.findRegion("rocketText");
		transitionText[5]=defaultPig.findRegion("superpigText");

		// These single fields use the same region names as some transitionText entries; for
		// example, rocketText and transitionText[4] both read rocketText.
		rocketText=defaultPig.findRegion("rocketText");
		parrotText=defaultPig.findRegion("parrotText");
		metalbirdText=defaultPig.findRegion("metalbirdText");
		gravityapeText=defaultPig.findRegion("gravityapeText");
		metalBird=defaultPig.findRegion("metalBird");
		superPig=defaultPig.findRegion("superPig");
		woodenHorse=defaultPig.findRegion("woodenHorse");
		woodenHorseWheel=defaultPig.findRegion("woodenhorseWheel");
		parrot=defaultPig.findRegion("parrot");
		frontWheel=defaultPig.findRegion("frontWheel");
		rearWheel=defaultPig.findRegion("rearWheel");
		bluePillar=defaultPig.findRegion("bluePillar");
		khamba=defaultPig.findRegion("khamba");
		box=defaultPig.findRegion("box");
		prespectiveKhamba=defaultPig.findRegion("prespectiveKhamba");
		khambaShade=defaultPig.findRegion("khambaShade");
		drumDeep=defaultPig.findRegion("drumDeep");
		dustbin=defaultPig.findRegion("dustbin");
		threetyres=defaultPig.findRegion("threetyres");
		gutter=defaultPig.findRegion("gutter");
		drum=defaultPig.findRegion("drum");
		twoTyres=defaultPig.findRegion("twoTyres");
		weight=defaultPig.findRegion("weight");
		singleTyre=defaultPig.findRegion("singleTyre");
		dustbinBox=defaultPig.findRegion("dustbinBox");
		backBoxes=defaultPig.findRegion("backBoxes");
		boxes=defaultPig.findRegion("boxes");
		bigFrame=defaultPig.findRegion("bigFrame");
		smallFrame=defaultPig.findRegion("smallFrame");
		casualBG=defaultPig.findRegion("casualBG");
		backParallex=defaultPig.findRegion("backParallex");
		forestParallexAbove=defaultPig.findRegion("forestParallexAbove");
		forestParallex=defaultPig.findRegion("forestParallex");
		mountainParallexTrees=defaultPig.findRegion("mountainParallexTrees");
		forestParallexFruits=defaultPig.findRegion("forestParallexFruits");
		bouncingballShield=defaultPig.findRegion("bouncingballShield");
		attachmentBox=defaultPig.findRegion("attachmentBox");
		scifiBomb=defaultPig.findRegion("scifiBomb");
		scifibombActivated=defaultPig.findRegion("scifibombActivated");
		bucketShield=defaultPig.findRegion("bucketShield");
		steak=defaultPig.findRegion("steak");
		sausage=defaultPig.findRegion("sausage");
		chainsawRope=defaultPig.findRegion("chainsawRope");
		metalbirdBody=defaultPig.findRegion("metalbirdBody");
		bikeAnimation=new Animation(0.1f, defaultPig.findRegion("pigBike", 1), defaultPig.findRegion("pigBike", 2));
		bikeRearDustAnimation=new Animation(0.1f, defaultPig.findRegion("rearwheelDust", 1),
				defaultPig.findRegion("rearwheelDust", 2));
		bikeFrontDustAnimation=new Animation(0.1f, defaultPig.findRegion("frontwheelDust", 1),
				defaultPig.findRegion("frontwheelDust", 2));
		// The barrel frames 1 to 6 come from the refined images atlas (pack1), not from
		// defaultPig.
		rollingBarrel=new Animation(0.1f, pack1.findRegion("barrel", 1), pack1.findRegion("barrel", 2),
				pack1.findRegion("barrel", 3), pack1.findRegion("barrel", 4), pack1.findRegion("barrel", 5),
				pack1.findRegion("barrel", 6));

		for (int i=0; i < 3; i++) {
			danger[i]=pack1.findRegion("exc", i + 1);
		}

		beakOpenAnim=new Animation(0.2f, defaultPig.findRegion("beak", 1), defaultPig.findRegion("beak", 2));

		chainsawAnim=new Animation(0.1f, defaultPig.findRegion("chainsaw", 1), defaultPig.findRegion("chainsaw", 2));

		fartboostmotionEffect=new Animation(0.1f, defaultPig.findRegion("fartboostmotionEffect", 1),
				defaultPig.findRegion("fartboostmotionEffect", 2));
		teleportationEffectAnim=new Animation(0.1f, defaultPig.findRegion("teleportation", 1),
				defaultPig.findRegion("teleportation", 2), defaultPig.findRegion("teleportation", 3),
				defaultPig.findRegion("teleportation", 4), defaultPig.findRegion("teleportation", 5),
				defaultPig.findRegion("teleportation", 6), defaultPig.findRegion("teleportation", 7));
		bouncingballshieldContact=new Animation(0.1f, defaultPig.findRegion("bouncingballshieldContact", 1),
				defaultPig.findRegion("bouncingballshieldContact", 2));

		fartBoost=new Animation(0.1f, defaultPig.findRegion("fartBoost", 1), defaultPig.findRegion("fartBoost", 2),
				defaultPig.findRegion("fartBoost", 3), defaultPig.findRegion("fartBoost", 4));

		laserField=new Animation(0.1f, defaultPig.findRegion("laserField", 1), defaultPig.findRegion("laserField", 2),
				defaultPig.findRegion("laserField", 3), defaultPig.findRegion("laserField", 4));

		wingAnim=new Animation(0.1f, defaultPig.findRegion("wing", 1), defaultPig.findRegion("wing", 2),
				defaultPig.findRegion("wing", 3), defaultPig.findRegion("wing", 4));
		metalBirdSpark=new Animation(0.08f, defaultPig.findRegion("contactSpark", 1),
				defaultPig.findRegion("contactSpark", 2));
		// The glow plays frames 1, 2, 3, 2, 1, so it rises and falls within one pass over its five
		// entries.
		attachmentboxGlow=new Animation(0.1f, defaultPig.findRegion("attachmentboxGlow", 1),
				defaultPig.findRegion("attachmentboxGlow", 2), defaultPig.findRegion("attachmentboxGlow", 3),
				defaultPig.findRegion("attachmentboxGlow", 2), defaultPig.findRegion("attachmentboxGlow", 1));

		// The laser beam lists 15 entries that mix frames 1 to 3 in an irregular order. Frame 4
		// appears only once, as the last entry.
		laserBeam=new Animation(0.1f, defaultPig.findRegion("laserBeam", 1), defaultPig.findRegion("laserBeam", 2),
				defaultPig.findRegion("laserBeam", 3), defaultPig.findRegion("laserBeam", 3),
				defaultPig.findRegion("laserBeam", 2), defaultPig.findRegion("laserBeam", 1),
				defaultPig.findRegion("laserBeam", 1), defaultPig.findRegion("laserBeam", 2),
				defaultPig.findRegion("laserBeam", 1), defaultPig.findRegion("laserBeam", 2),
				defaultPig.findRegion("laserBeam", 3), defaultPig.findRegion("laserBeam", 1),
				defaultPig.findRegion("laserBeam", 2), defaultPig.findRegion("laserBeam", 3),
				defaultPig.findRegion("laserBeam", 4));

		blastEffect=new Animation(0.1f, defaultPig.findRegion("blastEffect", 1), defaultPig.findRegion("blastEffect", 2),
				defaultPig.findRegion("blastEffect", 3), defaultPig.findRegion("blastEffect", 4));

		// contactSpark uses the same two regions as metalBirdSpark above, but with 0.1f as its
		// first argument where metalBirdSpark has 0.08f.
		contactSpark=new Animation(0.1f, defaultPig.findRegion("contactSpark", 1),
				defaultPig.findRegion("contactSpark", 2));
		parrotAnim=new Animation(0.1f, defaultPig.findRegion("parrot", 1), defaultPig.findRegion("parrot", 2),
				defaultPig.findRegion("parrot", 3), defaultPig.findRegion("parrot", 4),
				defaultPig.findRegion("parrot", 5));
		// The font is read last, under the same exact-key rule as the atlases at the top of load.
		font2=assetManager.get("data/font2.fnt", BitmapFont.class);

	}

	public static void playSound(Sound sound) {

	}

	// Scales a sprite from pixel size down to world units.
	public static void changeSize(Sprite sprite) {

		// Divides both sides by 40. For example, an 80 by 120 pixel sprite becomes 2 by 3. Only
		// the size changes, so callers that need a centred origin set it after this call, as
		// boostGlow does.
		sprite.setSize((sprite.getWidth() / 40f), (sprite.getHeight() / 40f));
	}
}
