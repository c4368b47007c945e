/*
 * Plays a single item with ExoPlayer. The item is read from the shared ContextUtilsKt.currentValue
 * during onCreate, so the caller must set that value before starting this activity.
 */
package videodownloader.fbvideodownloader.fbdownloader;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.io.File;

/** Plays ContextUtilsKt.currentValue: a downloaded file's path or a video URL. */
public final class ExoplayerActivity extends AppCompatActivity {
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exoplayer);
        player = new ExoPlayer.Builder(this).build();
        ((StyledPlayerView) findViewById(R.id.playerView)).setPlayer(player);
        String value = ContextUtilsKt.currentValue;
        // A leading slash marks a local file path, which is wrapped as a file URI; anything else
        // is parsed as it stands. For example, /data/x.mp4 becomes a file URI, while a web address
        // stays a network URI.
        Uri uri = value.startsWith("/") ? Uri.fromFile(new File(value)) : Uri.parse(value);
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's decoders and threads; the player must not be used after this.
        player.release();
    }
}
