/*
 * Holds a fixed table of obstacle sequences, grouped into eight levels (0 to 7), and hands one out
 * at random. getPattern reads MainActor.state, stores the matching level in the shared static
 * field level, and then picks one row of that level with the shared Random. Each row is an ordered
 * array of one to four GeneratorEnum values. The levels hold 40, 12, 11, 11, 9, 9, 11 and 23 rows,
 * and many rows are listed more than once, so how often a sequence appears in its level sets how
 * likely it is to be drawn.
 */
package com.galdalor.pig.free.adventure.games.Manager.Pattern;

import com.galdalor.pig.free.adventure.games.Heroes.MainActor;

import java.util.Random;

/**
 * Obstacle patterns, grouped by level.
 * 
 * The level is picked from the state of the main character in use, and a
 * random pattern of that level is returned.
 * 
 */

public class Pattern {
	
	/**
	 * getPattern reads this value right after its switch to index pattern, so it must stay within
	 * 0 to 7; any other value would make that lookup throw ArrayIndexOutOfBoundsException. Because
	 * it is public and static, every caller shares one value, and a mapped state in getPattern
	 * overwrites it before use.
	 */
	public static int level = 0; // Level index, chosen from MainActor.state
	/**
	 * One Random serves every call. nextInt(n) returns 0 to n-1 with equal odds, so every row of a
	 * level is equally likely, and a sequence gains weight only by being listed more than once. It
	 * is created without a seed, so the draws differ from run to run.
	 */
	public final static Random rand = new Random(); // -> Picks a random pattern within the level
	/**
	 * Indexed as pattern[level][row][position]: level is the value getPattern sets, row is the
	 * index rand picks, and position walks the items of that sequence in order. Every level must
	 * keep at least one row, because nextInt throws IllegalArgumentException for a bound of zero.
	 * The final modifier fixes only the outer reference, so the nested arrays can still be
	 * written.
	 */
	public final static Generator.GeneratorEnum[][][] pattern = new Generator.GeneratorEnum[][][] {
	
																	// Level 0 (pattern[0])
																	{
																			
																			{ // Pattern[0][0]
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD},
																			
																			{ // Pattern[0][1] 
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD},

																			{ // Pattern[0][2] 
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD},

																				
																			{ // Pattern[0][3]
																			Generator.GeneratorEnum.LASER_FENCE,
																				Generator.GeneratorEnum.LASER_FENCE},
																			
																			{ // Pattern[0][4]
																			Generator.GeneratorEnum.LASER_FENCE,
																				Generator.GeneratorEnum.LASER_FENCE,
																				Generator.GeneratorEnum.LASER_FENCE},

																			{ // Pattern[0][5]
																				Generator.GeneratorEnum.SLICER,
																				Generator.GeneratorEnum.SLICER
																			},

																			{ // Pattern[0][6]
																				Generator.GeneratorEnum.SPIKEY,
																				Generator.GeneratorEnum.SPIKEY},

																			{ // Pattern[0][7]
																				Generator.GeneratorEnum.AXE,
																				Generator.GeneratorEnum.AXE},

																			{ // Pattern[0][8]
																				Generator.GeneratorEnum.CHAINSAW,
																				Generator.GeneratorEnum.CHAINSAW},
																			
																			{ // Pattern[0][9]
																				Generator.GeneratorEnum.SCIFIBOMB}, 
																				
																			{ // Pattern[0][10]
																				Generator.GeneratorEnum.BARREL}, 
																			
																			{ // Pattern[0][11]
																				Generator.GeneratorEnum.LASER_FENCE}, 
																			
																			{ // Pattern[0][12]
																				Generator.GeneratorEnum.LASER_BEAM},
																			{ // Pattern[0][13]
																				Generator.GeneratorEnum.KNIFE},


																			{ // Pattern[0][14]
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD},
																			
																			{ // Pattern[0][15] 
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD},

																			{ // Pattern[0][16] 
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD},
																			
																			{ // Pattern[0][17]
																			Generator.GeneratorEnum.LASER_FENCE,
																				Generator.GeneratorEnum.LASER_FENCE},
																			
																			{ // Pattern[0][18]
																			Generator.GeneratorEnum.LASER_FENCE,
																				Generator.GeneratorEnum.LASER_FENCE,
																				Generator.GeneratorEnum.LASER_FENCE},

																			{ // Pattern[0][19]
																				Generator.GeneratorEnum.SLICER,
																				Generator.GeneratorEnum.SLICER
																			},

																			{ // Pattern[0][20]
																				Generator.GeneratorEnum.SPIKEY,
																				Generator.GeneratorEnum.SPIKEY},

																			{ // Pattern[0][21]
																				Generator.GeneratorEnum.AXE,
																				Generator.GeneratorEnum.AXE},

																			{ // Pattern[0][22]
																				Generator.GeneratorEnum.CHAINSAW,
																				Generator.GeneratorEnum.CHAINSAW},
																			
																			{ // Pattern[0][23]
																				Generator.GeneratorEnum.SCIFIBOMB}, 
																				
																			{ // Pattern[0][24]
																				Generator.GeneratorEnum.BARREL}, 
																			
																			{ // Pattern[0][25]
																				Generator.GeneratorEnum.LASER_FENCE}, 
																			
																			{ // Pattern[0][26]
																				Generator.GeneratorEnum.LASER_BEAM},
																			{ // Pattern[0][27]
																				Generator.GeneratorEnum.KNIFE},
																			


																			
																			// 6 utility boxes
																			{ // Pattern[0][28]
																				Generator.GeneratorEnum.UTILITY_BOX},
																			{ // Pattern[0][29]
																				Generator.GeneratorEnum.UTILITY_BOX},
																			{ // Pattern[0][30]
																				Generator.GeneratorEnum.UTILITY_BOX},
																			{ // Pattern[0][31]
																				Generator.GeneratorEnum.UTILITY_BOX},
																			{ // Pattern[0][32]
																				Generator.GeneratorEnum.UTILITY_BOX},
																			{ // Pattern[0][33]
																				Generator.GeneratorEnum.UTILITY_BOX},
																			
																																																						
																			// Powerup box followed by an obstacle, 6
																			{ 
																				Generator.GeneratorEnum.ATTACHMENT_BOX_BIKE,
																				Generator.GeneratorEnum.SLICER },
																			{
																				Generator.GeneratorEnum.ATTACHMENT_SUPER_PIG,
																				Generator.GeneratorEnum.ELECTRIC_FEILD },
																			{
																				Generator.GeneratorEnum.ATTACHMENT_BOX_GRAVITY_APE,
																				Generator.GeneratorEnum.AXE },
																			{
																				Generator.GeneratorEnum.ATTACHMENT_BOX_METAL_BIRD,
																				Generator.GeneratorEnum.SPIKEY },
																			{
																				Generator.GeneratorEnum.ATTACHMENT_BOX_ROCKET,
																				Generator.GeneratorEnum.CHAINSAW },
																			{
																				Generator.GeneratorEnum.ATTACHMENT_BOX_WOODEN_HORSE,
																				Generator.GeneratorEnum.LASER_FENCE },
																		
																	},

																	{ // Pattern[1]
																			
																		{
																		Generator.GeneratorEnum.ELECTRIC_FEILD }, 
																		{
																		Generator.GeneratorEnum.LASER_FENCE }, 
																		{
																	
																		// spikey
																		Generator.GeneratorEnum.SPIKEY}, 
																		{
																			// spikey
																		Generator.GeneratorEnum.SPIKEY,
																			Generator.GeneratorEnum.SPIKEY }, 
																			
																		{
																			// axe
																		Generator.GeneratorEnum.AXE,
																			Generator.GeneratorEnum.AXE }, 
																		{
																			// axe
																		Generator.GeneratorEnum.AXE }, 
																		{
																		Generator.GeneratorEnum.BARREL },
																		{
																		Generator.GeneratorEnum.BARREL }, 
																	
																		// 4 barell
																		{
																			// barell
																		Generator.GeneratorEnum.BARREL }, 
																		{
																		Generator.GeneratorEnum.BARREL }, 
																		{
																			// slicer
																		Generator.GeneratorEnum.SLICER }, 
																		{
																		Generator.GeneratorEnum.LASER_FENCE }
																	
																	}, 
																	
																	{ // Pattern[2]
																		
																		{ // Pattern[2][0]
																		Generator.GeneratorEnum.ELECTRIC_FEILD }, 
																		{ // Pattern[2][1]
																		Generator.GeneratorEnum.LASER_FENCE }, 
																		{ // Pattern[2][2]
																		// spikey
																		Generator.GeneratorEnum.SPIKEY,
																			Generator.GeneratorEnum.SPIKEY }, 
																		{ // Pattern[2][3]
																			// axe
																		Generator.GeneratorEnum.AXE,
																			Generator.GeneratorEnum.AXE }, 
																		{ // Pattern[2][4]
																			// axe
																		Generator.GeneratorEnum.AXE }, 
																		{ // Pattern[2][5]
																			// barell
																		Generator.GeneratorEnum.BARREL }, 
																		{
																		Generator.GeneratorEnum.BARREL }, 
																		{
																		Generator.GeneratorEnum.BARREL }, 
																		{
																		Generator.GeneratorEnum.BARREL }, 
																		{
																			// slicer
																		Generator.GeneratorEnum.SLICER,
																			Generator.GeneratorEnum.SLICER }, 
																		{
																		Generator.GeneratorEnum.LASER_FENCE }
																	},
																	
																	{ // Pattern[3]
																		
																			{ 
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD},
																			
																			{ 
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD},

																			{ 
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD},

																				
																			{ 
																			Generator.GeneratorEnum.LASER_FENCE,
																				Generator.GeneratorEnum.LASER_FENCE},
																			
																			{ 
																			Generator.GeneratorEnum.LASER_FENCE,
																				Generator.GeneratorEnum.LASER_FENCE,
																				Generator.GeneratorEnum.LASER_FENCE},

																			{ 
																				Generator.GeneratorEnum.SLICER,
																				Generator.GeneratorEnum.SLICER
																			},

																			{ 
																				Generator.GeneratorEnum.SPIKEY,
																				Generator.GeneratorEnum.SPIKEY},

																			{ 
																				Generator.GeneratorEnum.AXE,
																				Generator.GeneratorEnum.AXE},

																			{ 
																				Generator.GeneratorEnum.CHAINSAW,
																				Generator.GeneratorEnum.CHAINSAW},
																			
																			{ 
																				Generator.GeneratorEnum.BARREL}, 
																			
																			{ 
																				Generator.GeneratorEnum.LASER_FENCE}
																			
																	},
																		
																		{ // Pattern[4]
																			
																			{ 
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD},
																			
																			{ 
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD},

																			{ 
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD,
																				Generator.GeneratorEnum.ELECTRIC_FEILD},

																				
																			{ 
																			Generator.GeneratorEnum.LASER_FENCE,
																				Generator.GeneratorEnum.LASER_FENCE},
																			
																			{ 
																			Generator.GeneratorEnum.LASER_FENCE,
																				Generator.GeneratorEnum.LASER_FENCE,
																				Generator.GeneratorEnum.LASER_FENCE},

																			{ 
																				Generator.GeneratorEnum.SLICER,
																				Generator.GeneratorEnum.SLICER
																			},

																			{ 
																				Generator.GeneratorEnum.SPIKEY,
																				Generator.GeneratorEnum.SPIKEY}, 
																			
																			{
																				Generator.GeneratorEnum.BARREL}, 
																			
																			{ 
																			Generator.GeneratorEnum.LASER_FENCE}, 
																			
																		
																	},
																	
																	{ // Pattern[5]
																		
																		{ 
																		Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD},
																		
																		{ 
																		Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD},

																		{ 
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD},

																			
																		{ 
																		Generator.GeneratorEnum.LASER_FENCE,
																			Generator.GeneratorEnum.LASER_FENCE},
																		
																		{ 
																		Generator.GeneratorEnum.LASER_FENCE,
																			Generator.GeneratorEnum.LASER_FENCE,
																			Generator.GeneratorEnum.LASER_FENCE},

																		{ 
																			Generator.GeneratorEnum.SLICER,
																			Generator.GeneratorEnum.SLICER
																		},

																		{ 
																			Generator.GeneratorEnum.SPIKEY,
																			Generator.GeneratorEnum.SPIKEY}, 
																		
																			{ 
																			Generator.GeneratorEnum.BARREL}, 
																			
																			{ 
																			Generator.GeneratorEnum.LASER_FENCE}
																	},
																	
																	
																	
																	{ // Pattern[6]
																		
																		 
																		{ 
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD},
																		
																		{ 
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD},

																		{ 
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD},

																			
																		{ 
																		Generator.GeneratorEnum.LASER_FENCE,
																			Generator.GeneratorEnum.LASER_FENCE},
																		
																		{ 
																		Generator.GeneratorEnum.LASER_FENCE,
																			Generator.GeneratorEnum.LASER_FENCE,
																			Generator.GeneratorEnum.LASER_FENCE},

																		{ 
																			Generator.GeneratorEnum.SLICER,
																			Generator.GeneratorEnum.SLICER
																		},

																		{ 
																			Generator.GeneratorEnum.SPIKEY,
																			Generator.GeneratorEnum.SPIKEY}, 
																			
																		
																			
																		{ 
																			Generator.GeneratorEnum.AXE,
																			Generator.GeneratorEnum.AXE},

																		{ 
																			Generator.GeneratorEnum.CHAINSAW,
																			Generator.GeneratorEnum.CHAINSAW},
																		
																	
																			{ 
																			Generator.GeneratorEnum.BARREL}, 
																			
																			{ 
																			Generator.GeneratorEnum.LASER_FENCE},
																			
																		
																			
																			
																		},
						
																	
																				
																	{ // Pattern[7]
																		
																		{ 
																		Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD},
																		
																		{ 
																		Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD},

																		{ 
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD},

																			
																		{ 
																		Generator.GeneratorEnum.LASER_FENCE,
																			Generator.GeneratorEnum.LASER_FENCE},
																		
																		{ 
																		Generator.GeneratorEnum.LASER_FENCE,
																			Generator.GeneratorEnum.LASER_FENCE,
																			Generator.GeneratorEnum.LASER_FENCE},

																		{ 
																			Generator.GeneratorEnum.SLICER,
																			Generator.GeneratorEnum.SLICER
																		},

																		{ 
																			Generator.GeneratorEnum.SPIKEY,
																			Generator.GeneratorEnum.SPIKEY}, 
																			
																		{ 
																		Generator.GeneratorEnum.AXE,
																			Generator.GeneratorEnum.AXE},

																		{ 
																			Generator.GeneratorEnum.CHAINSAW,
																			Generator.GeneratorEnum.CHAINSAW},
																		
																	
																			{ 
																			Generator.GeneratorEnum.BARREL}, 
																			
																			{ 
																			Generator.GeneratorEnum.LASER_FENCE},
																			
																		// 1 Knife
																		{ // Pattern[7][11]
																		Generator.GeneratorEnum.KNIFE},
																		
																		{ 
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD},
																		
																		{ 
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD},

																		{ 
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD,
																			Generator.GeneratorEnum.ELECTRIC_FEILD},

																			
																		{ 
																		Generator.GeneratorEnum.LASER_FENCE,
																			Generator.GeneratorEnum.LASER_FENCE},
																		
																		{ 
																		Generator.GeneratorEnum.LASER_FENCE,
																			Generator.GeneratorEnum.LASER_FENCE,
																			Generator.GeneratorEnum.LASER_FENCE},

																		{ 
																			Generator.GeneratorEnum.SLICER,
																			Generator.GeneratorEnum.SLICER
																		},

																		{ 
																			Generator.GeneratorEnum.SPIKEY,
																			Generator.GeneratorEnum.SPIKEY}, 
																			
																		
																		{ 
																		Generator.GeneratorEnum.AXE,
																			Generator.GeneratorEnum.AXE},

																		{ 
																			Generator.GeneratorEnum.CHAINSAW,
																			Generator.GeneratorEnum.CHAINSAW},
																		
																	
																			{ 
																			Generator.GeneratorEnum.BARREL}, 
																			
																			{ 
																			Generator.GeneratorEnum.LASER_FENCE}
																		
																	}

																	};
	
	/**
	 * Generate a pattern for the level of the main character in use
	 * @return a random pattern of the current level
	 */
	public static Generator.GeneratorEnum[] getPattern() {
		
		// Map the main character state to a pattern level
		switch(MainActor.state) {
		
			// States with no case, such as HIT_STATE, leave level at whatever the
			// last call set. It starts at 0, so before any mapped state the picks come from level
			// 0.
			case MainActor.NORMAL_STATE:
				// Level 0 is the largest pool, with 40 rows. Rows 0 to 13 are obstacles and rows
				// 14 to 27 repeat them, rows 28 to 33 each hold one UTILITY_BOX, and rows 34 to 39
				// pair a powerup box with one obstacle. With nextInt(40), a utility box comes up
				// in 6 of 40 draws (15%), a powerup pair in another 15%, and each distinct
				// obstacle row in 2 of 40 (5%). No other level has a row whose first item returns
				// true from getIsPowerup.
				Pattern.level = 0;break;
			// Each case label is a constant from MainActor, and Java rejects duplicate labels, so
			// a state maps to exactly one level here while one level can be reached from several
			// states.
			case MainActor.BIKE_STATE:
				// Level 1 has 12 rows, and four of them are a single BARREL, so a lone barrel is
				// drawn 4 times in 12 (one third). No row in this level is longer than two items.
				Pattern.level = 1;break;
			// States do not map to levels in order: SUPER_PIG_STATE goes to level 5 while
			// GRAVITY_APE goes to level 2. Several states also share a level.
			case MainActor.SUPER_PIG_STATE:
				// Level 5 lists the same nine sequences as level 4, in the same order, so
				// SUPER_PIG_STATE and ROCKET draw with identical odds even though they set
				// different levels.
				Pattern.level = 5;break;
			case MainActor.GRAVITY_APE:
				// Level 2 has 11 rows, four of them a single BARREL, so a lone barrel comes up 4
				// times in 11, about 36%. Like level 1, it has no row longer than two items.
				Pattern.level = 2;break;
			// Level 3 is shared by METAL_BIRD and GOLDEN_BIRD.
			case MainActor.METAL_BIRD:
				// Level 3 has 11 rows, each listed once, so each is drawn 1 time in 11, about
				// 9.1%. It matches level 6 row for row, so METAL_BIRD, GOLDEN_BIRD, WOODEN_HORSE
				// and GOLDEN_HORSE all draw from the same sequences at the same odds.
				Pattern.level = 3;break;
			// Level 6 is shared by WOODEN_HORSE and GOLDEN_HORSE.
			case MainActor.WOODEN_HORSE:
				// Level 6 holds the same 11 sequences as level 3. Its trailing commas are allowed
				// in Java array initializers and add no empty row.
				Pattern.level = 6;break;
			// Level 4 is reached only from ROCKET.
			case MainActor.ROCKET:
				// Level 4 has 9 rows: the level 3 set without the AXE pair and the CHAINSAW pair.
				// Each draw here is 1 in 9, and no axe or chainsaw can appear.
				Pattern.level = 4;break;
			// GOLDEN_BIKE and BIKE_STATE share level 1, so they draw from the same pool.
			case MainActor.GOLDEN_BIKE:
				Pattern.level = 1;break;
			// GRAVITY_APE, TELEPORTING, FART and GOLDEN_APE all use level 2.
			case MainActor.TELEPORTING:
				// TELEPORTING draws with nextInt(11) over level 2's rows.
				Pattern.level = 2;break;
			case MainActor.FART:
				Pattern.level = 2;break;
			case MainActor.GOLDEN_BIRD:
				Pattern.level = 3;break;
			// Level 7 is reached only from GOLDEN_BUCKET. It holds the level 6 set twice with a
			// KNIFE between them, so each repeated pattern has about double the odds there.
			case MainActor.GOLDEN_BUCKET:
				// Level 7 has 23 rows. Each of the 11 level 6 sequences is listed twice, so each
				// is drawn 2 times in 23, about 8.7%, just under the 1 in 11 (about 9.1%) it has
				// in level 6. The single KNIFE at row 11 is drawn 1 time in 23, about 4.3%. KNIFE
				// appears only in levels 0 and 7.
				Pattern.level = 7;break;
			case MainActor.GOLDEN_APE:
				Pattern.level = 2;break;
			case MainActor.GOLDEN_HORSE:
				// GOLDEN_HORSE draws with nextInt(11) over level 6's rows, the same pool
				// WOODEN_HORSE uses.
				Pattern.level = 6;break;
		}
	
		// The index from nextInt always falls inside the chosen level. For example, at level 1 the
		// call is nextInt(12), which may return row 0 (a lone ELECTRIC_FEILD) through row 11 (a
		// lone LASER_FENCE). The returned array is the table's own row, not a copy, so a caller
		// that writes into it changes that sequence for every later draw.
		return pattern[level][rand.nextInt(pattern[level].length)]; // Get according to level
																				
	}

}
