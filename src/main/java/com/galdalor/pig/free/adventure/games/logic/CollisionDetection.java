/*
 * Turns Box2D begin-contact events into game effects for the player: coins collected, the
 * attachment box that starts a screen transition, ropes and utility boxes, and obstacles that put
 * the actor into HIT_STATE. GameWorld registers one instance as its world's contact listener, so
 * beginContact runs inside World.step. The static MainActor.state decides which body type stands
 * for the player. The three-argument checkCollision collects coins for that type and reports an
 * obstacle hit, and the four-argument one tests an unordered pair of types. Effects go through
 * CollisionInfo.onEMP, the actor, the animation pool, Sounds and static flags on GameScreen and
 * AttachementBox.
 */
package com.galdalor.pig.free.adventure.games.logic;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.galdalor.pig.free.adventure.games.Heroes.MainActor;
import com.galdalor.pig.free.adventure.games.Heroes.Piggy;
import com.galdalor.pig.free.adventure.games.Heroes.Piggy.Death_Type;
import com.galdalor.pig.free.adventure.games.Manager.Animation.BaseAnimation.AnimationTypes;
import com.galdalor.pig.free.adventure.games.Manager.Pattern.Generator.GeneratorEnum;
import com.galdalor.pig.free.adventure.games.Manager.interfaces.CollisionInfo;
import com.galdalor.pig.free.adventure.games.Sounds;
import com.galdalor.pig.free.adventure.games.screen.GameScreen;
import com.galdalor.pig.free.adventure.games.utilityObjects.AttachementBox;

public class CollisionDetection implements ContactListener {
	/**
	 * Overwritten on every begin contact with the user data of fixture A's body and fixture B's
	 * body; nothing reads them between contacts.
	 */
	private CollisionInfo data1, data2;
	private GameWorld gameWorld;
	Body bodyA, bodyB;
	World world;

	/**
	 * The GameWorld supplies the actor and the animation pool; they are read only when a contact
	 * fires, not here.
	 */
	public CollisionDetection(World world, GameWorld gameWorld) {
		this.world = world;
		this.gameWorld = gameWorld;
	}

	@Override
	public void beginContact(Contact contact) {
		// Both bodies must carry CollisionInfo user data, or the contact is ignored; this includes
		// null user data. It does not matter which fixture is A and which is B, because every pair
		// test checks both orders.
		if (contact.getFixtureB().getBody().getUserData() instanceof CollisionInfo
				&& contact.getFixtureA().getBody().getUserData() instanceof CollisionInfo) {
			data1 = (CollisionInfo) contact.getFixtureA().getBody()
					.getUserData();
			data2 = (CollisionInfo) contact.getFixtureB().getBody()
					.getUserData();

			// The actor state picks which body type counts as the player: NORMAL_STATE is PIGGY,
			// and the other cases check their own mount or form type.
			switch (MainActor.state) {
			// States with no case in this switch, such as HIT_STATE or TELEPORTING, ignore every
			// contact.
			case MainActor.NORMAL_STATE: {
				// Coin pickup is tested apart from the chain below. A piggy-coin contact therefore
				// calls onEMP on whichever body is the coin and then matches none of the later
				// branches.
				if (checkCollision(data1, data2, GeneratorEnum.PIGGY,
						GeneratorEnum.COIN)) {
					// onEMP goes to the coin's own CollisionInfo, whichever fixture it came from;
					// the same pattern is used for the rope and the utility box.
					if (data1.getType() == GeneratorEnum.COIN)
						data1.onEMP();
					else
						data2.onEMP();
				}
				// The attachment box is handled only once, while AttachementBox.collision is
				// false; setting that flag stops repeat contacts from setting GameScreen.state to
				// GAME_Transtition again.
				if (checkCollision(data1, data2, GeneratorEnum.PIGGY,
						GeneratorEnum.ATTACHMENT_BOX)) {
					if (!AttachementBox.collision) {
						GameScreen.state = GameScreen.GAME_Transtition;
						AttachementBox.collision = true;
						Sounds.playSound(Sounds.box);
					}

				} else if (checkCollision(data1, data2, GeneratorEnum.ROPE,
						GeneratorEnum.PIGGY)) {
					if (data1.getType() == GeneratorEnum.ROPE)
						data1.onEMP();
					else
						data2.onEMP();
				} else if (checkCollision(data1, data2,
						GeneratorEnum.UTILITY_BOX, GeneratorEnum.PIGGY)) {
					if (data1.getType() == GeneratorEnum.UTILITY_BOX)
						data1.onEMP();
					else
						data2.onEMP();
				} else if (checkCollision(data1, data2, GeneratorEnum.AXE,
						GeneratorEnum.PIGGY)) {
					// Every obstacle branch that kills the piggy sets MainActor.state to HIT_STATE,
					// and once the state is no longer NORMAL_STATE, later contacts in this switch
					// no longer test PIGGY.
					MainActor.state = MainActor.HIT_STATE;
					gameWorld.animPool
							.showAnimation(AnimationTypes.BLOOD_SPLASH);
					Sounds.playSound(Sounds.axe);
				} else if (checkCollision(data1, data2, GeneratorEnum.KNIFE,
						GeneratorEnum.PIGGY)) {
					MainActor.state = MainActor.HIT_STATE;
					gameWorld.animPool
							.showAnimation(AnimationTypes.BLOOD_SPLASH);

					Sounds.playSound(Sounds.knifeHit);
				} else if (checkCollision(data1, data2, GeneratorEnum.CHAINSAW,
						GeneratorEnum.PIGGY)) {
					MainActor.state = MainActor.HIT_STATE;
					gameWorld.animPool
							.showAnimation(AnimationTypes.BLOOD_SPLASH);

					Sounds.playSound(Sounds.knifeHit);
				} else if (checkCollision(data1, data2,
						GeneratorEnum.ELECTRIC_FEILD, GeneratorEnum.PIGGY)) {
					// Electric obstacles record the electric death type in place of showing a
					// blood splash.
					MainActor.state = MainActor.HIT_STATE;
					Piggy.deathType = Death_Type.electric;

					Sounds.playSound(Sounds.electric);
				} else if (checkCollision(data1, data2,
						GeneratorEnum.LASER_BEAM, GeneratorEnum.PIGGY)) {
					MainActor.state = MainActor.HIT_STATE;
					Piggy.deathType = Death_Type.electric;

					Sounds.playSound(Sounds.electric);
				} else if (checkCollision(data1, data2,
						GeneratorEnum.LASER_FENCE, GeneratorEnum.PIGGY)) {
					MainActor.state = MainActor.HIT_STATE;
					Piggy.deathType = Death_Type.electric;

					Sounds.playSound(Sounds.electric);
				} else if (checkCollision(data1, data2, GeneratorEnum.BARREL,
						GeneratorEnum.PIGGY)) {
					MainActor.state = MainActor.HIT_STATE;
					gameWorld.animPool
							.showAnimation(AnimationTypes.BLOOD_SPLASH);

					Sounds.playSound(Sounds.knifeHit);
				} else if (checkCollision(data1, data2,
						GeneratorEnum.SCIFIBOMB, GeneratorEnum.PIGGY)) {
					// A sci-fi bomb only switches the actor to HIT_STATE; no animation, sound or
					// death type is set here.
					MainActor.state = MainActor.HIT_STATE;

				} else if (checkCollision(data1, data2, GeneratorEnum.SLICER,
						GeneratorEnum.PIGGY)) {
					gameWorld.animPool
							.showAnimation(AnimationTypes.BLOOD_SPLASH);
					MainActor.state = MainActor.HIT_STATE;
					Sounds.playSound(Sounds.knifeHit);
				} else if (checkCollision(data1, data2, GeneratorEnum.SPIKEY,
						GeneratorEnum.PIGGY)) {
					MainActor.state = MainActor.HIT_STATE;
					gameWorld.animPool
							.showAnimation(AnimationTypes.BLOOD_SPLASH);

					Sounds.playSound(Sounds.knifeHit);
				}

				break;
			}
			case MainActor.BIKE_STATE: {
				// The three-argument check collects coins touched by the bike body as a side
				// effect. It returns true only for an obstacle, and then the actor is allowed to
				// change back to normal; it does not enter HIT_STATE here.
				if (checkCollision(data1, data2, GeneratorEnum.BIKE)) {
					gameWorld.actor.setCanChangeBackToNormal();
				}
				break;
			}
			case MainActor.ROCKET: {
				// While in the rocket, only coins are collected; obstacles touching the rocket
				// have no effect in this state.
				if (checkCollision(data1, data2, GeneratorEnum.ROCKET,
						GeneratorEnum.COIN)) {
					if (data1.getType() == GeneratorEnum.COIN)
						data1.onEMP();
					else
						data2.onEMP();
				}
				break;
			}
			case MainActor.SUPER_PIG_STATE: {
				// The super pig also only collects coins; an obstacle contact does nothing in this
				// state.
				if (checkCollision(data1, data2, GeneratorEnum.SUPER_PIG,
						GeneratorEnum.COIN)) {
					if (data1.getType() == GeneratorEnum.COIN)
						data1.onEMP();
					else
						data2.onEMP();
				}
				break;
			}
			case MainActor.METAL_BIRD: {
				if (checkCollision(data1, data2, GeneratorEnum.METAL_BIRD)) {
					gameWorld.actor.setCanChangeBackToNormal();
				}
				break;
			}
			case MainActor.WOODEN_HORSE: {
				if (checkCollision(data1, data2, GeneratorEnum.WOODEN_HORSE)) {
					gameWorld.actor.setCanChangeBackToNormal();
				}
				break;
			}
			case MainActor.GOLDEN_BIRD: {
				if (checkCollision(data1, data2, GeneratorEnum.GOLDEN_BIRD)) {
					// The golden forms hand an obstacle hit to their own object's onEMP rather
					// than calling setCanChangeBackToNormal.
					gameWorld.actor.goldenBird.onEMP();
				}
				break;
			}
			case MainActor.GOLDEN_APE: {
				if (checkCollision(data1, data2, GeneratorEnum.GOLDEN_APE)) {
					gameWorld.actor.goldenApe.onEMP();
				}
				break;
			}
			case MainActor.GOLDEN_BUCKET: {
				if (checkCollision(data1, data2, GeneratorEnum.GOLDEN_BUCKET)) {
					gameWorld.actor.goldenBucket.onEMP();
				}
				break;
			}
			case MainActor.GOLDEN_HORSE: {
				if (checkCollision(data1, data2, GeneratorEnum.GOLDEN_HORSE)) {
					gameWorld.actor.goldenHorse.onEMP();
				}
				break;
			}
			case MainActor.GOLDEN_BIKE: {
				if (checkCollision(data1, data2, GeneratorEnum.GOLDEN_BIKE)) {
					gameWorld.actor.goldenBike.onEMP();
				}
				break;
			}
			case MainActor.GRAVITY_APE: {
				// Handled like the bike: coins are collected, and an obstacle lets the actor
				// change back to normal.
				if (checkCollision(data1, data2, GeneratorEnum.GRAVITY_APE)) {
					gameWorld.actor.setCanChangeBackToNormal();
				}
				break;

			}

			}

		}

	}

	// Collects coins touched by the given body type and reports whether it hit an obstacle
	private boolean checkCollision(CollisionInfo data1, CollisionInfo data2,
			GeneratorEnum userData2) {
		// Example: with userData2 BIKE, a KNIFE-BIKE contact gives coinflag false and knife true,
		// so the result is true. A BIKE-COIN contact calls onEMP on the coin and returns false.
		boolean hit = false;
		boolean coinflag = checkCollision(data1, data2, userData2,
				GeneratorEnum.COIN);
		if (coinflag) { // check if it got coin
			if (data1.getType() == GeneratorEnum.COIN)
				data1.onEMP();
			else
				data2.onEMP();

		}

		// Each obstacle type is tested against the given type in both orders; all ten tests run
		// even after one matches.
		boolean axe = checkCollision(data1, data2, GeneratorEnum.AXE, userData2);
		boolean knife = checkCollision(data1, data2, GeneratorEnum.KNIFE,
				userData2);
		boolean chainsaw = checkCollision(data1, data2, GeneratorEnum.CHAINSAW,
				userData2);
		boolean electric = checkCollision(data1, data2,
				GeneratorEnum.ELECTRIC_FEILD, userData2);
		boolean laser = checkCollision(data1, data2, GeneratorEnum.LASER_BEAM,
				userData2);
		boolean laserFeild = checkCollision(data1, data2,
				GeneratorEnum.LASER_FENCE, userData2);
		boolean barrel = checkCollision(data1, data2, GeneratorEnum.BARREL,
				userData2);

		boolean scifiBomb = checkCollision(data1, data2,
				GeneratorEnum.SCIFIBOMB, userData2);

		boolean slicer = checkCollision(data1, data2, GeneratorEnum.SLICER,
				userData2);
		boolean spikey = checkCollision(data1, data2, GeneratorEnum.SPIKEY,
				userData2);

		if (axe || knife || chainsaw || electric || laser || laserFeild
				|| barrel || scifiBomb || slicer || spikey) {
			hit = true;
		}

		return hit;
	}

	private boolean checkCollision(CollisionInfo data1, CollisionInfo data2,
			GeneratorEnum userData1, GeneratorEnum userData2) {
		// Unordered pair test: (PIGGY, COIN) matches data1 COIN with data2 PIGGY through the
		// second clause. When both arguments name the same type, both bodies must be of that type.
		if ((data1.getType() == userData1 && data2.getType() == userData2)
				|| (data1.getType() == userData2 && data2.getType() == userData1))
			return true;
		else
			return false;
	}

	/**
	 * The remaining ContactListener callbacks do nothing, so effects fire once when a contact
	 * starts; nothing reacts to contacts ending or to the solver.
	 */
	@Override
	public void endContact(Contact contact) {

	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {

	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {

	}

}
