/*
 * Prints 20 distinct random values from 0 to 19 in random order. Each draw is compared with the
 * earlier values, and on a match it is redrawn and the comparison starts over, until the value is
 * new.
 */
package com.galdalor.pig.free.adventure.games;

import java.util.Random;

public class RandTry {

	private static final Random rand = new Random();

	public static void show20Values() {
		int[] curr = new int[20];

		for (int i = 0; i < 20; i++) {
			int num = getRand20();
			for (int j = 0; j < i; j++) {
				if (curr[j] == num) {
					num = getRand20();
					// restart the check from the first value after the loop increment
					j = -1;
					continue;
				}
			}
			curr[i] = num;
			System.out.println(" " + num);
		}
	}

	public static void main(String[] args) {
		show20Values();
	}

	public static int getRand20() {
		int x =rand.nextInt(20);
		
		return x;
	}
}
