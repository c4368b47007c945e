/*
 * Runs the queue, the service and the completed list end to end under Robolectric, against a local
 * HTTP server. runNextService runs the services that startHead queued, and await polls until the
 * worker thread's effects appear. Every enqueue here uses type mp4, so files land at
 * filesDir/name.mp4.
 */
package downloads;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import helpers.VideoListHolder;
import testutil.AppTest;
import testutil.LocalServer;
import testutil.ServerContext;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.CompletedVideos;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.DownloadQueues;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.MyDownloadManagerClass;
import viewmodel.FbLinkViewModel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The download queue, the service and the lists it feeds, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest extends AppTest {
    private final LocalServer server = new LocalServer();
    private final byte[] videoA = "first video bytes".getBytes();
    private final byte[] videoB = "second video".getBytes();

    public DownloadServiceTest() throws Exception {
    }

    @After
    public void stopServer() {
        // Each test gets its own server, closed afterwards.
        server.close();
    }

    private String enqueue(String name, String link) {
        // Only the name and the link vary; size, page and website are fixed.
        return MyDownloadManagerClass.enqueue(app(), "10", "mp4", link, name, "https://www.facebook.com/watch", false, "facebook.com");
    }

    @Test
    public void queuedVideosAreDownloadedInTurnAndListed() throws Exception {
        String linkA = server.serve("/a.mp4", "video/mp4", videoA);
        // Each enqueue also calls startHead, so started services pile up as well as queue items.
        assertEquals("Downloading Start...", enqueue("a", linkA));
        assertEquals("Downloading Start...", enqueue("b", server.serve("/b.mp4", "video/mp4", videoB)));
        // A repeated link is refused while it is still queued, so the queue stays at 2.
        assertEquals("Video already downloading", enqueue("a", linkA));
        assertEquals(2, DownloadQueues.load(app()).items.size());

        // The starts from enqueue are cleared, so the runs below begin from the single explicit
        // start. The second run uses the start issued when the first download finished.
        shadowOf(app()).clearStartedServices();
        MyDownloadManagerClass.startHead(app());
        // With no listener set here, report drops the head, records it in completed.dat and starts
        // the next head itself.
        runNextService();
        await(() -> CompletedVideos.load(app()).items.size() == 1);
        runNextService();
        await(() -> CompletedVideos.load(app()).items.size() == 2);

        assertArrayEquals(videoA, Files.readAllBytes(new File(app().getFilesDir(), "a.mp4").toPath()));
        assertArrayEquals(videoB, Files.readAllBytes(new File(app().getFilesDir(), "b.mp4").toPath()));
        assertTrue(DownloadQueues.load(app()).items.isEmpty());
        // Once finished, the link is only in completed.dat, so the done message comes back.
        assertEquals("video already downloaded", enqueue("a", linkA));

        FbLinkViewModel viewModel = new FbLinkViewModel(new VideoListHolder(app()));
        viewModel.loadDownloads();
        await(() -> viewModel.downloads.getValue() != null);
        List<String> names = new ArrayList<>();
        for (app.fragment.DownloadItem item : viewModel.downloads.getValue()) {
            names.add(item.fileName);
        }
        // loadDownloads reverses the saved order, so b, finished second, comes first.
        assertEquals(Arrays.asList("b.mp4", "a.mp4"), names);
    }

    @Test
    public void aPartialFileResumesWithARange() throws Exception {
        enqueue("a", server.serve("/a.mp4", "video/mp4", videoA));
        // A 5-byte file makes the service send bytes=5-. The file can only equal all of videoA if
        // the remaining bytes are appended after those 5.
        try (FileOutputStream out = new FileOutputStream(new File(app().getFilesDir(), "a.mp4"))) {
            out.write(videoA, 0, 5);
        }
        runNextService();
        await(() -> CompletedVideos.load(app()).items.size() == 1);
        assertEquals(Arrays.asList("bytes=5-"), server.ranges);
        assertArrayEquals(videoA, Files.readAllBytes(new File(app().getFilesDir(), "a.mp4").toPath()));
    }

    @Test
    public void aMissingLinkIsReportedAndDropped() {
        List<String> events = new ArrayList<>();
        // With a listener set, a 404 calls onLinkNotFound and no next head is started.
        MyDownloadManagerClass.listener = new MyDownloadManagerClass.Listener() {
            public void onFinished() {
                events.add("finished");
            }

            public void onLinkNotFound() {
                events.add("not found");
            }

            public void onFailed() {
                events.add("failed");
            }
        };
        // Nothing is served at this path, so the service gets a 404.
        enqueue("gone", server.url("/gone.mp4"));
        runNextService();
        await(() -> !events.isEmpty());
        assertEquals(Arrays.asList("not found"), events);
        // The service drops a missing head even when a listener is set.
        assertTrue(DownloadQueues.load(app()).items.isEmpty());
    }

    @Test
    public void loadDataParsesTheTrendingList() throws Exception {
        String url = server.serve("/videos", "application/json",
                "{\"list\":[{\"title\":\"One\",\"url\":\"https://www.dailymotion.com/video/x1\",\"thumbnail_720_url\":\"t\"}],\"page\":1}");
        // The holder's context is a ServerContext built with the served address, which loadData is
        // expected to read as its trending URL.
        FbLinkViewModel viewModel = new FbLinkViewModel(new VideoListHolder(new ServerContext(app(), url)));
        viewModel.loadData();
        await(() -> viewModel.trendingVideos.getValue() != null);
        assertEquals("One", viewModel.trendingVideos.getValue().getList_data().get(0).getTitle());

        // With the server closed, the request fails, and loadData catches it and posts null.
        server.close();
        viewModel.loadData();
        await(() -> viewModel.trendingVideos.getValue() == null);
    }
}
