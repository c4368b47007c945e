/*
 * Holds a context and a mutable list of download items, and the list starts empty on each
 * construction. The constructor rejects a null context.
 */
package helpers;

import android.content.Context;

import java.util.ArrayList;

import app.fragment.DownloadItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class VideoListHolder {

    public final Context context;

    public ArrayList<DownloadItem> videos;

    public VideoListHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // videos is public and not final, so callers may replace the list as well as change it.
        this.videos = new ArrayList<>();
        CollectionsKt.listOf(new String[]{"allow_embed", "thumbnail_720_url", "title", "url", "embed_url"});
        new ArrayList<>();
    }
}
