/*
 * Inflates fragment_second_tab as one page of the guide.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** A page of the how-to guide. */
public final class SecondTabFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager adds the returned view to container itself, so the view must come
        // back unattached.
        return inflater.inflate(R.layout.fragment_second_tab, container, false);
    }
}
