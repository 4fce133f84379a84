/*
 * Runs a timed knife attack. For the first 4.5 seconds a blinking warning sign tracks the player's
 * height. For the next half second the sign freezes. After 5 seconds the knife body is placed 17
 * units ahead of the player at that height and flies left until it is 10 units behind, when it is
 * destroyed. Only the time accumulated in update changes the state, and render picks the sprite
 * from that state.
 */
package com.galdalor.pig.free.adventure.games.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Assets;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Pattern;
import com.galdalor.pig.free.adventure.games.Obstacles.base.BaseActor;
import com.galdalor.pig.free.adventure.games.Sounds;
import com.galdalor.pig.free.adventure.games.Utils.Box2dUtils;
import com.galdalor.pig.free.adventure.games.logic.GameWorld;

public class ButcherKnife extends BaseActor {
	public static final float knifeWidth = 2.35f;
	public static final float knifeHeight = 2.60f;
	private KnifeState state;
	
	private enum KnifeState {
		MOVING, FIXED, ATTACKING
	}
	
	/**
	 * Height shared by the warning sign and the thrown knife, moved toward the player's y at 3
	 * units per second.
	 */
	private float yPos;
	private float time;
	/**
	 * Index into the danger frames: 0 or 1 while blinking; frame 2 is used for the fixed warning.
	 */
	private int stateTime;

	public ButcherKnife(World world, GameWorld logic) {
		super(world, logic);
		isActive = false;
	}
	
	@Override
	public void update(float deltaTime) {
		if (isActive) {
			time += deltaTime;
			// warning sign follows the player and blinks faster over time, then the knife is thrown
			if (time > 0 && time < 4.5f) {
				if (yPos < MainActor.bodyToTrack.body.getPosition().y)
					yPos += deltaTime * 3f;
				else
					yPos -= deltaTime * 3f;
				if (time < 1) {
					// The blink rate doubles each second: at 0.6 this gives (int)(1.2 % 2) = 1, at
					// 1.6 (int)(6.4 % 2) = 0, and at 2.2 (int)(17.6 % 2) = 1.
					stateTime = (int) ((time * 2f) % 2);
				} else if (time >= 1 && time < 2) {
					stateTime = (int)((time * 4f) % 2);
				} else {
					stateTime = (int)((time * 8f) % 2);
				}
				state = KnifeState.MOVING;
			} else if (time >= 4.5f && time < 5f) {
				state = KnifeState.FIXED;
			} else if (time > 5) {
				// The teleport and sounds happen only on the first attacking frame; later frames
				// let the body keep its leftward velocity.
				if (state != KnifeState.ATTACKING) {
					body.setTransform(MainActor.bodyToTrack.body.getPosition().x + 17.0f, yPos, 0);
					Sounds.playSound(Sounds.knifedodge);
					Sounds.pauseMusic(Sounds.knifeSwing);
				}
				state = KnifeState.ATTACKING;
				
				// The knife is removed once it is more than 10 units behind the player.
				if (body.getPosition().x + 10.0f <
					MainActor.bodyToTrack.body.getPosition().x) {
					destroyBody();
				}
			}
		}
	}
	
	@Override
	public void render(SpriteBatch batch) {
		if (isActive) {
			switch(state) {
			case MOVING:
				batch.draw(
					Assets.danger[stateTime],
					MainActor.bodyToTrack.body.getPosition().x + 15.0f,
					yPos - 0.762f,
					1.525f,
					1.525f);
				break;
			case FIXED:
				batch.draw(
					Assets.danger[2],
					MainActor.bodyToTrack.body.getPosition().x + 15.0f,
					yPos - 0.762f,
					1.525f,
					1.525f);
				break;
			// The ATTACKING rotation comes from the shared GameWorld angle scaled by 3, not from
			// the body angle.
			case ATTACKING:
				batch.draw(
					Assets.butcherknife,
					body.getPosition().x - ButcherKnife.knifeWidth / 2f,
					body.getPosition().y - ButcherKnife.knifeHeight / 2f,
					ButcherKnife.knifeWidth / 2f, ButcherKnife.knifeHeight / 2f,
					ButcherKnife.knifeWidth, ButcherKnife.knifeHeight,
					1, 1,
					GameWorld.thetha * 3f
				);
				break;
			default:
				break;
			
			}
		}
	}
	
	@Override
	public void updatePosition(int totalNumber, int counter, float x, float y) {
		setActive(true);
		state = KnifeState.MOVING;
		// Picks a random whole height from 4 to 9; the spawn x and y are ignored.
		yPos = Pattern.rand.nextInt(6) + 4;
		time = 0;
		stateTime = 0;
		
		// The body is parked at (-10, 10) until the attack phase moves it.
		createBody(-10, 10);
		Sounds.playMusic(Sounds.knifeSwing);
	}
	
	@Override
	public Generator.GeneratorEnum getType() {
		return Generator.GeneratorEnum.KNIFE;
	}

	@Override
	public void createBody(float x, float y) {
		body = Box2dUtils.createCircle(
			world, BodyDef.BodyType.DynamicBody, 0, 0.7833333f, 0.0f, (short) 4,
			(short) 16, true);
		// Zero gravity scale keeps the knife on a straight horizontal path at 3 units per second
		// to the left.
		body.setGravityScale(0);
		body.setUserData(this);
		body.setTransform(x, y, 0);
		body.setLinearVelocity(-3.0f, 0);
	}
	
	@Override
	public void onEMP() {
		super.onEMP();
		stateTime = 0;
		// Clears the timers and deactivates, so update and render do nothing until the next
		// updatePosition.
		time = yPos = 0;
		isActive = false;
	}
	
	@Override
	public void destroyBody() {
		super.destroyBody();
		Sounds.pauseMusic(Sounds.knifeSwing);
	}
}
