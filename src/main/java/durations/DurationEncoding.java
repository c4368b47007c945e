package durations;

/**
 * The long encoding of timing.Duration: the value shifted left by one, with the low bit set when
 * the unit is milliseconds and clear when it is nanoseconds.
 */
public final class DurationEncoding {
    private DurationEncoding() {
    }

    public static long fromNanos(long nanos) {
        return nanos << 1;
    }

    public static long fromMillis(long millis) {
        // 5 ms encodes as 11 and 5 ns as 10. Values at or above 2^62 overflow.
        return (millis << 1) + 1L;
    }

    public static long millisToNanos(long millis) {
        return millis * 1_000_000L;
    }
}
