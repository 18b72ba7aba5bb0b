/*
 * Turns shopping totals into random experience points and maps points to levels and levels back to
 * points.
 */
package com.jalvotec.client.avatar;

import java.util.Random;

public class ExpManager {

	public static final int MAX_LEVEL = 5;

	public static int gainExpPerShopping(int totalAmount) {
		Random r = new Random(System.currentTimeMillis());
		// totalAmount must be non-negative, since nextInt needs a positive bound; a total of 10
		// yields 50 to 100 points.
		return 50 + r.nextInt(totalAmount * 5 + 1);
	}

	public static int currentLevel(int expPoints) {
		// A total of 2500 points gives 2 + 4 = level 6, which expToLevel puts at 2000.
		return expPoints < 50 ? 0
				: expPoints < 150 ? 1 : expPoints < 300 ? 2
						: expPoints < 600 ? 3 : expPoints < 1000 ? 4
								: (expPoints / 1000 + 4);
	}

	public static int expToLevel(int level) {
		if (level < 0) {
			level = 0;
		}
		switch (level) {
		case 0:
			return 0;
		case 1:
			return 50;
		case 2:
			return 150;
		case 3:
			return 300;
		case 4:
			return 600;
		default:
			return (level - 4) * 1000;
		}
	}
}
