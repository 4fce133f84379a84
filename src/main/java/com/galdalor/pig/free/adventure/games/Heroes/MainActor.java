/*
 * Manages the player's current hero form. The constructor builds one object of every form up
 * front, but only the one referenced by the static bodyToTrack is live and updated or rendered,
 * with the static state code naming it. Each form's own update acts only when state matches its
 * code. A form change creates the new form's body at the old body's position, destroys the old
 * one, then retargets bodyToTrack. Returning to the pig can happen at once through
 * changeBackToNormal, or after the next update when setCanChangeBackToNormal sets a flag.
 */
package com.galdalor.pig.free.adventure.games.Heroes;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Heroes.specialObjects.Fart;
import com.galdalor.pig.free.adventure.games.Heroes.specialObjects.GoldenApe;
import com.galdalor.pig.free.adventure.games.Heroes.specialObjects.GoldenBike;
import com.galdalor.pig.free.adventure.games.Heroes.specialObjects.GoldenBird;
import com.galdalor.pig.free.adventure.games.Heroes.specialObjects.GoldenBucket;
import com.galdalor.pig.free.adventure.games.Heroes.specialObjects.GoldenHorse;
import com.galdalor.pig.free.adventure.games.Heroes.specialObjects.Teleportation;
import com.galdalor.pig.free.adventure.games.Preference.Settings;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;

public class MainActor {
	public static final int NORMAL_STATE = 0;
	public static final int BIKE_STATE = 1;
	public static final int SUPER_PIG_STATE = 2;
	public static final int GRAVITY_APE = 3;
	public static final int METAL_BIRD = 4;
	public static final int WOODEN_HORSE = 5;
	public static final int HIT_STATE = 6;
	public static final int ROCKET = 7;
	public static final int GOLDEN_BIKE = 8;
	public static final int TELEPORTING=9;
	public static final int FART = 10;
	public static final int GOLDEN_BIRD = 11;
	public static final int GOLDEN_BUCKET = 12;
	public static final int GOLDEN_APE = 13;
	public static final int GOLDEN_HORSE = 14;
	public Piggy pig = null;
	public Bike bike = null;
	public GravityApe gApe = null;
	public MetalBird mBird = null;
	public WoodenHorse wHorse = null;
	public Rocket rocket = null;
	public SuperPig superPig = null;
	public GoldenBike goldenBike = null;
	public Teleportation teleport = null;
	public Fart fart = null;
	public GoldenBird goldenBird = null;
	public GoldenBucket goldenBucket = null;
	public GoldenApe goldenApe = null;
	public GoldenHorse goldenHorse=null;
	
	/**
	 * The one active form. Being static, the heroes read it through the class instead of through a
	 * MainActor reference.
	 */
	public static BaseHero bodyToTrack;
	/**
	 * Current form code from the constants above. Heroes compare against it to decide whether
	 * their update should act.
	 */
	public static int state;
	
	/**
	 * Deferred request to return to the pig. It is consumed at the end of update so the switch
	 * happens after the active form finishes its step.
	 */
	private boolean canChangeToNormal;
	private GameWorld gameWorld;
	
	public MainActor(World world,GameWorld g_world) {
		gameWorld=g_world;
		bike=new Bike(world,gameWorld);
		pig=new Piggy(world,gameWorld);
		gApe=new GravityApe(world,gameWorld);
		mBird=new MetalBird(world,gameWorld);
		wHorse=new WoodenHorse(world,gameWorld);
		rocket=new Rocket(world,gameWorld);
		superPig=new SuperPig(world,gameWorld);
		goldenBike=new GoldenBike(world,gameWorld);
		goldenBird=new GoldenBird(world,gameWorld);
		teleport=new Teleportation(world,gameWorld);
		fart=new Fart(world,gameWorld);
		goldenBucket=new GoldenBucket(world,gameWorld);
		goldenApe=new GoldenApe(world,gameWorld);
		goldenHorse=new GoldenHorse(world,gameWorld);
	}
	
	/**
	 * Always starts the run as the pig at (5, 3). Settings' current prop then may replace it at
	 * once: 0 gives the golden horse, 1 the golden bike, 2 the golden bird, 3 the golden ape, and
	 * any other value keeps the pig.
	 */
	public void init(){
		canChangeToNormal=false;
		state=NORMAL_STATE;
		pig.init(5,3);
		bodyToTrack=pig;
		switch(Settings.getInstance().getCurrentProp()){
		case 0: changeStateTo(GOLDEN_HORSE);
			break;
		case 1:changeStateTo(GOLDEN_BIKE);break;
		case 2:changeStateTo(GOLDEN_BIRD);break;
		case 3:changeStateTo(GOLDEN_APE);break;
			
		default:break;
		}
		
		

	}
	
	/**
	 * Notifies the level pattern through onEmp first. It then places the pig at the tracked body's
	 * position before destroying that body, so the pig appears where the old form was.
	 */
	public void changeBackToNormal(){
		System.out.println("before emp ");
		System.out.println(bodyToTrack.body==null );
		gameWorld.level.pattern.onEmp();
		System.out.println("after emp");
		pig.init(bodyToTrack.body.getPosition().x,bodyToTrack.body.getPosition().y);
		bodyToTrack.destroy();
		bodyToTrack=pig;
		state=NORMAL_STATE;
	}
	
	/**
	 * For each form case, the new form's init reads the current body's position before destroy is
	 * called on it. NORMAL_STATE, HIT_STATE and unlisted codes only change state and leave
	 * bodyToTrack as it is. For example, HIT_STATE keeps the pig tracked, and Piggy's update
	 * handles that state.
	 */
	public void changeStateTo(int nextState){
		MainActor.state=nextState;
		switch(MainActor.state){
		case BIKE_STATE:	bike.init(bodyToTrack.body.getPosition().x,bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack=bike;
			break;
		case SUPER_PIG_STATE: superPig.init(bodyToTrack.body.getPosition().x,bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack=superPig;
			break;
		case GRAVITY_APE:	gApe.init(bodyToTrack.body.getPosition().x,bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack=gApe;
			break;
		case METAL_BIRD:	mBird.init(bodyToTrack.body.getPosition().x,bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack=mBird;
			break;
		case WOODEN_HORSE:	wHorse.init(bodyToTrack.body.getPosition().x,bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack=wHorse;
			break;
		case ROCKET:	rocket.init(bodyToTrack.body.getPosition().x,bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack=rocket;
			break;
		case GOLDEN_BIKE:	goldenBike.init(bodyToTrack.body.getPosition().x,bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack=goldenBike;
			break;
		case GOLDEN_APE:	goldenApe.init(bodyToTrack.body.getPosition().x,bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack=goldenApe;
			break;
		case GOLDEN_BIRD:	goldenBird.init(bodyToTrack.body.getPosition().x,bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack=goldenBird;
			break;
		// Teleportation keeps the current x but always starts at height 6.
		case TELEPORTING: teleport.init(bodyToTrack.body.getPosition().x,6);
			bodyToTrack.destroy();
			bodyToTrack=teleport;
			break;
		case FART:	fart.init(bodyToTrack.body.getPosition().x,bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack=fart;
			break;
		case GOLDEN_BUCKET: goldenBucket.init(bodyToTrack.body.getPosition().x,bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack=goldenBucket;
			break;
		case GOLDEN_HORSE: goldenHorse.init(bodyToTrack.body.getPosition().x,bodyToTrack.body.getPosition().y);
			bodyToTrack.destroy();
			bodyToTrack=goldenHorse;
			break;	
		}
	}
	
	
	/**
	 * The active form updates first. A pending return to the pig is then applied, and the flag is
	 * cleared beforehand so each request triggers exactly one switch.
	 */
	public void update(float deltaTime){
			bodyToTrack.update(deltaTime);
			if(canChangeToNormal){
				canChangeToNormal=false;
				changeBackToNormal();
			}
	}
	
	public void render(SpriteBatch batch){
		bodyToTrack.render(batch);
	}
	
	public void setCanChangeBackToNormal(){
		canChangeToNormal=true;
	}

		
	/**
	 * Only the tracked form is destroyed; the other prebuilt forms are left untouched.
	 */
	public void destroy(){
		bodyToTrack.destroy();
	}
	

}
