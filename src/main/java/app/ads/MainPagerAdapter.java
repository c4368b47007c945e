/*
 * Supplies the four pages of the main ViewPager, creating a new fragment on each getItem call.
 * Position 1 gives TrendingVideosFragment, 2 gives InProgressFragment, 3 gives DownloadsFragment,
 * and 0 or any other index gives FbFragment. The navigator is only checked for null, so a null
 * navigator makes every getItem throw, even though no fragment receives it.
 */
package app.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import navigation.Navigator;

import java.util.Objects;

import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.FbFragment;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.InProgressFragment;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.TrendingVideosFragment;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    public final Navigator navigator;

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                Objects.requireNonNull(this.navigator);
                return new TrendingVideosFragment();
            case 2:
                Objects.requireNonNull(this.navigator);
                return new InProgressFragment();
            case 3:
                Objects.requireNonNull(this.navigator);
                return new DownloadsFragment();
            default:
                Objects.requireNonNull(this.navigator);
                return new FbFragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }

    public MainPagerAdapter(FragmentManager fm, Navigator navigator) {
        // Only the page on screen is resumed; other loaded pages are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.navigator = navigator;
    }
}
