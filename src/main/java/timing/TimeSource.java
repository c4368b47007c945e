/*
 * Shared entry point that delegates markNow to the monotonic singleton, so callers get marks based
 * on nanoTime. toString returns the same text as that source.
 */
package timing;

import java.util.Objects;

public final class TimeSource {
    public static final TimeSource INSTANCE = new TimeSource();

    public final MonotonicTimeSource source = MonotonicTimeSource.INSTANCE;

    public TimeMark markNow() {
        return this.source.markNow();
    }

    @Override
    public String toString() {
        Objects.requireNonNull(MonotonicTimeSource.INSTANCE);
        return "TimeSource(System.nanoTime())";
    }
}
