/*
 * Static helpers for the encoded duration long. They check that a value lies in its unit's range
 * and is normalized, test the unit bit and infinity, add a millisecond part to a nanosecond part,
 * and convert to a double in any TimeUnit. INFINITE and NEG_INFINITE are the largest millisecond
 * values and are set in the static block.
 */
package timing;

import durations.DurationEncoding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

import java.util.concurrent.TimeUnit;

// Raw values hold nanoseconds or milliseconds shifted left by one; the low bit set marks milliseconds.
public final class Duration {

    public static final Companion Companion = new Companion(null);
    public static final long INFINITE;
    public static final long NEG_INFINITE;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static long checkValid(long value) {
        if (isInNanos(value)) {
            long nanos = value >> 1;
            if ((-4611686018426999999L) > nanos || 4611686018426999999L < nanos) {
                throw new AssertionError(nanos + " ns is out of nanoseconds range");
            }
        } else {
            long millis = value >> 1;
            if ((-4611686018427387903L) > millis || 4611686018427387903L < millis) {
                throw new AssertionError(millis + " ms is out of milliseconds range");
            }
            // A millisecond value small enough to fit in nanoseconds is rejected, because such
            // values must be stored in nanoseconds.
            if ((-4611686018426L) <= millis && 4611686018426L >= millis) {
                throw new AssertionError(millis + " ms is denormalized");
            }
        }
        return value;
    }

    public static final boolean isInNanos(long value) {
        // Casting to int keeps the low bit, so the sign of the long does not affect the test.
        return (((int) value) & 1) == 0;
    }

    public static final boolean isInfinite(long value) {
        return value == INFINITE || value == NEG_INFINITE;
    }

    /**
     * Example: millis 5 and nanos 2,500,000 give nanosAsMillis 2, a total of 7 and a remainder of
     * 500,000, for a nanosecond result of 7,500,000.
     */
    public static final long addMixedRanges(long millis, long nanos) {
        long nanosAsMillis = nanos / 1000000;
        long totalMillis = millis + nanosAsMillis;
        if ((-4611686018426L) > totalMillis || 4611686018426L < totalMillis) {
            return DurationEncoding.fromMillis(RangesKt.coerceIn(totalMillis, -4611686018427387903L, 4611686018427387903L));
        }
        long remainderNanos = nanos - DurationEncoding.millisToNanos(nanosAsMillis);
        return DurationEncoding.fromNanos(DurationEncoding.millisToNanos(totalMillis) + remainderNanos);
    }

    public static final double toDouble(long value, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        if (value == INFINITE) {
            return Double.POSITIVE_INFINITY;
        }
        if (value == NEG_INFINITE) {
            return Double.NEGATIVE_INFINITY;
        }
        // Shifting right drops the unit bit and keeps the sign.
        double magnitude = value >> 1;
        TimeUnit sourceUnit = isInNanos(value) ? TimeUnit.NANOSECONDS : TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        // Example: converting nanoseconds to seconds gives a scale of 0, so the value is divided
        // by 1,000,000,000 instead, and 1,500,000,000 ns yields 1.5.
        long scale = unit.convert(1L, sourceUnit);
        return scale > 0L ? magnitude * scale : magnitude / sourceUnit.convert(1L, unit);
    }

    static {
        checkValid(0L);
        INFINITE = DurationEncoding.fromMillis(4611686018427387903L);
        NEG_INFINITE = DurationEncoding.fromMillis(-4611686018427387903L);
    }
}
