/*
 * A time source stamps System.nanoTime() into a MarkedTime, whose elapsedNow later returns the
 * time since that stamp as an encoded Duration long. The raw difference stays in nanoseconds when
 * it fits the nanosecond range; otherwise it is converted to clamped milliseconds. A zero offset
 * is then added through the Duration addition rules, which normalizes the result. Subclasses
 * choose the unit, but elapsedNow requires the source to be a MonotonicTimeSource.
 */
package timing;

import durations.DurationEncoding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class AbstractTimeSource {
    public final TimeUnit unit;

    public AbstractTimeSource(TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
    }

    public TimeMark markNow() {
        return new MarkedTime(System.nanoTime(), this, 0L, null);
    }

    public static final class MarkedTime extends TimeMark {
        public final long startNanos;
        public final AbstractTimeSource source;

        public MarkedTime(long startNanos, AbstractTimeSource source, long offset, DefaultConstructorMarker marker) {
            this.startNanos = startNanos;
            this.source = source;
        }

        @Override
        public long elapsedNow() {
            // This cast throws ClassCastException for any other subclass of AbstractTimeSource.
            Objects.requireNonNull((MonotonicTimeSource) source);
            // Subtracting two nanoTime readings stays correct across counter wraparound, because
            // nanoTime is only meaningful as a difference.
            long elapsed = System.nanoTime() - startNanos;
            TimeUnit sourceUnit = source.unit;
            Intrinsics.checkNotNullParameter(sourceUnit, "unit");
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            Intrinsics.checkNotNullParameter(nanos, "sourceUnit");
            // For the nanosecond unit, maxValue equals 4611686018426999999, the same bound that
            // checkValid enforces for nanosecond values.
            long maxValue = sourceUnit.convert(4611686018426999999L, nanos);
            long result;
            // For example, an elapsed 1,500,000 ns is within range and is encoded in nanoseconds.
            // Only a span beyond about 146 years falls back to milliseconds.
            if (-maxValue > elapsed || maxValue < elapsed) {
                TimeUnit millis = TimeUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(millis, "targetUnit");
                result = DurationEncoding.fromMillis(RangesKt.coerceIn(millis.convert(elapsed, sourceUnit), -4611686018427387903L, 4611686018427387903L));
            } else {
                result = DurationEncoding.fromNanos(nanos.convert(elapsed, sourceUnit));
            }
            // Adds the zero offset duration to the elapsed duration
            long offset = ((int) 0L & 1) + 0L;
            Duration.checkValid(offset);
            if (Duration.isInfinite(result)) {
                if (Duration.isInfinite(offset) && (offset ^ result) < 0L) {
                    throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
                }
            } else if (Duration.isInfinite(offset)) {
                result = offset;
            } else {
                // With an offset of 0 in nanoseconds, a nanosecond result passes through
                // unchanged. A millisecond result goes to addMixedRanges and comes back in
                // nanoseconds if it fits the nanosecond range.
                int resultUnitBit = (int) result & 1;
                if (resultUnitBit == ((int) offset & 1)) {
                    long sum = (result >> 1) + (offset >> 1);
                    if (Duration.isInNanos(result)) {
                        if (-4611686018426999999L > sum || 4611686018426999999L < sum) {
                            result = DurationEncoding.fromMillis(sum / 1000000);
                        } else {
                            result = DurationEncoding.fromNanos(sum);
                        }
                    } else if (-4611686018426L > sum || 4611686018426L < sum) {
                        result = DurationEncoding.fromMillis(RangesKt.coerceIn(sum, -4611686018427387903L, 4611686018427387903L));
                    } else {
                        result = DurationEncoding.fromNanos(sum * 1000000);
                    }
                } else if (resultUnitBit == 1) {
                    result = Duration.addMixedRanges(result >> 1, offset >> 1);
                } else {
                    result = Duration.addMixedRanges(offset >> 1, result >> 1);
                }
            }
            return result;
        }
    }
}
