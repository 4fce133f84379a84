/*
 * Ape hero that ignores gravity and moves right while the player flips its vertical direction.
 * createBody builds a fixed-rotation box with zero gravity scale, starts it moving and plays the
 * ape sound. update runs only while MainActor.state is GRAVITY_APE. Each frame it chooses a pose
 * from the height and sets the velocity again, so impulseRate alone decides vertical motion.
 * render draws the animation for the chosen pose.
 */
package com.galdalor.pig.free.adventure.games.Heroes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Sounds;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

public class GravityApe extends BaseHero{
	
	public static final float ape_Height=2.3f;
	public static final float ape_Width=3.675f;
	
	public static final int APE_RUN=0,APE_JUMP=1,APE_CLIMBING=2;
	public int state;
	private float stateTime=0f;
	
	/**
	 * Vertical speed applied every frame; its sign changes on each tap and carries over between
	 * frames.
	 */
	public float impulseRate=5f;
	
	public GravityApe(World world, GameWorld gameWorld) 
	{
		super(world, gameWorld);
		bounds=new Rectangle();
	}
	
	public Generator.GeneratorEnum getType()
	{
		return Generator.GeneratorEnum.GRAVITY_APE;
	}

	@Override
	protected void createBody() 
	{
		body=Box2dUtils.createBox(world,BodyDef.BodyType.DynamicBody,ape_Width/2.5f,ape_Height*5/4,1,0,(short)16,(short)14,(short)1,false);
		body.setFixedRotation(true);
		body.setGravityScale(0.0f);
		body.setLinearVelocity(8.0f,3.0f);
		Sounds.playSound(Sounds.ape);
		stateTime=0;
	}

	@Override
	public void update(float delta) 
	{
		if(MainActor.state == MainActor.GRAVITY_APE)
		{
			stateTime+=delta;
			// The hit box starts a third of the width left of the centre but spans the full width,
			// so it reaches further right than left.
			bounds.set(body.getPosition().x-ape_Width/3,body.getPosition().y-ape_Height/2,ape_Width,ape_Height);
			
			// Above 9 and below 3 the forward speed is 8, and in between it is 7. Height is not
			// clamped here; the bands only choose the pose and that speed.
			if(body.getPosition().y>9.0f)
			{
				state=APE_CLIMBING;
				body.setLinearVelocity(8.0f,impulseRate);

			}
			else if(body.getPosition().y<3.0f)
			{
				state=APE_RUN;
				body.setLinearVelocity(8.0f,impulseRate);
			}
			else
			{
				state=APE_JUMP;
				body.setLinearVelocity(7.0f,impulseRate);
			}
			
			// each tap flips the vertical direction
			if(Gdx.input.justTouched())
			{
				impulseRate=-impulseRate;
			}			
		}
	}
	
	@Override
	public void render(SpriteBatch sb)
	{
		switch (state)
		{
			case APE_RUN:
				sb.draw(Assets.gravityapeRun.getKeyFrame(Animation.ANIMATION_LOOPING,stateTime), body.getPosition().x-2.4125f, body.getPosition().y-1.65f, 4.825f, 3.3f);
				Assets.gravityapeJump.stateTime1=0;
				break;
			case APE_CLIMBING:
				sb.draw(Assets.gravityapeSwingAnim.getKeyFrame(Animation.ANIMATION_LOOPING,stateTime), body.getPosition().x-1.5625f, body.getPosition().y-2.05f, 3.125f, 4.1f);
				Assets.gravityapeJump.stateTime1=0;
				break;
			case APE_JUMP:
				sb.draw(Assets.gravityapeJump.getKeyFrame(Animation.ANIMATION_LOOPING,stateTime), body.getPosition().x-ape_Width/2, body.getPosition().y-1.9375f, ape_Width, 3.875f);
				break;
		}
	}
	
	public void destroy()
	{
		super.destroy();
	}
	
}
