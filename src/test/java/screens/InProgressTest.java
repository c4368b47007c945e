/*
 * Checks the in-progress page of MainActivity against a DownloadQueues saved before the activity
 * starts. Its two entries point at LocalServer URLs. The rows show names and progress read from
 * the partial file on disk. The first row's button pauses and resumes, and resuming runs the head
 * download through runNextService, which moves it into CompletedVideos and starts the next entry.
 * Delete goes through a sheet and then a yes/no confirmation. The last test checks that a native
 * ad delivered after the page is removed does not touch its views.
 */
package screens;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import testutil.AppTest;
import testutil.LocalServer;
import videodownloader.fbvideodownloader.fbdownloader.R;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.CompletedVideos;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.DownloadQueues;
import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.InProgressFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-progress page: rows, pause, resume to the end, delete with its confirmation. */
@RunWith(RobolectricTestRunner.class)
public class InProgressTest extends AppTest {
    /**
     * A new server is made for each test instance and closed in stopServer.
     */
    private final LocalServer server = new LocalServer();

    public InProgressTest() throws Exception {
    }

    @After
    public void stopServer() {
        server.close();
    }

    private InProgressFragment openPage() {
        // The first argument of each entry, "12" and "3", matches the length of the served body.
        // The row shows it as the total.
        DownloadQueues queues = new DownloadQueues();
        queues.add("12", "mp4", server.serve("/one.mp4", "video/mp4", "twelve bytes"), "one", "https://www.facebook.com/watch", false, "facebook.com");
        queues.add("3", "mp4", server.serve("/two.mp4", "video/mp4", "two"), "two", "https://www.facebook.com/watch", false, "facebook.com");
        // The queue is saved before the activity is built, so the page reads both entries when it
        // opens.
        queues.save(app());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 2 is the in-progress page, and the fragment at index 2 is taken after idling.
        main.openPage(2);
        shadowOf(Looper.getMainLooper()).idle();
        return (InProgressFragment) main.getSupportFragmentManager().getFragments().get(2);
    }

    private static View row(InProgressFragment page, int position) {
        RecyclerView list = page.binding.rvInProgress;
        // An exact measure and layout make the list create its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pauseThenResumeDownloadsTheHeadToTheEnd() throws Exception {
        InProgressFragment page = openPage();
        assertEquals(2, page.adapter.getItemCount());
        assertEquals("one", text(row(page, 0), R.id.tv_videoName));
        // With no file on disk yet, row 0 shows nothing downloaded out of 12 bytes.
        assertEquals("0KB / 12 B 0%", text(row(page, 0), R.id.downloadedSize));
        // a download started elsewhere shows its progress while the page is shown
        Files.write(new File(app().getFilesDir(), "one.mp4").toPath(), "twelve".getBytes());
        // Six bytes are written and one second of looper time passes, so the periodic refresh
        // reads the file: 6 of 12 bytes is 50.00%.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("6 B / 12 B 50.00%", text(row(page, 0), R.id.downloadedSize));

        row(page, 0).findViewById(R.id.pauseDownloadButton).performClick();
        assertTrue(page.isPaused);
        // Pausing sets isPaused and shows the paused marker on the row.
        assertEquals(View.VISIBLE, row(page, 0).findViewById(R.id.VideoIsPaused).getVisibility());

        // The same button resumes. The download service is then run, and the test waits until the
        // finished head leaves the list.
        row(page, 0).findViewById(R.id.pauseDownloadButton).performClick();
        assertTrue(!page.isPaused);
        runNextService();
        await(() -> page.adapter.getItemCount() == 1);
        assertEquals("two", text(row(page, 0), R.id.tv_videoName));
        assertEquals("one.mp4", CompletedVideos.load(app()).items.get(0).fileName);
        // The finished entry is moved: it is added to CompletedVideos and removed from the saved
        // queue.
        assertEquals(1, DownloadQueues.load(app()).items.size());
        // the next head was started
        assertEquals("two", shadowOf(app()).getNextStartedService().getStringExtra("name"));
    }

    @Test
    public void deleteAsksAndRemovesTheRowAndQueueEntry() {
        InProgressFragment page = openPage();
        // Row 1 is the second entry, "two", which is not the head.
        row(page, 1).findViewById(R.id.iv_btnMore).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.deleteProgress).performClick();
        // Delete opens a confirmation, and answering No keeps both rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
        assertEquals(2, page.adapter.getItemCount());

        sheet.findViewById(R.id.deleteProgress).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // Answering Yes closes the sheet and removes "two" from both the list and the saved queue,
        // leaving "one".
        assertTrue(!sheet.isShowing());
        assertEquals(1, page.adapter.getItemCount());
        assertEquals("one", DownloadQueues.load(app()).items.get(0).name);
        // The removed entry was not the head, so no service is started.
        assertNull(shadowOf(app()).getNextStartedService());

        row(page, 0).findViewById(R.id.iv_btnMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteProgress).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(0, page.adapter.getItemCount());
        // Deleting the last row leaves the list empty and shows the empty view.
        assertEquals(View.VISIBLE, page.binding.emptyView.getVisibility());
    }

    @Test
    public void removingTheHeadStartsTheNext() {
        InProgressFragment page = openPage();
        row(page, 0).findViewById(R.id.iv_btnMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteProgress).performClick();
        // Deleting the head makes the next entry the head and starts its download.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // runNextService must find that started service, and the test waits until "two.mp4" is
        // recorded as completed.
        assertNotNull(runNextService());
        await(() -> CompletedVideos.load(app()).items.size() == 1);
        assertEquals("two.mp4", CompletedVideos.load(app()).items.get(0).fileName);
    }

    @Test
    public void anAdArrivingAfterThePageIsLeftIsDropped() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A fake ad is queued before the page exists, so that it is delivered while the page is
        // being set up.
        NativeAd.queue(new NativeAd() {
            public String getHeadline() { return "Head"; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return null; }
            public Image getIcon() { return null; }
            public String getAdvertiser() { return null; }
        });
        InProgressFragment page = new InProgressFragment();
        main.getSupportFragmentManager().beginTransaction().add(page, null).commitNow();
        // The page is added and removed before the looper idles, so any ad delivery posted for it
        // runs only after its view is gone.
        main.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The binding is cleared when the view goes, and idling must not throw.
        assertNull(page.binding);
    }
}
