/*
 * Motorbike hero made of a polygon chassis and two circular tyres pinned to it with revolute
 * joints. init builds all three bodies through createBody, places the tyres 1.4 units to either
 * side of the chassis and 0.75 below it, and gives all three the same forward speed. It also
 * starts the bike music on a loop. update acts only while MainActor.state is BIKE_STATE: it
 * refreshes the hit box, jumps on a tap when both tyres are low, and pushes the chassis down while
 * it is airborne. destroy removes the chassis and both tyres and pauses the music.
 */
package com.galdalor.pig.free.adventure.games.Heroes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Sounds;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.Utils.Constants;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

public class Bike extends BaseHero
{

	public static final float bikeWidth=3.25f;
	public static final float bikeHeight=2.05f;
	
	private float stateTime;
	
	private Body rearTyre=null,frontTyre=null;
	/**
	 * One joint definition serves both tyres, so createBody sets every field again before the
	 * second createJoint call.
	 */
	private RevoluteJointDef rjd =new RevoluteJointDef();
	
	/**
	 * Chassis outline around the body origin: a flat base at -height/2, side points at -height/4,
	 * and a peak at 0.4 times the height, shifted back by width/6.
	 */
	private Vector2[] vertices=new Vector2[]
	{
		new Vector2(bikeWidth/2,-bikeHeight/4),
		new Vector2(-bikeWidth/6,bikeHeight*0.4f),
		new Vector2(-bikeWidth/2,-bikeHeight/4),
		new Vector2(-bikeWidth/2,-bikeHeight/2),
		new Vector2(bikeWidth/2,-bikeHeight/2),
	};
	
	/**
	 * Set when a jump impulse is applied and cleared by the next frame in which both tyres are
	 * low.
	 */
	boolean isTouched=false;
	public static final float BIKE_VELOCITY= 5.5f;
	
	public Bike(World world, GameWorld gameWorld) 
	{
		super(world, gameWorld);
		bounds=new Rectangle();
	}
	
	public Generator.GeneratorEnum getType()
	{
		return Generator.GeneratorEnum.BIKE;
	}
	
	@Override
	public void init(float posx, float posy)
	{
		super.init(posx, posy);
		stateTime=0;
		frontTyre.setTransform(posx+1.4f,posy-0.75f, 0);
		rearTyre.setTransform(posx-1.4f, posy-0.75f, 0);
		body.setLinearVelocity(BIKE_VELOCITY, 0);
		frontTyre.setLinearVelocity(BIKE_VELOCITY, 0);
		rearTyre.setLinearVelocity(BIKE_VELOCITY, 0);
		body.setFixedRotation(true);
		Sounds.playMusic(Sounds.bike);
	}
	
	@Override
	protected void createBody() 
	{
		
		body=Box2dUtils.createPolygon(world,BodyDef.BodyType.DynamicBody,vertices,4, (short)16,(short)14);
		frontTyre=Box2dUtils.createCircle(world,BodyDef.BodyType.DynamicBody,0,0.4f,0.9f,(short)16,(short)14,false);
		rearTyre=Box2dUtils.createCircle(world,BodyDef.BodyType.DynamicBody,0,0.4f,0.9f,(short)16,(short)14,false);
		rjd.bodyA=body;
		rjd.bodyB=frontTyre;
		rjd.collideConnected=false;
		// This anchor matches the offset that init uses to place the front tyre, so the joint
		// starts with no separation; the rear anchor mirrors it at -1.4.
		rjd.localAnchorA.set(1.4f, -0.75f);
		rjd.localAnchorB.set(0, 0);
		rjd.enableMotor = true;		
		world.createJoint(rjd);
		
		rjd.bodyA=body;
		rjd.bodyB=rearTyre;
		rjd.collideConnected=false;
		rjd.localAnchorA.set(-1.4f, -0.75f);
		rjd.localAnchorB.set(0, 0);
		rjd.enableMotor = true;
		world.createJoint(rjd);
		
		
		
	}

	@Override
	public void update(float delta)
	{
		if(MainActor.state == MainActor.BIKE_STATE)
		{
			stateTime += delta;
			// The hit box is two thirds of the sprite width and 0.8 of its height. For a chassis
			// at x 10, y 2 it spans x 8.917 to 11.083 and y 0.975 to 2.615.
			bounds.set(body.getPosition().x-bikeWidth/3,body.getPosition().y-bikeHeight/2,bikeWidth*2/3,bikeHeight*0.8f);
			
			// jump only while both tyres are near the ground
			if(frontTyre.getPosition().y < 1.32f && rearTyre.getPosition().y < 1.32f)
			{
				// After a tap, the next frame in which both tyres are below 1.32 sets all three
				// bodies back to level BIKE_VELOCITY and clears the flag.
				if(isTouched)
				{
					isTouched=false;
					body.setLinearVelocity(BIKE_VELOCITY, 0);
					frontTyre.setLinearVelocity(BIKE_VELOCITY, 0);
					rearTyre.setLinearVelocity(BIKE_VELOCITY, 0);
				}
				if(Gdx.input.justTouched())
				{
					isTouched=true;
					Constants.tempVector1.set(0,80.0f);
					// The impulse point sits 0.08 behind the chassis centre; the fixed rotation
					// set in init keeps the chassis from turning.
					Constants.tempVector3.set(body.getPosition().x-0.08f,body.getPosition().y);
					body.applyLinearImpulse(Constants.tempVector1,Constants.tempVector3, true);
				}
			}
			else
			{
				// While either tyre is above 1.32, this extra downward force adds to the pull back
				// toward the ground.
				body.applyForceToCenter(0,-60.0f, true);
			}
		}
	}
	
	@Override
	public void render(SpriteBatch sb)
	{
		// The wheel sprites turn by GameWorld.thetha times -3 degrees rather than by the tyre
		// bodies' angle. The chassis frame uses the body angle, converted from radians to degrees.
		sb.draw(Assets.rearWheel, rearTyre.getPosition().x-0.10f, rearTyre.getPosition().y-0.4f, 0.4f, 0.4f, 0.80f, 0.8f, 1f, 1f,-GameWorld.thetha*3f);
		sb.draw(Assets.bikeAnimation.getKeyFrame(Animation.ANIMATION_LOOPING,stateTime),body.getPosition().x-bikeWidth/2,body.getPosition().y-bikeHeight/2,bikeWidth/2,bikeHeight/2,bikeWidth,bikeHeight,1f,1f,(float)(Math.toDegrees(body.getAngle())));
		sb.draw(Assets.frontWheel, frontTyre.getPosition().x-0.375f, frontTyre.getPosition().y-0.375f, 0.375f, 0.375f, 0.75f, 0.75f, 1f, 1f,-GameWorld.thetha*3f);
	}

	@Override
	public void destroy() 
	{
		super.destroy();
		// The tyres are separate bodies that the base destroy does not touch, so they are removed
		// here.
		if(rearTyre!=null){
			world.destroyBody(rearTyre);
		}
		if(frontTyre!=null){
			world.destroyBody(frontTyre);
		}
		Sounds.pauseMusic(Sounds.bike);
	}
}
