/*
 * Keeps direct references to the views of the pasted link's sheet, found once in bind. inflate
 * creates the layout detached, optionally adds it to parent, and then binds it, so every path that
 * builds this object passes through bind.
 */
package videodownloader.fbvideodownloader.fbdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The views of the pasted link's download sheet (layout fb_link_download_dialog_layout). */
public final class FbLinkDownloadDialogLayoutBinding {
    private final LinearLayout rootView;
    public final ImageView imageView;
    public final TextView videoNameTv;
    public final TextView hdVideoSizeTv;
    public final TextView sdVideoSizeTv;
    /**
     * The buttons are typed as plain View, so any view type in the layout can serve as a button.
     */
    public final View btnHdVideo;
    public final View btnCancel;
    public final View btnSdVideo;
    public final View btnPlay;

    private FbLinkDownloadDialogLayoutBinding(LinearLayout rootView, ImageView imageView, TextView videoNameTv, TextView hdVideoSizeTv, TextView sdVideoSizeTv, View btnHdVideo, View btnCancel, View btnSdVideo, View btnPlay) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.videoNameTv = videoNameTv;
        this.hdVideoSizeTv = hdVideoSizeTv;
        this.sdVideoSizeTv = sdVideoSizeTv;
        this.btnHdVideo = btnHdVideo;
        this.btnCancel = btnCancel;
        this.btnSdVideo = btnSdVideo;
        this.btnPlay = btnPlay;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FbLinkDownloadDialogLayoutBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the root's layout parameters from the XML are dropped and
        // the view stays unattached.
        return inflate(inflater, null, false);
    }

    public static FbLinkDownloadDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout's own root. Attaching is done
        // separately and needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.fb_link_download_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FbLinkDownloadDialogLayoutBinding bind(View view) {
        // The root must be a LinearLayout or the cast throws; missing ids give null fields without
        // any check.
        return new FbLinkDownloadDialogLayoutBinding((LinearLayout) view,
                view.findViewById(R.id.imageView),
                view.findViewById(R.id.videoNameTv),
                view.findViewById(R.id.hdVideoSizeTv),
                view.findViewById(R.id.sdVideoSizeTv),
                view.findViewById(R.id.btnHdVideo),
                view.findViewById(R.id.btnCancel),
                view.findViewById(R.id.btnSdVideo),
                view.findViewById(R.id.btnPlay));
    }
}
