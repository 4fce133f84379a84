/*
 * Shows a short effect: a puff at each added position and a growing sprite centred where the
 * tracked body was when the effect started. setCanShowPuffAninm starts it and plays a sound. After
 * 0.4 seconds update resets everything, which also empties the position list, so positions must be
 * added again for the next run.
 */
package com.galdalor.pig.free.adventure.games.Manager;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Sounds;

import java.util.ArrayList;
import com.galdalor.pig.free.adventure.games.tools.Animation;

public class PuffAnimation {
	private ArrayList<Vector2>	positionList			= new ArrayList<Vector2>();
	private boolean				showPuffAnimation;
	public static final float	PUFF_HEIGHT					= 3.875f;
	public static final float	PUFF_WIDTH					= 3.925f;
	public static final float	EMP_WIDTH						= 13.75f;
	private final Vector2			empPosition=new Vector2();
	private float 				stateTime;
	
	private static final float         	PUFF_ANIMATION_TIME = 0.4f; //sec
	public PuffAnimation() {
		init();
		
	}

	private void init() {
		stateTime=0;
		showPuffAnimation=false;
		positionList.clear();
	}

	/**
	 * The vector itself is stored, so later changes to it move its puff.
	 */
	public void add(Vector2 pos) {
		positionList.add(pos);
		
	}

	public void update(float delta) {
		if(showPuffAnimation){
			stateTime+=delta;
			if(stateTime>PUFF_ANIMATION_TIME){
				init();
			}
		}
	}

	public void render(SpriteBatch batcher) {
		if(showPuffAnimation){
			for(int i=0;i<positionList.size();i++){
				// The puff frames play once over stateTime and are centred by subtracting half the
				// width and half the height.
				batcher.draw(Assets.puffAnim.getKeyFrame(Animation.ANIMATION_NONLOOPING, stateTime), positionList.get(i).x - PUFF_WIDTH/2, positionList.get(i).y-PUFF_HEIGHT/2, PUFF_WIDTH, PUFF_HEIGHT);
			}
			
			//it is increasing in size
			float size=12;
			// The sprite is scaled about its centre by stateTime*12. At 0.4 s the scale is 4.8, so
			// the 13.75-unit sprite spans 66 units.
			batcher.draw(Assets.empAnim.getKeyFrame(Animation.ANIMATION_LOOPING), 
					empPosition.x-EMP_WIDTH/2, empPosition.y-EMP_WIDTH/2,
					EMP_WIDTH/2, EMP_WIDTH/2,
					EMP_WIDTH, EMP_WIDTH,
					 stateTime*size, size*stateTime, 0);
		}
		
	}

	public void setCanShowPuffAninm(boolean state) {
		showPuffAnimation=true;
		stateTime=0;
		
		// The position is copied at this moment, so the effect stays where the body was while the
		// body moves on.
		empPosition.set(MainActor.bodyToTrack.body.getPosition());
		//sound
		Sounds.playSound(Sounds.emp);
	}

}
