/*
 * Checks navigation and the smaller screens under Robolectric. The main activity's four bottom
 * buttons drive its pager, and its fragment manager holds the four pages followed by the three
 * Facebook tab pages. The settings and notification buttons start their activities. Back asks for
 * confirmation before finishing. The settings rows open the guide, feedback, share and disclaimer.
 * The notification screen reads its title and details from SharedPreferences. started reads the
 * next started intent and returns its target class, or its action when the intent names no
 * component.
 */
package screens;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.NotificationActivity;
import app.ui.handlers.FbLinkFragment;
import app.ui.handlers.InfoFragment;
import databinding.FragmentFbBinding;
import testutil.AppTest;
import videodownloader.fbvideodownloader.fbdownloader.R;
import videodownloader.fbvideodownloader.fbdownloader.ui.HowToDownloadActivity;
import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity;
import videodownloader.fbvideodownloader.fbdownloader.ui.SettingsActivity;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.BrowseLinkFragment;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.FbFragment;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.InProgressFragment;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.TrendingVideosFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen with its pages, the Facebook tabs, settings and the notification screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest extends AppTest {

    private static String started(android.app.Activity activity) {
        // This returns null, and the next line then fails, if nothing was started since the last
        // read.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void mainScreenShowsFourPagesAndTheFacebookTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Class<?>[] pages = {FbFragment.class, TrendingVideosFragment.class, InProgressFragment.class, DownloadsFragment.class};
        // The pager is reset to page 0 before each click, so each button must move it to its own
        // index. Going from 3 down to 0 means every button but the home one actually changes the
        // page.
        for (int i = 3; i >= 0; i--) {
            main.getBinding().mainViewPager.setCurrentItem(0);
            (new android.view.View[]{main.getBinding().navHome, main.getBinding().navTrending, main.getBinding().navProgress, main.getBinding().navDownloads})[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, main.getBinding().mainViewPager.getCurrentItem());
        }
        java.util.List<androidx.fragment.app.Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (int i = 0; i < 4; i++) {
            assertTrue(pages[i].isInstance(fragments.get(i)));
        }
        FbFragment fb = (FbFragment) fragments.get(0);
        FragmentFbBinding tabs = fb.binding;
        // The Facebook page has three tabs, and tab 1 is labelled "Watch".
        assertEquals(3, tabs.tabLayout.getTabCount());
        assertEquals("Watch", tabs.tabLayout.getTabAt(1).getText().toString());
        Class<?>[] tabPages = {InfoFragment.class, BrowseLinkFragment.class, FbLinkFragment.class};
        for (int i = 0; i < 3; i++) {
            tabs.tabLayout.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, tabs.viewPager.getCurrentItem());
        }
        // the Facebook page's tabs are hosted beside the main pages
        for (int i = 0; i < 3; i++) {
            // In the activity's fragment manager the tab pages follow the four main pages, at
            // indices 4 to 6.
            assertTrue(tabPages[i].isInstance(main.getSupportFragmentManager().getFragments().get(4 + i)));
        }

        main.getBinding().btnSettings.performClick();
        assertEquals(SettingsActivity.class.getName(), started(main));
        main.getBinding().btnNotification.performClick();
        assertEquals(NotificationActivity.class.getName(), started(main));
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back does not finish at once; it shows the confirmation dialog.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnNo).performClick();
        // No closes the dialog and the activity keeps running.
        assertTrue(!dialog.isShowing() && !main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // Yes finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsRowsOpenTheGuideFeedbackShareAndDisclaimer() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rowHowTo).performClick();
        assertEquals(HowToDownloadActivity.class.getName(), started(settings));
        settings.findViewById(R.id.rowFeedback).performClick();
        // Feedback starts a chooser whose wrapped intent is ACTION_SENDTO.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        settings.findViewById(R.id.rowShare).performClick();
        // Share also goes through a chooser, wrapping ACTION_SEND.
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        settings.findViewById(R.id.rowDisclaimer).performClick();
        AlertDialog disclaimer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        // The disclaimer is an AlertDialog that closes with its "Got it" button.
        disclaimer.findViewById(R.id.btnGotIt).performClick();
        assertTrue(!disclaimer.isShowing());
    }

    @Test
    public void notificationScreenShowsCopiesAndSharesTheStoredNotification() {
        // The notification is stored in prefs under these keys before the screen is built, since
        // the screen reads them when it is created.
        app().getSharedPreferences("MyVideoPlayer", Context.MODE_PRIVATE).edit()
                .putString("notificationTitle", "New videos").putString("notificationDetails", "Ten new videos").apply();
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals("New videos", screen.getBinding().headingTv.getText().toString());
        assertEquals("Ten new videos", screen.getBinding().notifyDetailTv.getText().toString());
        screen.getBinding().copyBtn.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts text containing the details on the clipboard.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Ten new videos"));
        screen.getBinding().shareBtn.performClick();
        // Share starts a chooser whose wrapped intent carries the title in EXTRA_TEXT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("New videos"));
        screen.getBinding().backButtonIv.performClick();
        // The back icon finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notificationScreenKeepsTheLayoutTextsWithoutANotification() {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TextView heading = screen.getBinding().headingTv;
        // With no stored notification the heading keeps the no_notification string.
        assertEquals(screen.getString(R.string.no_notification), heading.getText().toString());
    }
}
