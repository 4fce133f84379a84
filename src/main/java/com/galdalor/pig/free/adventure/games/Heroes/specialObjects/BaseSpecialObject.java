/*
 * Base for rides that count EMP hits in life, which is reset to 0 on init and on destroy. update
 * destroys the body once life reaches MAX_LIFE, and destroy does nothing when body is already
 * null.
 */
package com.galdalor.pig.free.adventure.games.Heroes.specialObjects;

import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Heroes.BaseHero;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;

public abstract class BaseSpecialObject extends BaseHero{
	
	public static final int MAX_LIFE = 2;
	protected int life;
	
	public BaseSpecialObject(World world, GameWorld gameWorld){
		super(world, gameWorld);
	}

	@Override
	public void init(float x, float y) {
		super.init(x, y);
		this.life = 0;
	}

	@Override
	public void update(float deltaTime) {
		if(life >= MAX_LIFE)
			destroy();
	}

	@Override
	public void destroy() {
		if(body!=null){
			world.destroyBody(body);
			life = 0;
			body = null;
		}
	}
		
	@Override
	public void onEMP() {
		life++;
	}
}
