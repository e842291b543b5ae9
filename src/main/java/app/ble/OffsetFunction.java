/*
 * Maps any Number to its int value minus 3, so 23 becomes 20.
 */
package app.ble;

public final class OffsetFunction implements callbacks.Function4 {
	public static final OffsetFunction INSTANCE = new OffsetFunction();

	@Override
	public final Object apply(Object o) {
		return (((Number)o).intValue() - 3);
	}
}
