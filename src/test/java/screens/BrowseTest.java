/*
 * Drives the real MainActivity to check video detection on its web pages. Resource URLs served by
 * a LocalServer are fed straight to each WebView's client, and the tests then wait until the page
 * has counted the videos and shown its download button. The button opens a DownloadBottomSheet,
 * where the size label, the selection grid and the SD/HD buttons are checked. A download runs
 * through runNextService, and its file is read back from CompletedVideos. Each test gets a new
 * server, which is closed after the test.
 */
package screens;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.download.sheet.DownloadBottomSheet;
import app.ui.handlers.InfoFragment;
import databinding.FragmentFbBinding;
import testutil.AppTest;
import testutil.LocalServer;
import videodownloader.fbvideodownloader.fbdownloader.R;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.CompletedVideos;
import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.BrowseLinkFragment;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.FbFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The watch tab: video resources the page loads are detected and offered in the download sheet. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTest {
    /**
     * A new server is made for each test instance and closed in stopServer.
     */
    private final LocalServer server = new LocalServer();

    /**
     * The constructor declares Exception because the server field's initializer runs inside it.
     */
    public BrowseTest() throws Exception {
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Taps the download button and hands back the sheet it opens. */
    private static Dialog openSheet(MainActivity main, View button) {
        // The click only posts the sheet, so the main looper is idled before the sheet fragment is
        // looked up.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The result is null if no DownloadBottomSheet is attached.
        return fragment(main, DownloadBottomSheet.class).getDialog();
    }

    /** The main screen's last fragment of the given type. */
    private static <T> T fragment(MainActivity main, Class<T> type) {
        // Every fragment is visited and a later match replaces an earlier one, so the last
        // fragment of the type wins. The result is null when there is no match.
        T found = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            found = type.isInstance(f) ? type.cast(f) : found;
        }
        return found;
    }

    /** The sheet's grid of found videos, laid out so that its rows exist. */
    private static RecyclerView grid(Dialog dialog) {
        RecyclerView grid = dialog.findViewById(R.id.rv_videos_available);
        // Without an exact measure and layout the RecyclerView creates no rows, and getChildAt
        // would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        return grid;
    }

    @Test
    public void foundVideosAreListedAndTheSelectedOneDownloaded() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The Facebook page is the first fragment; its binding gives access to the tab strip.
        FragmentFbBinding tabs = ((FbFragment) main.getSupportFragmentManager().getFragments().get(0)).binding;
        // Tab 1 is selected so that the watch fragment is created and attached before it is looked
        // up.
        tabs.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        BrowseLinkFragment browse = fragment(main, BrowseLinkFragment.class);
        WebView webView = browse.binding.webView;
        // The client is taken from the shadow so that onLoadResource can be called directly, with
        // no real page load.
        WebViewClient client = shadowOf(webView).getWebViewClient();

        BrowseLinkFragment page = browse;
        // a resource that looks like a video but is a page is checked and dropped
        client.onLoadResource(webView, server.serve("/video/page.html", "text/html", "<html></html>"));
        // The check on a resource runs off the main thread, so the test waits and then idles the
        // looper to deliver any result.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, page.holder.videoCount());
        // With no video found, the download button stays hidden.
        assertEquals(View.GONE, page.binding.downloadButton.getVisibility());
        // three clips back to back, as a page loads them
        client.onLoadResource(webView, server.serve("/v/small.mp4", "video/mp4", "small"));
        client.onLoadResource(webView, server.serve("/v/large.mp4", "video/mp4", "a larger video"));
        client.onLoadResource(webView, server.serve("/v/third.mp4", "video/mp4", "third"));
        // The three clips are checked in the background, so the test polls until all three are
        // counted and the button is shown.
        await(() -> page.holder.videoCount() == 3 && page.binding.downloadButton.getVisibility() == View.VISIBLE);

        Dialog dialog = openSheet(main, browse.binding.downloadButton);
        TextView size = dialog.findViewById(R.id.sd_video_size_tv);
        // The first clip starts out selected: its body "small" is 5 bytes, shown as "5 B".
        assertEquals("5 B", size.getText().toString());
        RecyclerView grid = grid(dialog);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Tapping the second row selects the larger clip, whose 14-byte body "a larger video"
        // changes the label to "14 B".
        grid.getChildAt(1).performClick();
        assertEquals("14 B", size.getText().toString());

        dialog.findViewById(R.id.btn_hd_video).performClick();
        // None of the clips has an HD variant, so the HD button only shows a toast.
        assertEquals("Opps! no HD format found", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.btn_sd_video).performClick();
        assertEquals("Downloading Start...", ShadowToast.getTextOfLatestToast());
        // The SD button starts the download, and the sheet is dismissed once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        // The download service queued by the sheet runs here, and the test waits until one
        // completed item is recorded.
        runNextService();
        await(() -> CompletedVideos.load(app()).items.size() == 1);
        File file = new File(CompletedVideos.load(app()).items.get(0).filePath);
        // The saved file holds the body of the row that was selected, not the first clip.
        assertEquals("a larger video", new String(Files.readAllBytes(file.toPath())));

        // a second video of the same page gets a file of its own
        Dialog again = openSheet(main, browse.binding.downloadButton);
        // Row 2 is the third clip.
        grid(again).getChildAt(2).performClick();
        again.findViewById(R.id.btn_sd_video).performClick();
        runNextService();
        await(() -> CompletedVideos.load(app()).items.size() == 2);
        // The first file is unchanged after the second download, so the two downloads did not
        // share a path.
        assertEquals("a larger video", new String(Files.readAllBytes(file.toPath())));
        assertEquals("third", new String(Files.readAllBytes(new File(CompletedVideos.load(app()).items.get(1).filePath).toPath())));

        again = openSheet(main, browse.binding.downloadButton);
        // Cancel dismisses the sheet without starting anything.
        again.findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!again.isShowing());
    }

    @Test
    public void theHomeTabDetectsVideosAndOpensTheSheet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No tab is selected, so the home tab is used.
        InfoFragment home = fragment(main, InfoFragment.class);
        WebView webView = home.binding.webView;
        shadowOf(webView).getWebViewClient().onLoadResource(webView, server.serve("/v/home.mp4", "video/mp4", "home video"));
        InfoFragment tab = home;
        // Detection runs in the background on this tab too, so the test waits for the button to
        // appear.
        await(() -> tab.binding.downloadButton.getVisibility() == View.VISIBLE);
        // "home video" is 10 bytes, which the sheet shows as "10 B".
        assertEquals("10 B", ((TextView) openSheet(main, tab.binding.downloadButton).findViewById(R.id.sd_video_size_tv)).getText().toString());
    }

    @Test
    public void aRecreatedWatchViewLoadsItsPageAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BrowseLinkFragment browse = fragment(main, BrowseLinkFragment.class);
        // The detection thread of the first view is kept so the test can check that it stops.
        android.os.HandlerThread first = browse.detectThread;
        // Detaching and attaching the fragment destroys its view and builds a new one.
        main.getSupportFragmentManager().beginTransaction().detach(browse).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(browse).commitNow();
        // The old thread must end within a second once its view is gone.
        first.join(1000);
        assertTrue(!first.isAlive());
        WebView webView = browse.binding.webView;
        // The new WebView loads the watch page again and gets the detecting client once more.
        assertEquals("https://m.facebook.com/watch", shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getWebViewClient() instanceof app.ui.handlers.VideoDetectClient);
    }
}
