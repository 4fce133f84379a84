/*
 * Builds a swinging axe obstacle: a dynamic blade hung by a revolute joint from a static anchor
 * box at the spawn point, with a small sideways push so it starts to swing.
 */
package com.galdalor.pig.free.adventure.games.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Obstacles.base.BaseActor;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;

public class Axe extends BaseActor {
	
	private Body holder = null;

	public Axe(World world, GameWorld logic) {
		super(world, logic);
	}
	
	@Override
	public void render(SpriteBatch batch) {
		// The 1.95 by 2.75 sprite is centred on the body and rotated about its centre by the body
		// angle, converted from Box2D radians to degrees.
		if (isActive) {
			batch.draw(
				Assets.axe,
				body.getPosition().x - 0.975f,
				body.getPosition().y - 2.75f / 2f,
				0.975f, 2.75f / 2f,
				1.95f, 2.75f,
				1, 1,
				(float)Math.toDegrees(body.getAngle())
			);
		}
	}
	
	@Override
	public void updatePosition(int totalNumber, int counter, float x, float y) {
		// The count arguments are ignored; each call builds one axe at the given point.
		createBody(x, y);
		setActive(true);
	}
	
	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.AXE;
	}

	@Override
	public void destroyBody() {
		// The anchor is a separate body, so it is destroyed here too; Box2D removes the joint
		// along with either of its bodies.
		super.destroyBody();
		if (holder != null) {
			world.destroyBody(holder);
			holder = null;
		}
	}

	@Override
	public void createBody(float x, float y) {
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 1.2f, 2.75f, 0.01f, 0, (short) 4, (short) 16, (short) 0xFFFF, true);
		body.setTransform(x, y, 0);
		body.setUserData(this);
		// An initial velocity of 0.7 to the right starts the pendulum motion.
		body.setLinearVelocity(0.7f, 0);
		
		// static anchor the axe swings around
		holder = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, 0.5f, 0.5f, 0.01f, 0, (short) 2, (short)0, (short) 0xFFFF, true);
		holder.setTransform(x, y, 0);
		holder.setUserData(this);
		
		{
			RevoluteJointDef rDef = new RevoluteJointDef();
			rDef.bodyA = holder;
			rDef.bodyB = body;
			rDef.collideConnected = false;
			rDef.localAnchorA.set(0, 0.0f);
			// Pins the point 1.3 above the blade's centre to the anchor's centre, so the blade
			// pivots about that point instead of overlapping the anchor.
			rDef.localAnchorB.set(0, 1.3f);
			world.createJoint(rDef);
		}
	}

}
