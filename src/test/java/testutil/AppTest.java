package testutil;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.MyDownloadManagerClass;
import videodownloader.fbvideodownloader.fbdownloader.models.MyApplication;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the tests that boot MyApplication: stops Koin and the service listener after each. */
public abstract class AppTest {
    @After
    public void stopApp() {
        // The listener is a static field, so it would otherwise carry over from one test into the
        // next.
        MyDownloadManagerClass.listener = null;
        // Koin refuses to start while already started, so each test's MyApplication needs the
        // previous context stopped first.
        GlobalContext.INSTANCE.stopKoin();
    }

    protected static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (background threads post to it). */
    protected static void await(BooleanSupplier condition) {
        // The deadline is 10 seconds; at 20 ms per round that is about 500 polls.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Robolectric runs work posted to the main looper only when the test thread idles it.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Gives background threads time to make progress between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more at the deadline, so a late success still passes.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Runs the download service on the next intent the app started it with; null when none. */
    protected static MyDownloadManagerClass runNextService() {
        // Each call takes the intent off the queue, so repeated calls step through the started
        // services in order.
        Intent intent = shadowOf(app()).getNextStartedService();
        if (intent == null) {
            return null;
        }
        // Flags 0 and start id 1 are passed to onStartCommand.
        return Robolectric.buildService(MyDownloadManagerClass.class, intent).create().startCommand(0, 1).get();
    }
}
