/*
 * Parcelable SCTE-35 splice command that holds two long values and writes them to a Parcel and
 * reads them back in the same order. readOffset parses a flagged 33-bit time from a byte stream,
 * adds an offset and wraps the sum to 33 bits.
 */
package app.timing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class TimeRange extends com.google.android.exoplayer2.metadata.scte35.SpliceCommand {
	public static final Parcelable.Creator<TimeRange> CREATOR = new Parcelable.Creator() {
		@Override
		public Object createFromParcel(Parcel parcel) {
			// Reads the two longs in the order writeToParcel writes them; the constructor ignores
			// its third argument.
			return new TimeRange(parcel.readLong(), parcel.readLong(), null);
		}

		@Override
		public Object[] newArray(int size) {
			return new TimeRange[size];
		}
	};
	public final long firstValue, secondValue;

	public TimeRange(long firstValue, long secondValue, Object marker) {
		this.firstValue = firstValue;
		this.secondValue = secondValue;
	}

	public TimeRange(long firstValue, long secondValue) {
		this.firstValue = firstValue;
		this.secondValue = secondValue;
	}

	// Returns the flagged 33-bit value plus offset, or C.TIME_UNSET when the flag is unset.
	public static long readOffset(ParsableByteArray source, long offset) {
		long n = source.readUnsignedByte();
		long time = 0L;
		// The top bit of the first byte marks the value as present. The lowest bit of that byte
		// becomes bit 32, and the next four bytes give the low 32 bits. Byte 0x81 followed by
		// 0x00000010 with offset 0 gives 0x100000010, and any sum above 0x1FFFFFFFF wraps through
		// the mask.
		if ((0x80L & n) != 0) {
			time = 0x1ffffffffL & ((((n & 0x1L) << 32) | source.readUnsignedInt()) + offset);
		} else {
			// When the flag is unset, only one byte is consumed and the next four stay in the
			// stream.
			time = C.TIME_UNSET;
		}
		return time;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeLong(this.firstValue);
		parcel.writeLong(this.secondValue);
	}
}
