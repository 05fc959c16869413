/*
 * Shows recently viewed items in a RecyclerView. onCreateViewHolder inflates item_recent_view, and
 * onBindViewHolder passes the item at each position to ViewHolder.bind, which fills in the title,
 * description, chapter progress, relative time and cover. A row click hands the bound item to the
 * optional listener. updateData swaps the whole list and rebinds every row.
 */
package com.albevex.miao.homepage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.miao.R
import com.albevex.miao.homepage.RecentViewActivity
import com.albevex.miao.utils.ImageLoadUtil

class RecentViewAdapter(
    private var itemList: List<RecentViewActivity.RecentViewItem>,
    private val onItemClickListener: ((RecentViewActivity.RecentViewItem) -> Unit)? = null
) : RecyclerView.Adapter<RecentViewAdapter.ViewHolder>() {

    /**
     * Only the list reference is replaced, so notifyDataSetChanged rebinds all rows with no
     * per-item animation.
     */
    fun updateData(newList: List<RecentViewActivity.RecentViewItem>) {
        itemList = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recent_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
        // The listener is set again on every bind because holders are recycled. Capturing item
        // makes a click report the item shown at bind time. With no listener, a click does
        // nothing.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(item)
        }
    }

    override fun getItemCount(): Int = itemList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        private val tvDesc: TextView = itemView.findViewById(R.id.tv_book_desc)
        private val tvReadProgress: TextView = itemView.findViewById(R.id.tv_read_progress)
        private val tvTimeAgo: TextView = itemView.findViewById(R.id.tv_time_ago)

        fun bind(item: RecentViewActivity.RecentViewItem) {
            // An empty name or description falls back to fixed placeholder text.
            tvTitle.text = item.name.ifEmpty { "未知漫画" }
            tvDesc.text = item.description.ifEmpty { "精彩内容，不容错过" }
            tvReadProgress.text = "已读至第${item.chapterNumber}话"
            tvTimeAgo.text = formatTimeAgo(item.timestamp)

            // An empty cover URL shows the app icon and skips image loading.
            if (item.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, item.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }

        /**
         * Turns elapsed milliseconds into a coarse relative label. The thresholds are checked from
         * smallest to largest, so the first match wins. Each count is cut down by integer
         * division. For example, 90 minutes (5,400,000 ms) is under a day, and 5,400,000 /
         * 3,600,000 gives 1 hour. A timestamp in the future gives a negative diff, which falls
         * into the first branch.
         */
        private fun formatTimeAgo(timestamp: Long): String {
            val now = System.currentTimeMillis()
            val diff = now - timestamp

            return when {
                diff < 60 * 1000L -> "刚刚"
                diff < 60 * 60 * 1000L -> "${(diff / (60 * 1000L)).toInt()}分钟前"
                diff < 24 * 60 * 60 * 1000L -> "${(diff / (60 * 60 * 1000L)).toInt()}小时前"
                // 24 to 48 hours gives the fixed "yesterday" label. Day counts start at 2.
                diff < 2 * 24 * 60 * 60 * 1000L -> "昨天"
                diff < 7 * 24 * 60 * 60 * 1000L -> "${(diff / (24 * 60 * 60 * 1000L)).toInt()}天前"
                // Weeks cover 7 to 29 days, so 20 days gives 2. Months count as fixed 30-day spans
                // and years as 365-day spans.
                diff < 30 * 24 * 60 * 60 * 1000L -> "${(diff / (7 * 24 * 60 * 60 * 1000L)).toInt()}周前"
                diff < 365 * 24 * 60 * 60 * 1000L -> "${(diff / (30 * 24 * 60 * 60 * 1000L)).toInt()}个月前"
                else -> "${(diff / (365 * 24 * 60 * 60 * 1000L)).toInt()}年前"
            }
        }
    }
}
