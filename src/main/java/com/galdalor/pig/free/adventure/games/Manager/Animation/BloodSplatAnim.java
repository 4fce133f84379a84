/*
 * Blood splash that, while active, pulses its sprite's alpha at the tracked body's x for up to 0.4
 * seconds and then clears isActive itself.
 */
package com.galdalor.pig.free.adventure.games.Manager.Animation;

import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;

public class BloodSplatAnim extends BaseAnimation {
	private float alpha;
	private float sign=1;
	
	private static final float MAX_TIME=0.4f;//second
	private float timer;
	
	public BloodSplatAnim() {
		super(Assets.bloodSplash,AnimationTypes.BLOOD_SPLASH);
	}
	
	@Override
	public void init() {
		super.init() ;
		timer=0;
	}

	@Override
	public void update(float delta) {
		if(isActive){
			timer+=delta;
			if(timer>MAX_TIME){
				timer=0;
				isActive=false;
			}else{
				// Alpha moves 8 per second and turns back when it goes above 1 or below 0. From 0
				// it reaches 1 in about 0.125 s, so a 0.4 s run travels 3.2 units, a little over
				// one and a half pulses.
				sign=alpha>1?-1:((alpha<0)?1:sign);
				alpha+=sign*delta*8;
				sprite.setPosition(MainActor.bodyToTrack.body.getPosition().x-4, 0);
				sprite.setColor(1, 1, 1, alpha);
				
			}
		}
	}
	


}
