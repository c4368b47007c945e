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

/**
 * Four fixed tabs. Positions 1 to 3 give the second to fourth tabs, and any other position gives
 * the first tab.
 */
public final class DownloadsPagerAdapter extends FragmentPagerAdapter {

    public final Object fragmentSource;

    @Override
    public Fragment getItem(int position) {
        // The page index is stored in ContextUtilsKt.counter before the fragment is created.
        // FragmentPagerAdapter calls getItem only for pages it has not created yet, so counter
        // holds the last page created.
        switch (position) {
            case 1:
                ContextUtilsKt.setCounter(1);
                Object intrinsics = this.fragmentSource;

                // Throws NullPointerException when fragmentSource is null.
                Objects.requireNonNull(intrinsics);
                return new SecondTabFragment();
            case 2:
                ContextUtilsKt.setCounter(2);
                Object intrinsics2 = this.fragmentSource;

                Objects.requireNonNull(intrinsics2);
                return new ThirdTabFragment();
            case 3:
                ContextUtilsKt.setCounter(3);
                Object intrinsics3 = this.fragmentSource;

                Objects.requireNonNull(intrinsics3);
                return new FourthTabFragment();
            default:
                ContextUtilsKt.setCounter(0);
                Object intrinsics4 = this.fragmentSource;
                Objects.requireNonNull(intrinsics4);
                return new FirstTabFragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }

    public DownloadsPagerAdapter(FragmentManager fm, Object fragmentSource) {
        // Mode 1 resumes only the currently visible fragment.
        super(fm, 1);
        this.fragmentSource = fragmentSource;
    }
}
