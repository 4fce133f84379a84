/*
 * Places a static, rotated electric-field obstacle whose angle comes from the spawn counter; the
 * same angle rotates the sprite in degrees and, converted to radians, the collision box.
 */
package com.galdalor.pig.free.adventure.games.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Obstacles.base.BaseActor;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;
import com.galdalor.pig.free.adventure.games.tools.Animation;

public class ElectricField extends BaseActor {

	public static final float electricFieldWidth = 5.0f;
	public static final float electricFieldHeight = 2.0f;
	/**
	 * Angle in degrees, kept for rendering because the body stores its angle in radians.
	 */
	private float rotation;

	public ElectricField(World world, GameWorld logic) {
		super(world, logic);
	}

	@Override
	public void render(SpriteBatch batch) {
		if (isActive) {
			// The 5 by 2 sprite is centred on the body and rotated about its own centre.
			batch.draw(
				Assets.electricFieldAnim.getKeyFrame(Animation.ANIMATION_LOOPING),
				body.getPosition().x - electricFieldWidth / 2f,
				body.getPosition().y - electricFieldHeight / 2f,
				electricFieldWidth / 2f, electricFieldHeight / 2f,
				electricFieldWidth, electricFieldHeight,
				1, 1,
				rotation
			);
		}
	}
	
	@Override
	public void updatePosition(int totalNumber, int counter, float x, float y) {
		// counter is used as the rotation in degrees
		rotation = counter;
		// rotation must already be set at this point, because createBody reads it for the body
		// transform.
		createBody(x, y);
		setActive(true);
	}
	
	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.ELECTRIC_FEILD;
	}

	@Override
	public void createBody(float x, float y) {
		// The collision box is sized from the sprite constants divided by 1.5 and by 4, so it does
		// not match the drawn area one to one.
		body = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, electricFieldWidth / 1.5f, electricFieldHeight / 4f, 0.01f, 0, (short) 4, (short) 16, (short) 0xFFFF, true);
		body.setUserData(this);
		// degreesToRadians is π/180, which turns degrees into radians.
		body.setTransform(x, y, rotation * MathUtils.degreesToRadians);
	}
}
