/*
 * Looks up a fixed amount by pack index; indexes outside 0 to 4 throw.
 */
package com.quanofen.animal.catalog;

public final class DefaultAmounts {
	private int[] amounts = {5000, 4000, 8000, 1000, 5000};

	public final int getAmount(int pack) {
		return amounts[pack];
	}
}
