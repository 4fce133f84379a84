/*
 * Pig hero driven by MainActor.state. In NORMAL_STATE it runs right at a speed that steps up with
 * distance and rises while the screen is held; in HIT_STATE it brakes and bounces to rest.
 * createBody builds a fixed-rotation box body, or reuses the existing one, sets its fixtures to no
 * friction and no bounce, and resets state and deathType. update picks PIG_RUN or PIG_JUMP by
 * height. render combines that pose with MainActor.state and the static deathType to choose the
 * run, fly or death frame.
 */
package com.galdalor.pig.free.adventure.games.Heroes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.Utils.Constants;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

public class CopyOfPiggy extends BaseHero{
	
	public static final float pigHeight=1.5f;
	public static final float pigWidth=2.25f;
	public static final int PIG_RUN=0,PIG_JUMP=1;
	
	public static enum Death_Type{ normal ,electric };
	/**
	 * Because deathType is static, every instance shares it; createBody resets it to normal.
	 */
	public static Death_Type deathType;
	public int state;
	
	/**
	 * Target forward speed, raised in steps by update as the body moves further right.
	 */
	private float PIGGY_VELOCITY_X= 3.5f;
	public static final int VELOCITY_BUFFER = 150;
	
	public CopyOfPiggy(World world, GameWorld gameWorld) 
	{
		super(world, gameWorld);
		bounds=new Rectangle();
	}
	
	public Generator.GeneratorEnum getType()
	{
		return Generator.GeneratorEnum.PIGGY;
	}
	
	@Override
	protected void createBody() 
	{
		state = PIG_JUMP;
		deathType=Death_Type.normal;
		// When the body already exists it is kept, and only state, velocity and fixture settings
		// are applied again.
		if (body==null)
		{
			body = Box2dUtils.createBoxPhysicsFiltered(world,BodyDef.BodyType.DynamicBody,1.8f,1.5f,0.4f,"data/piggy","piggyrun",(short)16,(short)14,(short)8,false);
		}
		body.setLinearVelocity(PIGGY_VELOCITY_X,0);
		body.setFixedRotation(true);
		// Zero friction and restitution mean that ground contact neither slows the pig nor bounces
		// it.
		for(int i=0;i<body.getFixtureList().size;i++)
		{
			body.getFixtureList().get(i).setRestitution(0.0f);
			body.getFixtureList().get(i).setFriction(0.0f);
		}
	}

	@Override
	public void update(float delta) 
	{
		if(MainActor.state == MainActor.NORMAL_STATE || MainActor.state == MainActor.HIT_STATE)
		{	
			bounds.set(body.getPosition().x-0.9f, body.getPosition().y-0.5f, 1.8f,1.0f);
			
			// Below a height of 1.74 the pig counts as grounded and uses the run pose.
			if(body.getPosition().y<1.74)
			{
				state = PIG_RUN;
			}
			else
			{
				state = PIG_JUMP;
			}

			// HIT_STATE is the dying phase: forward speed is braked and fixtures become bouncy and
			// grippy so the body tumbles to rest.
			if(MainActor.state==MainActor.HIT_STATE)
			{
				// A small backward force slows the pig until its forward speed reaches zero; after
				// that, a slight downward push acts while it is still above 1.73.
				if(body.getLinearVelocity().x>0)
				{
					body.applyForceToCenter(-0.3f,0, true);
				}
				else if(body.getPosition().y>1.73)
				{
					body.applyForceToCenter(0,-0.1f, true);
				}
				
				// These bouncy, grippy fixture values persist until createBody sets them back to
				// zero.
				for(int i=0;i<body.getFixtureList().size;i++)
				{
					body.getFixtureList().get(i).setRestitution(0.5f);
					body.getFixtureList().get(i).setFriction(0.8f);
				}
				// Returning here skips the speed and touch handling, so input has no effect while
				// the pig is hit.
				return;
			}
			// Speed steps with distance: x 100 gives 3.5, x 200 gives 4.0, x 500 gives 5.0 and x
			// 700 gives 5.5. An x exactly on a boundary such as 150 or 600, or any x beyond 900,
			// matches no branch, and the previous speed is kept.
			if(body.getPosition().x<150)
			{
				PIGGY_VELOCITY_X=3.5f;
			}
			else if(body.getPosition().x>150 && body.getPosition().x<300)
			{
				PIGGY_VELOCITY_X=4.0f;
			}
			else if(body.getPosition().x>300 && body.getPosition().x<450)
			{
				PIGGY_VELOCITY_X=4.5f;
			}
			else if(body.getPosition().x>450 && body.getPosition().x<600)
			{
				PIGGY_VELOCITY_X=5.0f;
			}
			else if(body.getPosition().x>600 && body.getPosition().x<750)
			{
				PIGGY_VELOCITY_X=5.5f;
			}
			else if(body.getPosition().x>750 && body.getPosition().x<900)
			{
				PIGGY_VELOCITY_X=5.5f;
			}
			// Speed is restored only once it falls below the target divided by 1.1. At a target of
			// 4.0 the threshold is about 3.64, so small losses are tolerated, and the vertical
			// speed is preserved.
			if (body.getLinearVelocity().x < PIGGY_VELOCITY_X/1.1f)
			{
				body.setLinearVelocity(PIGGY_VELOCITY_X,body.getLinearVelocity().y);
			}
			// Either of the first two touch pointers lifts the pig. The upward force drops from 20
			// to 5 once the pig is already rising faster than 0.3, so holding gives a strong start
			// and then a gentler climb.
			if (Gdx.input.isTouched(0)||Gdx.input.isTouched(1))
			{
				if (body.getLinearVelocity().y > 0.3f)
				{
					Constants.tempVector1.set(0, 5);
				}
				else
				{
					Constants.tempVector1.set(0, 20);
				}
				body.applyForceToCenter(Constants.tempVector1, true);
			}
			else
			{
				// With no touch, a constant downward force of 2 acts in addition to world gravity.
				Constants.tempVector1.set(0, -2);
				body.applyForceToCenter(Constants.tempVector1, true);
			}
		}	
	}	
	
	@Override
	public void render(SpriteBatch sb) 
	{
		switch (state) 
		{
			case PIG_RUN:
				// NORMAL_STATE is live play; any other state draws the death frame that matches
				// deathType.
				if(MainActor.state == MainActor.NORMAL_STATE)
				{
					sb.draw(Assets.pigRun.getKeyFrame(Animation.ANIMATION_LOOPING),body.getPosition().x-pigWidth/2,body.getPosition().y-pigHeight/2, pigWidth, pigHeight);
				}
				else
				{
					if(deathType==Death_Type.normal)
					{
						sb.draw(Assets.pigDead.getKeyFrame(Animation.ANIMATION_NONLOOPING),body.getPosition().x-(pigWidth+0.8f)/2,body.getPosition().y-(pigHeight+0.2f)/2,pigWidth+0.8f,pigHeight+0.2f);
					}
					else
					{
						sb.draw(Assets.pigElectricDeath.getKeyFrame(Animation.ANIMATION_NONLOOPING),body.getPosition().x-(pigWidth+0.8f)/2,body.getPosition().y-(pigHeight+0.2f)/2,pigWidth+0.8f,pigHeight+0.2f);
					}
				}
				break;
			case PIG_JUMP:
				if(MainActor.state == MainActor.NORMAL_STATE)
				{
					
					// While airborne, the fly animation shows only when the pig is moving up; when
					// it falls, the first run frame is drawn at time 0.
					if(body.getLinearVelocity().y>0)
					{
						sb.draw(Assets.pigFly.getKeyFrame(Animation.ANIMATION_LOOPING),body.getPosition().x-pigWidth/2,body.getPosition().y-pigHeight/2, pigWidth, pigHeight);
					}
					else
					{
						sb.draw(Assets.pigRun.getKeyFrame(Animation.ANIMATION_LOOPING,0),body.getPosition().x-pigWidth/2,body.getPosition().y-pigHeight/2,pigWidth,pigHeight);
					}
				}
				else
				{
					if(deathType==Death_Type.normal)
					{
						sb.draw(Assets.pigDead.getKeyFrame(Animation.ANIMATION_NONLOOPING),body.getPosition().x-(pigWidth+0.8f)/2,body.getPosition().y-(pigHeight+0.2f)/2,pigWidth+0.8f,pigHeight+0.2f);
					}
					else
					{
						sb.draw(Assets.pigElectricDeath.getKeyFrame(Animation.ANIMATION_NONLOOPING),body.getPosition().x-(pigWidth+0.8f)/2,body.getPosition().y-(pigHeight+0.2f)/2,pigWidth+0.8f,pigHeight+0.2f);
					}
				}
				break;
		}
	}
	
}
