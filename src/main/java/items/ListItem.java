package items;

import androidx.recyclerview.widget.RecyclerView;

import listeners.DownloadSheetListener;

/** A row of the in-progress list that binds itself to its holder. */
public abstract class ListItem {
    public ListItem() {
    }

    /**
     * Each subclass fills the holder itself, so the adapter needn't know its kind.
     */
    public abstract void bind(RecyclerView.ViewHolder holder, boolean resumable, DownloadSheetListener listener, int position, int size);
}
