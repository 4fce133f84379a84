/*
 * Defines the kinds of item that can appear in an obstacle pattern, each tagged with whether it is
 * a powerup. The enum implements GeneratorType itself, so code written against the interface gets
 * the constant back from getType and reads the tag from getIsPowerup.
 */
package com.galdalor.pig.free.adventure.games.Manager.Pattern;

public class Generator {
	public static interface GeneratorType {

		GeneratorEnum getType();
		boolean getIsPowerup();

	}

	public static enum GeneratorEnum implements GeneratorType {

		CHAINSAW(false), SPIKEY(false), KNIFE(false), SLICER(false),

		// Obstacle boxes

		ELECTRIC_FEILD(false), LASER_FENCE(false), LASER_BEAM(false), 

		// Deadly objects (no order)
		AXE(false), BARREL(false), SCIFIBOMB(false), COIN(false), ROPE(false),

		// Powerup boxes (can always begin a pattern)
		ATTACHMENT_BOX_BIKE(true), 
		ATTACHMENT_BOX_GRAVITY_APE(true),
		ATTACHMENT_BOX_METAL_BIRD(true),
		ATTACHMENT_BOX_WOODEN_HORSE(true),
		ATTACHMENT_BOX_ROCKET(true),
		
		ATTACHMENT_SUPER_PIG(true),
		
		/**
		 * ATTACHMENT_BOX is tagged false; only the five ATTACHMENT_BOX_* constants and
		 * ATTACHMENT_SUPER_PIG carry true.
		 */
		ATTACHMENT_BOX(false),
		
		
		
		// Character types
		
		PIGGY(false),
		
		GRAVITY_APE(false),
		BIKE(false),
		WOODEN_HORSE(false),
		ROCKET(false),

		SUPER_PIG(false),
		METAL_BIRD(false),

		UTILITY_BOX(false),
		
		TELEPORTATION(false),
		FART(false),
			

		// Goodies (no order)
		GOLDEN_BUCKET(false), GOLDEN_BIRD(false),
		GOLDEN_APE(false),
		GOLDEN_HORSE(false),
		GOLDEN_BIKE(false);
	

		private boolean isPowerup;

		private GeneratorEnum(boolean isPowerup) {

			this.isPowerup = isPowerup;
		}

		@Override
		public GeneratorEnum getType() {
			return this;
		}

		@Override
		public boolean getIsPowerup() {
			return this.isPowerup;
		}
	}

}
