/*
 * Drives the link tab of MainActivity against a LocalServer: a page whose og:video:secure_url meta
 * points at a served file, a page with no video, a refused link and a lost network. Each test
 * opens the tab, puts a link on the clipboard and clicks Paste, then Download. The page fetch runs
 * off the main thread, so results are waited for with AppTest.await. The download runs only when
 * the service is built from the intent the app started.
 */
package screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.ui.handlers.FbLinkFragment;
import databinding.FragmentFbBinding;
import testutil.AppTest;
import testutil.LocalServer;
import videodownloader.fbvideodownloader.fbdownloader.ContextUtilsKt;
import videodownloader.fbvideodownloader.fbdownloader.ExoplayerActivity;
import videodownloader.fbvideodownloader.fbdownloader.R;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.CompletedVideos;
import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.FbFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pasting a Facebook link: the page fetch, the download sheet, SD download and play. */
@RunWith(RobolectricTestRunner.class)
public class PasteLinkTest extends AppTest {
    /**
     * Each test gets its own server, since JUnit makes a new instance for each test method, and
     * stopServer closes it.
     */
    private final LocalServer server = new LocalServer();
    private MainActivity main;

    /**
     * Declares the IOException that the LocalServer field initializer can throw, which Java
     * requires of every constructor.
     */
    public PasteLinkTest() throws Exception {
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * The first idle lets MainActivity attach its first fragment, whose binding holds the tab bar.
     * Selecting tab index 2 and idling again adds the link page, which is then found by type among
     * the activity's fragments.
     */
    private FbLinkFragment openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentFbBinding tabs = ((FbFragment) main.getSupportFragmentManager().getFragments().get(0)).binding;
        tabs.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FbLinkFragment) {
                return (FbLinkFragment) f;
            }
        }
        throw new AssertionError("no link tab");
    }

    private void pasteAndDownload(FbLinkFragment tab, String link) {
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
        tab.binding.btnPaste.performClick();
        // Checks that Paste copied the clipboard text into the field unchanged.
        assertEquals(link, tab.binding.edtPasteUrl.getText().toString());
        tab.binding.btnDownloadUrl.performClick();
    }

    @Test
    public void aPastedLinkShowsItsVideoToDownloadOrPlay() throws Exception {
        // The body is the 12 UTF-8 bytes of twelve bytes (6 + 1 + 5), which the sheet must show as
        // 12 B.
        String video = server.serve("/https/v.mp4", "video/mp4", "twelve bytes");
        String page = server.serve("/facebook/watch", "text/html",
                "<html><head>\n<meta property=\"og:video:secure_url\" content=\"" + video + "\" />\n</head></html>\n");
        FbLinkFragment tab = openTab();
        pasteAndDownload(tab, page);
        // Right after the click, while the fetch is still running, the Download button is expected
        // to be disabled.
        assertTrue(!tab.binding.btnDownloadUrl.isEnabled());
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // The name shown is the last path segment of the video URL, and the saved file is expected
        // to carry the same name.
        assertEquals("v.mp4", ((TextView) sheet.findViewById(R.id.videoNameTv)).getText().toString());
        assertEquals("12 B", ((TextView) sheet.findViewById(R.id.sdVideoSizeTv)).getText().toString());

        sheet.findViewById(R.id.btnPlay).performClick();
        assertEquals(ExoplayerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Besides starting ExoplayerActivity, Play is expected to leave the video URL in
        // ContextUtilsKt.currentValue.
        assertEquals(video, ContextUtilsKt.currentValue);

        sheet.findViewById(R.id.btnSdVideo).performClick();
        assertEquals("Downloading Start...", ShadowToast.getTextOfLatestToast());
        // The completed list fills from a worker once the service runs, hence the await.
        runNextService();
        await(() -> CompletedVideos.load(app()).items.size() == 1);
        File file = new File(CompletedVideos.load(app()).items.get(0).filePath);
        assertEquals("twelve bytes", new String(Files.readAllBytes(file.toPath())));
        assertEquals("v.mp4", file.getName());
    }

    @Test
    public void aPageWithoutAVideoIsNotSupported() {
        String page = server.serve("/facebook/photo", "text/html", "<html><body>no video</body></html>\n");
        FbLinkFragment tab = openTab();
        pasteAndDownload(tab, page);
        await(() -> "Video Is Not Supported".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(tab.binding.btnDownloadUrl.isEnabled());
    }

    @Test
    public void otherLinksAndNoNetworkAreRefused() {
        FbLinkFragment tab = openTab();
        // A local /video/1 link is refused at once, without any await, so this check needs no
        // fetch.
        pasteAndDownload(tab, server.url("/video/1"));
        assertEquals("Url not supported", ShadowToast.getTextOfLatestToast());
        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the refused link still in the field, the last toast is the
        // connection message.
        shadowOf(manager).setActiveNetworkInfo(null);
        tab.binding.btnDownloadUrl.performClick();
        assertEquals("Check Internet Connection!", ShadowToast.getTextOfLatestToast());
    }
}
