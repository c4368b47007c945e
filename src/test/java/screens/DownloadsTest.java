/*
 * Checks the downloads page of MainActivity against completed downloads stored before the activity
 * starts. The finished helper writes a small file and records it in CompletedVideos. The page, at
 * index 3, lists those entries; tapping a row starts ExoplayerActivity after setting the shared
 * currentValue path, the share button sends a content URI, and the delete button removes both the
 * file and the row. The player activity is also built on its own to check that it plays
 * currentValue.
 */
package screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import testutil.AppTest;
import videodownloader.fbvideodownloader.fbdownloader.ContextUtilsKt;
import videodownloader.fbvideodownloader.fbdownloader.ExoplayerActivity;
import videodownloader.fbvideodownloader.fbdownloader.R;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.CompletedVideos;
import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The downloads page: finished files listed, played, shared and deleted. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest extends AppTest {

    /**
     * Each file's content is its own name, and its source URL is built from the name as well.
     */
    private static void finished(String name) throws Exception {
        File file = new File(app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        CompletedVideos.load(app()).add(app(), name, file.getAbsolutePath(), "https://video.example/" + name);
    }

    private static DownloadsFragment openPage(MainActivity main) {
        // Page 3 is the downloads page. Idling lets the page switch finish before the fragment at
        // index 3 is taken.
        main.openPage(3);
        shadowOf(Looper.getMainLooper()).idle();
        return (DownloadsFragment) main.getSupportFragmentManager().getFragments().get(3);
    }

    private static View row(DownloadsFragment page, int position) {
        RecyclerView list = page.binding.recyclerView;
        // An exact measure and layout make the list create its rows, so getChildAt has something
        // to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    @Test
    public void finishedFilesArePlayedSharedAndDeleted() throws Exception {
        finished("a.mp4");
        finished("b.mp4");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DownloadsFragment page = openPage(main);
        // The list is filled asynchronously, so the test waits until the adapter exists and holds
        // both entries.
        await(() -> page.adapter != null && page.adapter.getItemCount() == 2);
        assertEquals(View.GONE, page.binding.emptyView.getVisibility());

        // Row 0 is b.mp4, the entry added last, so the newest finished file is listed first.
        row(page, 0).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(ExoplayerActivity.class.getName(), play.getComponent().getClassName());
        // The chosen path is passed through the static currentValue rather than through the
        // intent.
        assertEquals(new File(app().getFilesDir(), "b.mp4").getAbsolutePath(), ContextUtilsKt.currentValue);
        // the second tap goes through the interstitial, which passes at once
        row(page, 1).performClick();
        assertEquals(ExoplayerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(new File(app().getFilesDir(), "a.mp4").getAbsolutePath(), ContextUtilsKt.currentValue);

        row(page, 0).findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream is a content URI from the app's own file provider, and read permission is
        // granted.
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("videodownloader.fbvideodownloader.fbdownloader.provider", uri.getAuthority());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        row(page, 0).findViewById(R.id.btnDelete).performClick();
        // Deleting row 0 removes b.mp4 from disk and leaves one row.
        assertFalse(new File(app().getFilesDir(), "b.mp4").exists());
        assertEquals(1, page.adapter.getItemCount());
    }

    @Test
    public void noFilesShowsTheEmptyView() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DownloadsFragment page = openPage(main);
        // With nothing recorded the empty view appears, once the asynchronous load finishes.
        await(() -> page.binding.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void thePlayerPlaysTheCurrentValue() throws Exception {
        finished("c.mp4");
        // Setting currentValue before the activity is built is what chooses the file the player
        // opens.
        ContextUtilsKt.setCurrentValue(new File(app().getFilesDir(), "c.mp4").getAbsolutePath());
        ExoplayerActivity player = Robolectric.buildActivity(ExoplayerActivity.class).setup().get();
        assertEquals(Uri.fromFile(new File(app().getFilesDir(), "c.mp4")), player.player.getCurrentMediaItem().localConfiguration.uri);
    }
}
