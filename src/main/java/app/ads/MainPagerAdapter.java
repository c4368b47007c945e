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

/**
 * Four fixed pages: 1 trending, 2 in progress, 3 downloads, and any other position the Facebook
 * page.
 */
public final class MainPagerAdapter extends FragmentPagerAdapter {
    public final Navigator navigator;

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on every call. FragmentPagerAdapter calls this only for pages it
        // has not stored yet.
        switch (position) {
            case 1:
                Navigator fragment2 = this.navigator;
                Objects.requireNonNull(fragment2);
                return new TrendingVideosFragment();
            case 2:
                Navigator fragment3 = this.navigator;
                Objects.requireNonNull(fragment3);
                return new InProgressFragment();
            case 3:
                Navigator fragment4 = this.navigator;
                Objects.requireNonNull(fragment4);
                return new DownloadsFragment();
            default:
                Navigator fragment5 = this.navigator;
                Objects.requireNonNull(fragment5);
                return new FbFragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }

    public MainPagerAdapter(FragmentManager fm, Navigator navigator) {
        // Mode 1 resumes only the currently visible page.
        super(fm, 1);
        this.navigator = navigator;
    }
}
