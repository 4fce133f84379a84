/*
 * Base for pooled animations: it holds a sprite that render draws unchanged and a public isActive
 * flag. The flag is false after construction and after init; subclasses clear it when they finish,
 * and the pool checks it to drop them.
 */
package com.galdalor.pig.free.adventure.games.Manager.Animation;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class BaseAnimation {

	protected Sprite  sprite;
	public boolean isActive ;
	final AnimationTypes type;
	public BaseAnimation(Sprite sprite,AnimationTypes type) {
		this.sprite=sprite;
		isActive=false;
		this.type=type;
	}
	
	
	public abstract void update(float delta);

	public void render( SpriteBatch batcher) {
		sprite.draw(batcher);
	}

	public void init() {
		isActive=false;
		
	}
	
	public enum AnimationTypes{
		BLOOD_SPLASH,
	}

}
