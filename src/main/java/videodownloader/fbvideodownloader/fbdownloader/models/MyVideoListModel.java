/*
 * Holds a name together with a list of VideoData.Item. The constructor and both setters reject
 * null for either field. @Keep stops code shrinking from removing or renaming the class and its
 * members.
 */
package videodownloader.fbvideodownloader.fbdownloader.models;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import video.VideoData;

@Keep
public final class MyVideoListModel {
    private String currentName;
    private List<? extends VideoData.Item> videos;

    public final String getCurrentName() {
        return this.currentName;
    }

    public final void setCurrentName(String currentName) {
        Intrinsics.checkNotNullParameter(currentName, "<set-?>");
        this.currentName = currentName;
    }

    public final List<VideoData.Item> getVideos() {
        // This is an unchecked cast of the wildcard list. The stored list itself is returned, so
        // the caller and this model share the same list.
        return (List<VideoData.Item>) this.videos;
    }

    public final void setVideos(List<? extends VideoData.Item> videos) {
        Intrinsics.checkNotNullParameter(videos, "<set-?>");
        this.videos = videos;
    }

    public MyVideoListModel(List<? extends VideoData.Item> videos, String currentName) {
        Intrinsics.checkNotNullParameter(videos, "videos");
        Intrinsics.checkNotNullParameter(currentName, "currentName");
        this.videos = videos;
        this.currentName = currentName;
    }
}
