package com.galdalor.pig.free.adventure.games.Manager;

import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Manager.interfaces.CollisionInfo;

/**
 * AABB query callback that switches state 0 to state 6 on touching a PIGGY body.
 */
public class QueryCallbackCustom implements QueryCallback{

	@Override
	public boolean reportFixture(Fixture fixture) {
		if(fixture.getBody().getUserData() instanceof CollisionInfo){
			if(MainActor.state==0){
			CollisionInfo info=(CollisionInfo)fixture.getBody().getUserData();
			if(info.getType()==Generator.GeneratorEnum.PIGGY)
				MainActor.state=6;
				
			}
		}
		// Returning true goes on to the next fixture in the area, so the PIGGY body is found
		// whatever is reported before it.
		return true;
	}

}
