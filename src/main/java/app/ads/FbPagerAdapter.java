/*
 * Supplies the three ViewPager2 pages as new fragments: position 0 is InfoFragment, position 1 is
 * BrowseLinkFragment, and any other position is FbLinkFragment.
 */
package app.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.handlers.FbLinkFragment;
import app.ui.handlers.InfoFragment;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.BrowseLinkFragment;

/** The Facebook page's tabs: home, watch and paste-a-link. */
public final class FbPagerAdapter extends FragmentStateAdapter {
    public FbPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new InfoFragment();
            case 1:
                return new BrowseLinkFragment();
            default:
                return new FbLinkFragment();
        }
    }

    @Override
    public int getItemCount() {
        // This count must match createFragment. ViewPager2 asks only for positions 0 to 2, so the
        // default branch serves position 2.
        return 3;
    }
}
