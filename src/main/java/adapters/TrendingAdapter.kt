/*
 * Shows the rows held in items as a single list. getItemViewType gives type 1 to an AdItem row and
 * 0 to any other row, and onCreateViewHolder uses that type to build either a NativeAdViewHolder
 * or a VideoHolder. onBindViewHolder then fills whichever holder it is given. A video row shows
 * its title and 720 thumbnail and passes taps to TrendingVideoClickListener along with this
 * adapter, while an ad row fills itself through setNativeAdData.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.NativeAdModel
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdViewHolder
import app.ads.TrendingVideoClickListener
import app.ads.setNativeAdData
import com.bumptech.glide.Glide
import databinding.NativeAdBinding
import videodownloader.fbvideodownloader.fbdownloader.R
import videodownloader.fbvideodownloader.fbdownloader.models.TrendingVideoListContent

/** The trending list: video rows, with ad rows among them. */
class TrendingAdapter @JvmOverloads constructor(
    @JvmField var videoList: ArrayList<TrendingVideoListContent>?,
    @JvmField val onItemClick: (TrendingVideoListContent) -> Unit,
    private val nativeAdId: String,
    private val fbNative: String,
    private val itemSize: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every position and getItemCount read from this list, so a change to it needs a matching
     * notify call before the next layout pass.
     */
    @JvmField
    val items = ArrayList<Row>()

    /**
     * Because Row is sealed, AdItem and VideoItem are the only row kinds.
     */
    sealed class Row
    class AdItem(@JvmField val model: NativeAdModel?) : Row()
    class VideoItem(@JvmField val video: TrendingVideoListContent) : Row()

    class VideoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumb: ImageView = view.findViewById(R.id.ivThumb)
        val title: TextView = view.findViewById(R.id.tvTitle)
    }

    /**
     * The values 1 for ad and 0 for video must match the test in onCreateViewHolder, or rows get
     * the wrong holder.
     */
    override fun getItemViewType(position: Int) = if (items[position] is AdItem) 1 else 0

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            // Each ad holder gets a fresh NativeAdModel together with both ad ids and the itemSize
            // passed to the constructor, where itemSize defaults to 0.
            NativeAdViewHolder(NativeAdBinding.inflate(inflater, parent, false), nativeAdId, fbNative, NativeAdModel(), itemSize)
        } else {
            VideoHolder(inflater.inflate(R.layout.item_trending_video, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = items[position]
        // The holder's class picks the branch. A video holder is filled only when the row at this
        // position really is a VideoItem, so a mismatched pair is left unbound.
        if (holder is NativeAdViewHolder) {
            holder.setNativeAdData(holder.itemView.context)
        } else if (row is VideoItem && holder is VideoHolder) {
            holder.title.text = row.video.title
            // Glide shows the placeholder drawable until the 720 thumbnail has loaded.
            Glide.with(holder.itemView).load(row.video.thumbnail_720_url).placeholder(R.drawable.ic_video_progress_dafualt).into(holder.thumb)
            holder.itemView.setOnClickListener(TrendingVideoClickListener(this, row.video))
        }
    }
}
