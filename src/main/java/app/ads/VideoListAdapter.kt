/*
 * Lists the quality cells of a download sheet. A tap passes the item and its current position to
 * onClick, and the caller then sets isChecked and rebinds, as VideoClickListener does through
 * refreshVideoList.
 */
package app.ads

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import video.VideoData
import videodownloader.fbvideodownloader.fbdownloader.R

/** The quality grid of a download sheet: quality and size, the checked cell highlighted. */
class VideoListAdapter(
    var items: ArrayList<VideoData.Item>,
    private val context: Context,
    private val onClick: (VideoData.Item, Int) -> Unit
) : RecyclerView.Adapter<VideoListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val quality: TextView = view.findViewById(R.id.tvQuality)
        val size: TextView = view.findViewById(R.id.tvSize)
    }

    /**
     * Swaps in the new list reference and rebinds every cell, since no change is known for any
     * single item.
     */
    fun updateList(list: ArrayList<VideoData.Item>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_video_quality, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.quality.text = item.quality
        // size is a byte count held as text. "2500000" is shown as a short formatted size, while
        // null or a non-numeric value such as "abc" shows "-".
        holder.size.text = item.size?.toLongOrNull()?.let { Formatter.formatShortFileSize(context, it) } ?: "-"
        // Both branches set a background, so a recycled cell never keeps the highlight of an
        // earlier item.
        holder.itemView.setBackgroundResource(if (item.isChecked) R.drawable.bg_quality_selected else R.drawable.bg_quality_normal)
        holder.itemView.setOnClickListener { onClick(item, holder.bindingAdapterPosition) }
    }
}
