package com.galdalor.pig.free.adventure.games.Manager;

import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Manager.interfaces.CollisionInfo;

/**
 * AABB query callback that switches NORMAL_STATE to HIT_STATE on touching a PIGGY body.
 */
public class QueryCallbackCustom implements QueryCallback{

	@Override
	public boolean reportFixture(Fixture fixture) {
		if(fixture.getBody().getUserData() instanceof CollisionInfo){
			if(MainActor.state==MainActor.NORMAL_STATE){
			CollisionInfo info=(CollisionInfo)fixture.getBody().getUserData();
			if(info.getType()==Generator.GeneratorEnum.PIGGY)
				MainActor.state=MainActor.HIT_STATE;
				
			}
		}
		// Returning true goes on to the next fixture in the area, so the PIGGY body is found
		// whatever is reported before it.
		return true;
	}

}
