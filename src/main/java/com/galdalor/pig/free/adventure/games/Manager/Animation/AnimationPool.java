/*
 * Keeps the list of animations that are playing, updating the active ones and dropping any whose
 * isActive flag has gone false, and draws everything still listed. One blood-splash instance is
 * reused: showAnimation activates it and lists it, its own update clears the flag, and the next
 * pool update removes it.
 */
package com.galdalor.pig.free.adventure.games.Manager.Animation;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class AnimationPool {
	/**
	 * the animations currently being played
	 */
	private List<BaseAnimation> animation=new ArrayList<BaseAnimation>();
	private BaseAnimation bloodSplash =new BloodSplatAnim();
	
	public void init(){
		animation.clear();
		bloodSplash.init();

	}
	public void update(float delta){
		
		BaseAnimation tempAnim;
		// Removing at i and then stepping i back keeps the element that shifts into slot i from
		// being skipped.
		for(int i=0; i<animation.size();i++){
			tempAnim=animation.get(i);
			if(tempAnim.isActive)
				tempAnim.update(delta);
			else
				animation.remove(i--);
		}

	}
	public void render(SpriteBatch batcher){
		for(int i=0; i<animation.size();i++)
			animation.get(i).render(batcher );


	}
	public void showAnimation(BaseAnimation.AnimationTypes types){
		switch (types) {
		case BLOOD_SPLASH:
			if(!bloodSplash.isActive){
				bloodSplash.isActive=true;
				// The contains check keeps the shared instance from being listed twice if it was
				// shown again before a pool update removed it.
				if(!animation.contains(bloodSplash))
					animation.add(bloodSplash);
			}
			break;
		}

	}


}
