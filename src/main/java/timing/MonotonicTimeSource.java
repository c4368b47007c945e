/*
 * Nanosecond time source whose marks satisfy the cast in elapsedNow. Its string form names
 * System.nanoTime() as the clock.
 */
package timing;

import java.util.concurrent.TimeUnit;

public final class MonotonicTimeSource extends AbstractTimeSource {
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    public MonotonicTimeSource() {
        super(TimeUnit.NANOSECONDS);
    }

    @Override
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
