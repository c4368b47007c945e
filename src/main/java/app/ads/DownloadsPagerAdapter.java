/*
 * Supplies four tab fragments to a ViewPager, creating a new fragment on each getItem call.
 * Positions 1 to 3 give the second, third and fourth tab fragments, and 0 or any other index gives
 * the first. Before creating a fragment, each call records its index through
 * ContextUtilsKt.setCounter, so the counter holds the most recently created tab, which need not be
 * the page on screen. fragmentSource is checked for null on every call but is never passed to a
 * fragment.
 */
package app.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fragments.FirstTabFragment;
import fragments.FourthTabFragment;
import fragments.SecondTabFragment;
import fragments.ThirdTabFragment;


import java.util.Objects;

import videodownloader.fbvideodownloader.fbdownloader.ContextUtilsKt;

public final class DownloadsPagerAdapter extends FragmentPagerAdapter {

    public final Object fragmentSource;

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                ContextUtilsKt.setCounter(1);
                Objects.requireNonNull(this.fragmentSource);
                return new SecondTabFragment();
            case 2:
                ContextUtilsKt.setCounter(2);
                Objects.requireNonNull(this.fragmentSource);
                return new ThirdTabFragment();
            case 3:
                ContextUtilsKt.setCounter(3);
                Objects.requireNonNull(this.fragmentSource);
                return new FourthTabFragment();
            default:
                ContextUtilsKt.setCounter(0);
                Objects.requireNonNull(this.fragmentSource);
                return new FirstTabFragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }

    public DownloadsPagerAdapter(FragmentManager fm, Object fragmentSource) {
        // With this behavior, only the page on screen reaches RESUMED, and the other loaded pages
        // stay STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentSource = fragmentSource;
    }
}
