/*
 * Per-thread boolean flag that reads false on any thread that has not set it.
 */
package app.dalvato;

public final class BooleanThreadLocal extends ThreadLocal<Boolean> {
	@Override
	public final Boolean initialValue() {
		return false;
	}
}
