/*
 * Shows in-progress downloads in a RecyclerView. The constructor wraps each DownloadItem in a
 * ProgressItem once. onCreateViewHolder inflates a ProgressViewHolder row, and onBindViewHolder
 * passes it to that item's bind, which fills in the title, thumbnail, buttons and a size or
 * progress readout. Progress is the length of the expected file on disk measured against the
 * item's declared size. Bind also updates shared download counters in MyDownloadManagerClass, so
 * binding any row has an effect beyond that row.
 */
package app.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import listeners.DownloadSheetListener;

import downloads.DownloadItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import videodownloader.fbvideodownloader.fbdownloader.ContextUtilsKt;
import videodownloader.fbvideodownloader.fbdownloader.R;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.MyDownloadManagerClass;

public final class ProgressDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to every bind. At construction it also seeds each ProgressItem's paused flag, so true
     * makes every row start paused.
     */
    public boolean resumable;


    public DownloadSheetListener downloadListener;
    public ArrayList<ListItem> items;
    /**
     * The list given at construction. items is built from it once, so later additions to it do not
     * appear in this adapter.
     */
    public final List<DownloadItem> videos;

    public ProgressDownloadAdapter(DownloadSheetListener downloadListener, List<DownloadItem> objects, boolean resumable) {
        this.videos = objects;
        this.downloadListener = downloadListener;
        this.resumable = resumable;
        items = new ArrayList<>();
        // One ProgressItem per download, in list order, so adapter positions match the indexes in
        // the list as it was at construction.
        for (DownloadItem video : objects) {
            items.add(new ProgressItem(video, resumable));
        }
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * Binding is left to the ListItem at this position.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // ProgressItem.bind reads its own paused flag rather than the resumable argument passed
        // here.
        ListItem listItem = items.get(position);
        Intrinsics.checkNotNullExpressionValue(listItem, "itemList[position]");
        listItem.bind(holder,
                resumable, downloadListener,
                position,
                getItemCount());
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
                // Every row uses the same layout, so viewType is ignored. attachToRoot is false
                // because RecyclerView attaches the view itself.
                ProgressViewHolder holder =
                new ProgressViewHolder(LayoutInflater
                        .from(parent.getContext()).
                        inflate(R.layout.progress_download_item, parent, false)
                );
        return holder;
    }

    public static final class ProgressItem extends ListItem {

        public DownloadItem videoItem;
        /**
         * Starts as the adapter's resumable argument. Bind reads it for text visibility, the pause
         * button icon, the click action and the progress bar mode.
         */
        public boolean paused;

        public ProgressItem(DownloadItem videoItem, boolean paused) {
            super();
            Intrinsics.checkNotNullParameter(videoItem, "videoItem");
            this.videoItem = videoItem;
            this.paused = paused;
        }

        @Override
        public void bind(RecyclerView.ViewHolder holder, boolean resumable,
                         DownloadSheetListener downloadClickListener,
                         int position, int size) {
            Intrinsics.checkNotNullParameter(downloadClickListener, "downloadClickListener");
            ProgressViewHolder viewHolder = (ProgressViewHolder) holder;
            Intrinsics.checkNotNullParameter(videoItem, "video");
            // Paused rows show the status text and hide the size readout; running rows do the
            // opposite.
            if (this.paused) {
                viewHolder.statusText.setVisibility(View.VISIBLE);
                viewHolder.sizeText.setVisibility(View.GONE);
            } else {
                viewHolder.statusText.setVisibility(View.GONE);
                viewHolder.sizeText.setVisibility(View.VISIBLE);
            }
            // Base URL from resources plus a trailing slash. The thumbnail check below matches it
            // case-insensitively, but the progress branch later matches it case-sensitively.
            String dailymotionUrl =
                    viewHolder.itemView.getContext().getResources().getString(R.string.dailymotion_url)
                            + "/";
            // Dailymotion links get "thumbnail" inserted after the base URL
                String thumbUrl = null;
                // A null url leaves isDailymotion null, so the following checkNotNull throws
                // instead of falling back to the stored thumbnail.
                Boolean isDailymotion = videoItem.url == null ? null
                        : StringsKt.startsWith(videoItem.url, dailymotionUrl, true);
                Intrinsics.checkNotNull(isDailymotion);
                if(isDailymotion){
                    // The first substring is the whole base including its slash, and the second
                    // starts again at that slash. Example: base "B/" (length 2) and url
                    // "B/video/x" give "B/" + "thumbnail" + "/video/x" = "B/thumbnail/video/x".
                    thumbUrl = new StringBuilder(). append(StringsKt.substring(videoItem.url,
                            new IntRange(0, dailymotionUrl.
                                    length() - 1))).
                            append("thumbnail").
                            append(StringsKt.substring(videoItem.url, new
                                    IntRange(dailymotionUrl.length() - 1,
                                            videoItem.url.length() - 1))).
                            toString();
                } else {
                    thumbUrl = videoItem.thumbnail;
                }
              // Glide shows the placeholder drawable in the thumbnail view until the image loads.
              Glide.with(viewHolder.itemView.getContext()).
                      load(thumbUrl).
                      placeholder(R.drawable.ic_video_progress_dafualt).
                      into(viewHolder.thumbnail);
            // Both click listeners are replaced on every bind so they capture this bind's
            // position, item and paused flag rather than those of the row the view showed before.
            viewHolder.moreButton.setOnClickListener(new DownloadClickListener(viewHolder, position, videoItem, downloadClickListener));
            viewHolder.pauseButton.setOnClickListener(new PauseResumeClickListener(this.paused, downloadClickListener));

            Context context  = viewHolder.itemView.getContext();
            String videoDirPath = ContextUtilsKt.getFilesDirPath(context);
            long downloadSpeed = 0;
            // Speed is the growth of the active download since the previous bind, read from the
            // file on disk or from the in-memory buffer depending on inMemoryDownload. For
            // example, 4,000,000 bytes now against 3,000,000 before gives 1,000,000.
            // lastDownloadedBytes is static and rewritten here, so binding any row moves the
            // baseline.
            if (MyDownloadManagerClass.inMemoryDownload == false)  {
                final File file = MyDownloadManagerClass.downloadFile;
                if (file != null) {
                    long fileSize = file.length();
                    downloadSpeed = fileSize - MyDownloadManagerClass.lastDownloadedBytes;
                    MyDownloadManagerClass.lastDownloadedBytes = fileSize;}
            }
            else {
                // In-memory downloads measure the bytes written to the shared buffer instead of a
                // file.
                ByteArrayOutputStream byteArrayOutputStream = MyDownloadManagerClass.memoryOutputStream;
                if (byteArrayOutputStream != null) {
                    int fileSize = byteArrayOutputStream.size();
                    downloadSpeed = fileSize - MyDownloadManagerClass.lastDownloadedBytes;
                    MyDownloadManagerClass.lastDownloadedBytes = fileSize;
                }
            }
            Formatter.formatShortFileSize(viewHolder.itemView.getContext(), downloadSpeed);
            viewHolder.titleText.setText(videoItem.title);
                Boolean contains;
                // The expected file is title plus "." plus extension inside the files directory. A
                // null extension gives the suffix ".null".
                String extension =
                        Intrinsics.stringPlus(".",
                                videoItem.extension);
                File videoFile = new File(videoDirPath, Intrinsics.stringPlus(videoItem.title, extension));
                // When no file exists yet, progress is zero, and the declared total is shown if
                // size is known. size must parse as a long, or parseLong throws.
                if (!videoFile.exists()) {
                    if ((videoItem.size) != null) {
                        viewHolder.sizeText.setText("0KB / " + Formatter.formatShortFileSize(viewHolder.itemView.getContext(), Long.parseLong(videoItem.size)) + " 0%");
                    } else {
                        viewHolder.sizeText.setText("0kB");
                    }
                    viewHolder.progressBar.setIndeterminate(false);
                    viewHolder.progressBar.setProgress(0);
                } else if ((videoItem.size) != null) {
                    // The file exists and its total is known. Non-Dailymotion URLs get a
                    // percentage, while Dailymotion URLs get only the downloaded bytes. A null url
                    // throws at the check below.
                    String url = videoItem.url;
                    Intrinsics.checkNotNull(url);
                    contains = StringsKt.contains(url, dailymotionUrl, false);
                    Intrinsics.checkNotNull(contains);
                    if (!contains) {
                        long length = videoFile.length();
                        String downloadedSize = Formatter.formatFileSize(viewHolder.itemView.getContext(), length);
                        Intrinsics.checkNotNullExpressionValue(downloadedSize, "formatFileSize(itemView.context, downloadedSize)");
                        // Percent of the declared size already on disk. For example, 2,500,000
                        // bytes of "10000000" gives 25.0, shown as "25.00%" with the bar at 25.
                        // The int cast truncates, so 99.9 draws as 99.
                        double d = (100.0d * ((double) length)) / Long.parseLong(videoItem.size);
                        // Capped because the file can exceed the declared size. A declared size of
                        // 0 with bytes on disk gives Infinity, which this also turns into 100.
                        if (d > 100.0d) {
                            d = 100.0d;
                        }
                        String format = new DecimalFormat("00.00").format(d);
                        viewHolder.progressBar.setIndeterminate(false);
                        viewHolder.progressBar.setProgress((int) d);
                        viewHolder.sizeText.setText(downloadedSize + " / " + Formatter.formatFileSize(viewHolder.itemView.getContext(), Long.parseLong(videoItem.size)) + " " + format + "%");
                    } else {
                        // Dailymotion rows show only the bytes on disk. The bar spins while the
                        // download runs and becomes determinate when paused.
                        long length = videoFile.length();
                        String downloadedSize = Formatter.formatShortFileSize(viewHolder.itemView.getContext(), length);
                        Intrinsics.checkNotNullExpressionValue(downloadedSize, "formatShortFileSize(itemView.context, downloadedSize)");
                        viewHolder.sizeText.setText(downloadedSize);
                        if (this.paused) {
                            viewHolder.progressBar.setIndeterminate(false);
                        } else if (!viewHolder.progressBar.isIndeterminate()) {
                            viewHolder.progressBar.setIndeterminate(true);
                        }
                    }
                } else {
                    // With an unknown total, the row uses the same bytes-only readout and bar
                    // behavior as the Dailymotion branch.
                    long length = videoFile.length();
                    String downloadedSize = Formatter.formatShortFileSize(viewHolder.itemView.getContext(), length);
                    Intrinsics.checkNotNullExpressionValue(downloadedSize, "formatShortFileSize(itemView.context, downloadedSize)");
                    viewHolder.sizeText.setText(downloadedSize);
                    if (this.paused) {
                        viewHolder.progressBar.setIndeterminate(false);
                    } else if (!viewHolder.progressBar.isIndeterminate()) {
                        viewHolder.progressBar.setIndeterminate(true);
                    }
                }

            // Paused rows show the resume icon and running rows the pause icon, matching the
            // action PauseResumeClickListener takes for the same flag.
            viewHolder.pauseButton.setImageResource(this.paused ? R.drawable.ic_resume_progress : R.drawable.ic_pause_progress);
            Drawable progressDrawable = viewHolder.moreButton.getContext().getDrawable(R.drawable.custom_progressbar);
            viewHolder.progressBar.setProgressDrawable(progressDrawable);
        }
    }

    /**
     * Caches the row's seven child views, looked up once when the row is inflated. Each lookup
     * throws through the null check if the layout lacks that id.
     */
    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;

        public final TextView statusText;

        public final TextView sizeText;

        public final ImageView thumbnail;

        public final ImageView moreButton;

        public final ImageView pauseButton;

        public final ProgressBar progressBar;

        public final TextView titleText;


        public ProgressViewHolder(View view) {
            super(view);
            View statusView = view.findViewById(R.id.VideoIsPaused);
            Intrinsics.checkNotNullExpressionValue(statusView, "view.findViewById(R.id.VideoIsPaused)");
            this.statusText = (TextView) statusView;
            View sizeView = view.findViewById(R.id.downloadedSize);
            Intrinsics.checkNotNullExpressionValue(sizeView, "view.findViewById(R.id.downloadedSize)");
            this.sizeText = (TextView) sizeView;
            View thumbnailView = view.findViewById(R.id.iv_video_thumbnail);
            Intrinsics.checkNotNullExpressionValue(thumbnailView, "view.findViewById(R.id.iv_video_thumbnail)");
            this.thumbnail = (ImageView) thumbnailView;
            View moreView = view.findViewById(R.id.iv_btnMore);
            Intrinsics.checkNotNullExpressionValue(moreView, "view.findViewById(R.id.iv_btnMore)");
            this.moreButton = (ImageView) moreView;
            View pauseView = view.findViewById(R.id.pauseDownloadButton);
            Intrinsics.checkNotNullExpressionValue(pauseView, "view.findViewById(R.id.pauseDownloadButton)");
            this.pauseButton = (ImageView) pauseView;
            View progressView = view.findViewById(R.id.video_progressBar);
            Intrinsics.checkNotNullExpressionValue(progressView, "view.findViewById(R.id.video_progressBar)");
            this.progressBar = (ProgressBar) progressView;
            View titleView = view.findViewById(R.id.tv_videoName);
            Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.tv_videoName)");
            this.titleText = (TextView) titleView;
        }
    }
}
