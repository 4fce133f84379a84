/*
 * Abstract base for a physics-driven hero. init has the subclass build its Box2D body in
 * createBody, tags that body with the hero as user data and moves it to the start position. update
 * and render run each frame, and destroy removes the body.
 */
package com.galdalor.pig.free.adventure.games.Heroes;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Manager.interfaces.CollisionInfo;
import com.galdalor.pig.free.adventure.games.Utils.Constants;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;

public abstract class BaseHero  implements CollisionInfo
{
	
	public Rectangle bounds;
	protected World world;
	protected GameWorld gameWorld;
	public Body body;
	
	public BaseHero(World world,GameWorld gameWorld)
	{
		this.world=world;
		this.gameWorld=gameWorld;
		
		bounds=null;
	}
	
	/**
	 * createBody must assign body, or the setUserData call after it fails.
	 */
	public void init(float posx,float posy)
	{
		createBody();
		body.setUserData(this);
		body.setTransform(posx, posy, 0);
	}
	
	protected abstract void createBody();
	
	public abstract void update(float delta);
	
	public abstract void render(SpriteBatch sb);
	
	@Override
	public void onEMP() {
		
	}
	
	public void destroy()
	{
		// Setting body to null after removal turns a second destroy call into a no-op.
		if(body!=null)
		{
			world.destroyBody(body);
			body=null;
		}
	}
	
	public void showShapeRenderer(ShapeRenderer shapeRenderer)
	{
		// Heroes that never assign bounds draw no debug shape.
		if(bounds!=null)
		{
			Constants.showShape(shapeRenderer, bounds);
		}
	}
}
