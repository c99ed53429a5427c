/*
 * Wraps a fixed double as a Scalar, with shared ZERO and ONE instances.
 */
package app.ui;

import b.value.Scalar;

/**
 *
 * Scalar Constant
 *
 */
final class ConstantScalar implements Scalar {
	
	public static final ConstantScalar ZERO = new ConstantScalar(0d);
	public static final ConstantScalar ONE = new ConstantScalar(1d);

	private final double value;

	public ConstantScalar(double value) {
		this.value = value;
	}

	/**
	 * Writes are ignored, so the value stays fixed.
	 */
	public void setValue(double v) {}

	public double getValue() {
		return value;
	}
}
