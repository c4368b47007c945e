/*
 * Lists finished downloads from the list passed in. Each row shows the file name, the size of the
 * file on disk read at bind time, and a thumbnail that Glide loads from the file path. Row, share
 * and delete taps go to the three callbacks with the item and its current adapter position. The
 * share callback also receives the tapped view so the caller can anchor to it.
 */
package app.ads;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import app.fragment.DownloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import videodownloader.fbvideodownloader.fbdownloader.R;

/**
 * The finished downloads. It holds the fragment's own list, so removals there show here. A row tap
 * plays, the icons share and delete.
 */
public final class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.Holder> {
    /**
     * getItemCount and onBindViewHolder read this list directly, so the owner must call a notify
     * method after it adds or removes an item.
     */
    public final ArrayList<DownloadItem> items;
    public final Function3<DownloadItem, Integer, View, Unit> onShare;
    public final Function2<DownloadItem, Integer, Unit> onPlay;
    public final Function2<DownloadItem, Integer, Unit> onDelete;

    /**
     * The callbacks come in as raw Function types, so their parameter types are only checked when
     * they are invoked.
     */
    public DownloadsAdapter(ArrayList<DownloadItem> items, Function3 onShare, Function2 onPlay, Function2 onDelete) {
        this.items = items;
        this.onShare = onShare;
        this.onPlay = onPlay;
        this.onDelete = onDelete;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView name;
        final TextView size;
        final View share;
        final View delete;

        Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.ivThumb);
            name = view.findViewById(R.id.tvName);
            size = view.findViewById(R.id.tvSize);
            share = view.findViewById(R.id.btnShare);
            delete = view.findViewById(R.id.btnDelete);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloaded_video, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DownloadItem item = items.get(position);
        holder.name.setText(item.fileName);
        // File.length() returns 0 for a file that is missing, so a deleted file shows a zero size
        // instead of failing the bind.
        holder.size.setText(Formatter.formatShortFileSize(holder.itemView.getContext(), new File(item.filePath).length()));
        // The thumbnail is loaded from the video file itself, with the placeholder shown until it
        // is ready.
        Glide.with(holder.itemView.getContext()).load(item.filePath).placeholder(R.drawable.ic_video_progress_dafualt).into(holder.thumb);
        // Each listener reads the position at tap time rather than capturing the bound position,
        // so it stays correct after earlier rows are removed. It is RecyclerView.NO_POSITION (-1)
        // while the row is removed but not yet rebound.
        holder.itemView.setOnClickListener(v -> onPlay.invoke(item, holder.getBindingAdapterPosition()));
        holder.share.setOnClickListener(v -> onShare.invoke(item, holder.getBindingAdapterPosition(), v));
        holder.delete.setOnClickListener(v -> onDelete.invoke(item, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
