/*
 * Runs the golden bike: a polygon chassis with two circle tyres pinned by revolute joints 1.4
 * either side of center and 0.75 below it. createBody builds the three bodies and both joints and
 * sets everything moving right at 4.5. init places the tyres at those same offsets from the start
 * point, so the joints begin unstretched. While MainActor.state is GOLDEN_BIKE, update refreshes
 * bounds, advances the animation clock, jumps on a tap when both tyres are low and switches the
 * actor to BIKE_STATE on an EMP hit.
 */
package com.galdalor.pig.free.adventure.games.Heroes.specialObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.Utils.Constants;
import com.galdalor.pig.free.adventure.games.Utils.GenericAnimation;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;

public class GoldenBike extends BaseSpecialObject{

	public Body rearTyre = null;
	public Body frontTyre = null;
	
	public float bikeWidth =  2 * 1.625f;
	public float bikeHeight = 2 * 1.025f;
	private float stateTime;
	
	/**
	 * One def serves both joints. world.createJoint reads its values at the call, so changing
	 * bodyB and the anchor afterwards leaves the first joint as it was.
	 */
	RevoluteJointDef rjd = new RevoluteJointDef();
	
	/**
	 * Depends on bikeWidth and bikeHeight being declared above, because field initializers run in
	 * order. With 3.25 by 2.05, the five points span -1.025 to 0.82 in y, with the peak 0.54 left
	 * of center.
	 */
	private Vector2[] vertices = {new Vector2(bikeWidth/2,-bikeHeight/4),
			new Vector2(-bikeWidth/6,bikeHeight/2.5f), new Vector2(-bikeWidth/2,-bikeHeight/4),
			new Vector2(-bikeWidth/2,-bikeHeight/2), new Vector2(bikeWidth/2,-bikeHeight/2)};
	
	public GoldenBike(World world, GameWorld gameWorld){
		super(world, gameWorld);
		bounds = new Rectangle();
	}

	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.GOLDEN_BIKE;
	}
	
	@Override
	public void init(float x, float y) {
		super.init(x, y);
		// super.init must leave frontTyre and rearTyre set. These offsets match each joint's
		// localAnchorA.
		frontTyre.setTransform(x + 2.8f/2f, y - 1.5f/2f, 0);
		rearTyre.setTransform(x - 2.8f/2f, y - 1.5f/2f, 0);
		stateTime = 0;
	}

	@Override
	protected void createBody() {
		body = Box2dUtils.createPolygon(world, BodyDef.BodyType.DynamicBody,vertices, 4, (short) 16, (short) 14);
		frontTyre = Box2dUtils.createCircle(world, BodyDef.BodyType.DynamicBody, 0f, 0.8f/2f, 1.8f/2f, (short) 16, (short) 14, false);
		rearTyre = Box2dUtils.createCircle(world, BodyDef.BodyType.DynamicBody, 0f, 0.8f/2f, 1.8f/2f, (short) 16, (short) 14, false);
	
		rjd.bodyA = body;
		rjd.bodyB = frontTyre;
		rjd.collideConnected = false;
        rjd.localAnchorA.set(2.8f/2f, -1.5f/2f);
        rjd.localAnchorB.set(0 , 0);
        rjd.enableMotor = true;
        world.createJoint(rjd);
        
        rjd.bodyA = body;
        rjd.bodyB = rearTyre;
        rjd.collideConnected = false;
        rjd.localAnchorA.set(-2.8f/2f, -1.5f/2f);
        rjd.localAnchorB.set(0 , 0);
        rjd.enableMotor = true;
        world.createJoint(rjd);
        
        body.setLinearVelocity(4.5f, 0);
        frontTyre.setLinearVelocity(4.5f, 0);
        rearTyre.setLinearVelocity(4.5f, 0);
	}

	@Override
	public void destroy() {
		// The tyres are removed first, then super.destroy removes the chassis and resets life.
		if(frontTyre!=null)
			world.destroyBody(frontTyre);
		if(rearTyre!=null)
			world.destroyBody(rearTyre);
		super.destroy();
	}

	@Override
	public void update(float deltaTime) {
		if(MainActor.state == MainActor.GOLDEN_BIKE){
			bounds.set(body.getPosition().x - bikeWidth/3f, body.getPosition().y - bikeHeight/2f, bikeWidth/1.5f, bikeHeight/1.25f);
			// Both tyres below 1.22 counts as grounded, so a tap while either tyre is in the air
			// is ignored.
			if(frontTyre.getPosition().y < 1.22f && rearTyre.getPosition().y < 1.22f && Gdx.input.justTouched()){
				performAction();
			}
			stateTime += deltaTime;
			
			// Any EMP hit ends the bike and puts the actor in BIKE_STATE.
			if(life > 0){
				gameWorld.level.pattern.onEmp();
				gameWorld.actor.changeStateTo(MainActor.BIKE_STATE);
			}
		}
	}
	
	private void performAction(){
		Constants.tempVector1.set(0,60f);
		// The upward impulse of 60 is applied 0.08 left of center, which also turns the chassis
		// slightly. render shows that turn through body.getAngle.
		Constants.tempVector3.set(body.getPosition().x - 0.08f, body.getPosition().y);
		body.applyLinearImpulse(Constants.tempVector1, Constants.tempVector3, true);
	}
	
	@Override
	public void render(SpriteBatch batch) {
		batch.draw(Assets.rearWheel, rearTyre.getPosition().x - 0.8f/8f, rearTyre.getPosition().y - 0.8f/2f, 0.8f/2f, 0.8f/2f, 0.8f, 0.8f, 1, 1, GameWorld.thetha);
		// stateTime advances only in update, so the frame holds still whenever the actor is not in
		// GOLDEN_BIKE.
		Sprite sprite = Assets.goldenBike.getKeyFrame(stateTime,GenericAnimation.ANIMATION_LOOPING);
		sprite.setPosition(body.getPosition().x - bikeWidth/2f, body.getPosition().y - bikeHeight/2f);
		sprite.setRotation((float)Math.toDegrees(body.getAngle()));
		sprite.draw(batch);
		batch.draw(Assets.frontWheel, frontTyre.getPosition().x - 1.5f/4f, frontTyre.getPosition().y - 1.5f/4f, 1.5f/4f, 1.5f/4f, 1.5f/2f, 1.5f/2f, 1, 1,GameWorld.thetha);
	}

	@Override
	public void onEMP() {
		life++;
	}

}
