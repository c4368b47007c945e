/*
 * Checks the splash screen's online and offline forms and its Next button, then the app-open ad
 * being withheld for a paying user and the how-to guide's paging and exits. Activities are built
 * with Robolectric, the main looper is driven by hand, and whatever a click started is read back
 * from the activity's shadow. The offline case removes the network before the splash is built,
 * since the ad card or logo choice is already visible right after setup.
 */
package screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import testutil.AppTest;
import videodownloader.fbvideodownloader.fbdownloader.R;
import videodownloader.fbvideodownloader.fbdownloader.SplashActivity;
import videodownloader.fbvideodownloader.fbdownloader.adsImplementation.ads_utils.OpenApp;
import videodownloader.fbvideodownloader.fbdownloader.ui.HowToDownloadActivity;
import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up: the splash screen, its Next button and the how-to guide. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest extends AppTest {

    @Test
    public void splashShowsTheAdCardOnlineThenNextOpensTheMainScreenAndTheGuideOnce() {
        // Robolectric reports an active network by default, so the splash sets up in its online
        // form.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.binding.adCard.getVisibility());
        assertEquals(View.GONE, splash.binding.ivLogo.getVisibility());
        assertEquals(View.GONE, splash.binding.nextBtn.getVisibility());
        // the reveal comes seven seconds after the trending load ends, which runs on a worker
        await(() -> {
            // Each pass moves the fake clock one second, and await also sleeps 20 ms of real time
            // for the worker, so the seven-second reveal fits within await's ten-second limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return splash.binding.nextBtn.getVisibility() == View.VISIBLE;
        });

        splash.binding.nextBtn.performClick();
        // the guide opens on top of the main screen (the shadow hands back the last start first)
        assertEquals(HowToDownloadActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second splash in the same test sees what the first Next left behind, so Next now
        // starts only MainActivity. It is clicked without waiting for the reveal, since
        // performClick runs the listener whatever the visibility.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        again.binding.nextBtn.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void splashShowsTheLogoOffline() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed before the splash is built, so setup shows the logo instead of
        // the ad card.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.binding.adCard.getVisibility());
        assertEquals(View.VISIBLE, splash.binding.ivLogo.getVisibility());
    }

    @Test
    public void theAppOpenAdIsNotLoadedForAPayingUser() {
        // An ad whose show does nothing, handed to AppOpenAd.queue; a new OpenApp is expected to
        // hold this same instance only when the user is not purchased.
        AppOpenAd ad = new AppOpenAd() {
            @Override
            public void show(Activity activity) {
            }
        };
        AppOpenAd.queue(ad);
        // commit writes synchronously, so the flag is set before the next OpenApp is built. The
        // queued ad is still handed out afterwards, once the flag is false.
        app().getSharedPreferences("MyVideoPlayer", Context.MODE_PRIVATE).edit().putBoolean("KEY_IS_PURCHASED", true).commit();
        assertNull(new OpenApp(app()).ad);
        app().getSharedPreferences("MyVideoPlayer", Context.MODE_PRIVATE).edit().putBoolean("KEY_IS_PURCHASED", false).commit();
        assertSame(ad, new OpenApp(app()).ad);
    }

    @Test
    public void guideNextWalksThePagesAndFinishCloses() {
        ActivityController<HowToDownloadActivity> controller = Robolectric.buildActivity(HowToDownloadActivity.class).setup();
        HowToDownloadActivity guide = controller.get();
        // With four pages, three Next clicks reach the last index, 3. Idling after each click lets
        // the pager move before its current item is read.
        assertEquals(4, guide.getBinding().viewpager.getAdapter().getCount());
        for (int page = 1; page <= 3; page++) {
            guide.getBinding().btnNext.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, guide.getBinding().viewpager.getCurrentItem());
        }
        assertEquals(View.VISIBLE, guide.getBinding().btnFinish.getVisibility());
        assertEquals(View.GONE, guide.getBinding().btnNext.getVisibility());
        guide.getBinding().btnFinish.performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideSkipOpensTheMainScreenWhenItIsTheTaskRoot() {
        HowToDownloadActivity guide = Robolectric.buildActivity(HowToDownloadActivity.class).setup().get();
        // The guide is built on its own here, and Skip is expected to start MainActivity and
        // finish the guide.
        guide.getBinding().btnSkip.performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
