/*
 * Builds a chainsaw hanging from a rope of nine dynamic segments. A static holder sits at the
 * spawn point, the segments are stacked upward from the saw's top, and revolute joints link the
 * saw to the first segment, each segment to the next, and the last segment to the holder. The rope
 * segments carry their own CollisionInfo, so they report the ROPE type, and an EMP on them pushes
 * the saw sideways. destroyBody removes the holder, then the segments, then the saw itself.
 */
package com.galdalor.pig.free.adventure.games.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Manager.interfaces.CollisionInfo;
import com.galdalor.pig.free.adventure.games.Obstacles.base.BaseActor;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

public class ChainSaw extends BaseActor {
	
	public static final float chainsaw_Width = 1.225f;
	public static final float chainsaw_Height = 3.625f;
	
	/**
	 * Slots stay null until createBody fills them; destroyBody nulls them again, so a second call
	 * skips them.
	 */
	public Body rope[] = new Body[9];
	
	private final CollisionInfo ropeCollision = new CollisionInfo() {
		@Override
		public void onEMP() {
			destroyJoint();
		}
		
		@Override
		public Generator.GeneratorEnum getType() {
			return Generator.GeneratorEnum.ROPE;
		}
	};
	
	/**
	 * One joint definition is reused for every joint; makeRevoluteJoint overwrites each field it
	 * relies on before createJoint, and Box2D copies the definition when the joint is built.
	 */
	public RevoluteJointDef rDef = new RevoluteJointDef();
	public Body holder = null;

	public ChainSaw(World world, GameWorld logic) {
		super(world, logic);
		for (int i = 0; i < rope.length; i++) {
			rope[i] = null;
		}
	}
	
	@Override
	public void render(SpriteBatch batch) {
		if (isActive) {
			batch.draw(
				Assets.chainsawAnim.getKeyFrame(Animation.ANIMATION_LOOPING),
				body.getPosition().x - chainsaw_Width / 2f,
				body.getPosition().y - chainsaw_Height / 2f,
				chainsaw_Width / 2f, chainsaw_Height / 2f,
				chainsaw_Width, chainsaw_Height,
				1, 1,
				(float)Math.toDegrees(body.getAngle())
			);
			// Each segment is drawn as a 0.175 by 0.3 sprite at its own position, rotated by the
			// saw body's angle; every slot must be filled, which updatePosition ensures by calling
			// createBody before setActive.
			for (int i = 0; i < rope.length; i++) {
				
				batch.draw(
					Assets.chainsawRope,
					rope[i].getPosition().x - 0.0875f,
					rope[i].getPosition().y - 0.15f,
					0.0875f, 0.15f,
					0.175f, 0.3f,
					1, 1,
					(float)Math.toDegrees(body.getAngle())
				);
			}
		}
	}
	
	@Override
	public void updatePosition(int totalNumber, int counter, float x, float y) {
		createBody(x, y);
		setActive(true);
	}
	
	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.CHAINSAW;
	}
	
	@Override
	public void destroyBody() {
		if (holder != null) {
			world.destroyBody(holder);
			holder = null;
		}
		
		for (int i = 0; i < rope.length; i++) {
			if (rope[i] != null) {
				world.destroyBody(rope[i]);
				rope[i] = null;
			}
		}
		super.destroyBody();
	}

	@Override
	public void createBody(float x, float y) {
		holder = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, 0.1f, 0.1f, 0.1f, 0, (short) 4, (short) 16, (short) 0xFFFF, true);
		for (int i = 0; i < rope.length; i++) {
			rope[i] = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 0.175f, 0.30f, 0.1f, 0, (short) 4, (short) 16, (short) 0xFFFF, true);
			// Segment i starts at the saw's top edge plus 0.15 per index, so segment 8 starts at y
			// + 1.8125 + 1.2.
			rope[i].setTransform(x, chainsaw_Height / 2f + y + i * 0.15f, 0);
			rope[i].setUserData(ropeCollision);
		}
		// chain the rope segments together
		for (int i = 0; i < rope.length - 1; i++) {
			// The top anchor of segment i (+0.075) meets the bottom anchor of segment i + 1
			// (-0.075).
			makeRevoluteJoint(rope[i], rope[i + 1], 0.075f, -0.075f);
		}
		
		body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, 0.6125f, 3.2954545f, 0.1f, 1.0f, (short) 2, (short) 24, (short) 2, true);
		body.setTransform(x, y, 0);
		// The bottom of the first segment is pinned 1.6125 above the saw's centre.
		makeRevoluteJoint(rope[0], body, -0.075f, 1.6125f);

		holder.setTransform(x, y, 0);
		// The top of the last segment is pinned chainsaw_Height / 2 = 1.8125 above the holder's
		// centre, and the holder sits at the spawn point.
		makeRevoluteJoint(rope[rope.length - 1], holder, 0.075f, chainsaw_Height / 2f);
		body.setUserData(this);
	}
	
	private void makeRevoluteJoint(Body bodyA, Body bodyB, float anchorA, float anchorB) {
		rDef.bodyA = bodyA;
		rDef.bodyB = bodyB;
		rDef.collideConnected = false;
		rDef.enableLimit = true;
		// Box2D joint limits are given in radians.
		rDef.lowerAngle = -5;
		rDef.upperAngle = 5;
		rDef.enableMotor = true;
		rDef.localAnchorA.set(0, anchorA);
		rDef.localAnchorB.set(0, anchorB);
		world.createJoint(rDef);
	}
	
	public void destroyJoint() {
		// A small x force applied 2 units below the centre both pushes the saw and adds torque,
		// which sets it swinging.
		body.applyForce(0.2f, 0, body.getPosition().x, body.getPosition().y - 2.0f, true);
	}

}
