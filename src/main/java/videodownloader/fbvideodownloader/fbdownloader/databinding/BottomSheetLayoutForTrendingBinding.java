/*
 * Keeps direct references to the sheet layout's views, each looked up once by id in bind, so
 * callers avoid repeated findViewById calls. Both inflate overloads inflate the layout unattached,
 * add it to parent only when asked, and then go through bind.
 */
package videodownloader.fbvideodownloader.fbdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The views of the trending video's download sheet (layout bottom_sheet_layout_for_trending). */
public final class BottomSheetLayoutForTrendingBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvVideosAvailable;
    public final ImageView imageView;
    public final TextView videoNameTv;
    public final View btnCancel;
    public final View btnDownload;

    private BottomSheetLayoutForTrendingBinding(LinearLayout rootView, RecyclerView rvVideosAvailable, ImageView imageView, TextView videoNameTv, View btnCancel, View btnDownload) {
        this.rootView = rootView;
        this.rvVideosAvailable = rvVideosAvailable;
        this.imageView = imageView;
        this.videoNameTv = videoNameTv;
        this.btnCancel = btnCancel;
        this.btnDownload = btnDownload;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetLayoutForTrendingBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout root's own layout parameters are not applied, and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    public static BottomSheetLayoutForTrendingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and then added by hand, so bind
        // receives the layout's root rather than parent. Passing true for attachToParent with a
        // null parent throws.
        View view = inflater.inflate(R.layout.bottom_sheet_layout_for_trending, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetLayoutForTrendingBinding bind(View view) {
        // The cast requires the layout's root to be a LinearLayout. An id that is not found leaves
        // that field null instead of failing here.
        return new BottomSheetLayoutForTrendingBinding((LinearLayout) view,
                view.findViewById(R.id.rvVideosAvailable),
                view.findViewById(R.id.imageView),
                view.findViewById(R.id.videoNameTv),
                view.findViewById(R.id.btnCancel),
                view.findViewById(R.id.btnDownload));
    }
}
