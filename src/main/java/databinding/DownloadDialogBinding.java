/*
 * Inflates the download sheet layout or wraps one already inflated, and resolves its list, image,
 * three text labels, four tappable views and ad container in bind; both inflate overloads end in
 * bind, so id lookups live in a single place.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The views of the download sheet (layout download_dialog). */
public final class DownloadDialogBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvVideosAvailable;
    public final ImageView imageView;
    public final TextView hdVideoTv;
    public final TextView sdVideoSizeTv;
    public final TextView videoNameTv;
    /**
     * btnPlay, btnHdVideo, btnCancel and btnSdVideo are typed as plain View, so only View methods
     * such as click listeners and visibility are available without a cast.
     */
    public final View btnPlay;
    public final View btnHdVideo;
    public final View btnCancel;
    public final View btnSdVideo;
    /**
     * A FrameLayout, so an ad view can be added as its child.
     */
    public final FrameLayout downloadAdContainer;

    private DownloadDialogBinding(LinearLayout rootView, RecyclerView rvVideosAvailable, ImageView imageView, TextView hdVideoTv, TextView sdVideoSizeTv, TextView videoNameTv, View btnPlay, View btnHdVideo, View btnCancel, View btnSdVideo, FrameLayout downloadAdContainer) {
        this.rootView = rootView;
        this.rvVideosAvailable = rvVideosAvailable;
        this.imageView = imageView;
        this.hdVideoTv = hdVideoTv;
        this.sdVideoSizeTv = sdVideoSizeTv;
        this.videoNameTv = videoNameTv;
        this.btnPlay = btnPlay;
        this.btnHdVideo = btnHdVideo;
        this.btnCancel = btnCancel;
        this.btnSdVideo = btnSdVideo;
        this.downloadAdContainer = downloadAdContainer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DownloadDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DownloadDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent lets the root's layout_ attributes be applied even though it is not
        // attached here; addView below attaches it and throws if attachToParent is true and parent
        // is null.
        View view = inflater.inflate(R.layout.download_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DownloadDialogBinding bind(View view) {
        // bind does not check the lookups, so a missing id leaves that field null, and a root that
        // is not a LinearLayout makes the cast throw.
        return new DownloadDialogBinding((LinearLayout) view,
                view.findViewById(R.id.rv_videos_available),
                view.findViewById(R.id.image_view),
                view.findViewById(R.id.hd_video_tv),
                view.findViewById(R.id.sd_video_size_tv),
                view.findViewById(R.id.video_name_tv),
                view.findViewById(R.id.btn_play),
                view.findViewById(R.id.btn_hd_video),
                view.findViewById(R.id.btn_cancel),
                view.findViewById(R.id.btn_sd_video),
                view.findViewById(R.id.download_ad_container));
    }
}
