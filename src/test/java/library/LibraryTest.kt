/*
 * Checks the low-level helpers directly under Robolectric, without starting any screen. It covers
 * the packed Duration values, TimeSource marks, an EventLoop subclass driven by hand, the string,
 * iterable and scaling utilities, TimeRange parcelling and offset reading, SafeFlow collection,
 * and ApiKey equality. Each test builds its own objects, so no state carries from one test to the
 * next.
 */
package library

import android.app.Application
import android.os.Parcel
import app.coroutines.EventLoop
import app.coroutines.RunnableTask
import app.dalvato.ApiKey
import app.dalvato.TaskApiCall
import app.timing.TimeRange
import app.util.interleave
import app.util.lastOf
import app.util.scaleByMode
import com.google.android.exoplayer2.util.ParsableByteArray
import flow.SafeFlow
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timing.Duration
import timing.TimeSource

/** The library-like code: timing, the event loop, utilities, TimeRange, flow, dalvato. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryTest {

    /**
     * Checks that a mark taken before a 5 ms sleep reports an elapsed time in nanosecond form.
     */
    @Test
    fun timeSourceMarksElapsedNanos() {
        val mark = TimeSource.INSTANCE.markNow()
        Thread.sleep(5)
        val elapsed = mark.elapsedNow()
        assertTrue(Duration.isInNanos(elapsed))
        // Only a lower bound is asserted, because the sleep can run past 5 ms but never ends
        // before it.
        assertTrue(Duration.toDouble(elapsed, TimeUnit.MILLISECONDS) >= 5.0)
    }

    @Test
    fun durationEncodingSumsAndInfinities() {
        // 5 ms plus 2,500,000 ns: 7.5 ms, stored as nanoseconds
        val sum = Duration.addMixedRanges(5, 2_500_000)
        // The sum is packed: its magnitude sits above the lowest bit, so shifting right by one
        // gives back the 7,500,000 ns.
        assertTrue(Duration.isInNanos(sum))
        assertEquals(7_500_000L, sum shr 1)
        // past the nanosecond range the sum is kept in milliseconds
        val large = Duration.addMixedRanges(4_611_686_018_427L, 0)
        assertFalse(Duration.isInNanos(large))
        // Both infinities are Duration values: INFINITE is Long.MAX_VALUE itself, and NEG_INFINITE
        // also counts as infinite.
        assertEquals(Long.MAX_VALUE, Duration.INFINITE)
        assertTrue(Duration.isInfinite(Duration.NEG_INFINITE))
        // An infinite duration converts to Double.POSITIVE_INFINITY, not to a large finite number
        // of seconds.
        assertEquals(Double.POSITIVE_INFINITY, Duration.toDouble(Duration.INFINITE, TimeUnit.SECONDS), 0.0)
        // Under the same packing, 3,000,000,000 has its low bit clear, so it holds 1,500,000,000
        // ns, which is 1.5 s.
        assertEquals(1.5, Duration.toDouble(3_000_000_000L, TimeUnit.SECONDS), 0.0)
        // Here 5 is paired with the low bit set, and checkValid rejects that packed value by
        // throwing AssertionError.
        assertThrows(AssertionError::class.java) { Duration.checkValid((5L shl 1) + 1) }
    }

    /**
     * A minimal loop for the tests below: dispatch does nothing, so tasks run only through
     * processNextTask, and shutdown just records that it was called.
     */
    private class Loop : EventLoop() {
        var stopped = false
        override fun dispatch(context: CoroutineContext, block: Runnable) {}
        override fun shutdown() {
            stopped = true
        }
    }

    @Test
    fun eventLoopRunsTasksInOrderPastItsFirstCapacity() {
        // Forty tasks are appended before any of them runs, so the queue must hold all of them at
        // once.
        val loop = Loop()
        val ran = ArrayList<Int>()
        for (i in 0 until 40) loop.append(object : RunnableTask<Any>() {
            override fun run() {
                ran.add(i)
            }
        })
        // Drains the queue on this thread, running one task per call until processNextTask reports
        // that nothing was left.
        while (loop.processNextTask()) Unit
        // The recorded indices must come out 0 to 39 in append order.
        assertEquals((0 until 40).toList(), ran)
        // A drained loop keeps returning false instead of failing.
        assertFalse(loop.processNextTask())
    }

    @Test
    fun eventLoopCountsUsesAndShutsDownWhenUnused() {
        // One use is taken with true and one with false. The loop is active only while a true use
        // is held, and shutdown runs only once both uses are released.
        val loop = Loop()
        loop.incrementUseCount(true)
        assertTrue(loop.isActive)
        loop.incrementUseCount(false)
        loop.decrementUseCount(true)
        // After the true use is dropped the loop is no longer active, although the false use still
        // keeps it from shutting down.
        assertFalse(loop.isActive)
        assertFalse(loop.stopped)
        loop.decrementUseCount(false)
        // Releasing the last use is what calls shutdown.
        assertTrue(loop.stopped)
    }

    @Test
    fun utilities() {
        // interleave alternates characters starting with the first string: F, b, o, a, o, ! gives
        // "Fboao!".
        assertEquals("Fboao!", interleave("Foo", "ba!"))
        // The first string may be one character longer than the second, but when the second is
        // longer the call throws.
        assertEquals("abc", interleave("ac", "b"))
        assertThrows(IllegalArgumentException::class.java) { interleave("a", "bc") }
        assertEquals(3, listOf(1, 2, 3).lastOf())
        // lastOf also works on a plain Iterable that is not a List, and it throws
        // NoSuchElementException when there is nothing to return.
        assertEquals(3, setOf(1, 2, 3).asIterable().lastOf())
        assertThrows(NoSuchElementException::class.java) { emptyList<Int>().lastOf() }
        // With value 2 and the numbers 5 and 10, mode 0 gives 2 × 10 = 20, mode 1 gives 2 × 5 =
        // 10, mode 2 leaves 2 unchanged, and mode 3 gives -Float.MAX_VALUE.
        assertEquals(20f, scaleByMode(0, 2f, 5, 10), 0f)
        assertEquals(10f, scaleByMode(1, 2f, 5, 10), 0f)
        assertEquals(2f, scaleByMode(2, 2f, 5, 10), 0f)
        assertEquals(-Float.MAX_VALUE, scaleByMode(3, 2f, 5, 10), 0f)
        // An input of -Float.MAX_VALUE comes back unchanged, even in mode 0 where other values are
        // multiplied.
        assertEquals(-Float.MAX_VALUE, scaleByMode(0, -Float.MAX_VALUE, 5, 10), 0f)
    }

    @Test
    fun timeRangeParcelsAndReadsWrappingOffsets() {
        val parcel = Parcel.obtain()
        TimeRange(7, 9).writeToParcel(parcel, 0)
        // The parcel must be rewound before reading. Otherwise createFromParcel would start
        // reading at the end of what was just written.
        parcel.setDataPosition(0)
        val copy = TimeRange.CREATOR.createFromParcel(parcel)
        assertEquals(7, copy.firstValue)
        assertEquals(9, copy.secondValue)
        // flag set, 33-bit value 0x1FFFFFFFF, plus 2 wraps to 1
        assertEquals(1L, TimeRange.readOffset(ParsableByteArray(byteArrayOf(0x81.toByte(), -1, -1, -1, -1)), 2))
        // A single zero byte makes readOffset return -Long.MAX_VALUE, with the adjustment of 2 not
        // applied.
        assertEquals(-9223372036854775807L, TimeRange.readOffset(ParsableByteArray(byteArrayOf(0)), 2))
    }

    @Test
    fun safeFlowCollects() {
        // runBlocking collects the whole flow, so both emitted values arrive in order.
        val values = runBlocking { SafeFlow<Int> { emit(1); emit(2) }.toList() }
        assertEquals(listOf(1, 2), values)
    }

    @Test
    fun apiKeyEqualityAndBuilderNeedsExecute() {
        val api = w5.a_2<w5.a_2.c_2>()
        // Two keys built from the same three arguments are equal and have the same hash. A
        // different third argument makes them unequal.
        assertEquals(ApiKey(api, null, "a"), ApiKey(api, null, "a"))
        assertEquals(ApiKey(api, null, "a").hashCode(), ApiKey(api, null, "a").hashCode())
        assertNotEquals(ApiKey(api, null, "a"), ApiKey(api, null, "b"))
        // A builder that is given nothing fails in build with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { TaskApiCall.Builder<Any, Any>().build() }
    }
}
