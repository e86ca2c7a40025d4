/*
 * Maps wheel positions to consecutive integers over an inclusive range, and maps integers back to
 * positions.
 */
package com.soltavex.cleaner.sagitta.activity.com.bigkoo.pickerview.adapter;

import wheel.DialogDismissListener;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter implements DialogDismissListener {

	// Values
	private int minValue;
	private int maxValue;

	public NumericWheelAdapter(int minValue, int maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	@Override
	public Object getItem(int index) {
		if (index >= 0 && index < getItemsCount()) {
			int value = minValue + index;
			return value;
		}
		return (0);
	}

	@Override
	public int getItemsCount() {
		// Counts both ends, so min 1 and max 5 gives 5 items.
		return maxValue - minValue + 1;
	}

	/**
	 * Does no range check; a null or non-Integer argument is caught and yields -1.
	 */
	public int indexOf(Object o) {
		try {
			return (Integer)o - minValue;
		} catch (Exception e) {
			return -1;
		}
	}
}
