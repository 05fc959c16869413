/*
 * Feeds a RecyclerView of books with an optional feed ad. When showAd is set and there are at
 * least two books, position 2 becomes the ad and getItemCount adds one. getItemViewType,
 * onCreateViewHolder and onBindViewHolder branch on that slot, and book rows after it read
 * bookList one index back. Book rows fill text, counts, status and cover, and pass the cover view
 * and the book to the optional click listener.
 */
package com.albevex.miao.homepage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.albevex.miao.R
import com.albevex.miao.ad.AdUtil
import com.albevex.miao.homepage.bean.BookItemBean
import com.albevex.miao.utils.ImageLoadUtil

class CategoryBookAdapter(
    private val activity: FragmentActivity,
    private var bookList: List<BookItemBean>,
    private val showAd: Boolean = false,
    private val onItemClickListener: ((ImageView, BookItemBean) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_BOOK = 0
        private const val TYPE_AD = 1
    }

    // 开启广告且列表至少 2 条时才显示广告位
    private fun hasAd() = showAd && bookList.size >= 2

    // 广告固定插在列表第 3 位（索引 2）
    fun isAdPosition(position: Int) = hasAd() && position == 2

    /**
     * Replaces the whole list and redraws everything; hasAd reads the new size, so a list
     * shrinking below two books also drops the ad slot.
     */
    fun updateData(newList: List<BookItemBean>) {
        bookList = newList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int =
        if (isAdPosition(position)) TYPE_AD else TYPE_BOOK

    /**
     * Five books give six items with the ad at position 2; with exactly two books the ad lands
     * last, at position 2 of three.
     */
    override fun getItemCount(): Int =
        bookList.size + if (hasAd()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_AD) {
            val view = inflater.inflate(R.layout.item_category_feed_ad, parent, false)
            AdViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_category_book, parent, false)
            BookViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdViewHolder -> holder.bind()
            is BookViewHolder -> {
                // 有广告时，广告位之后的数据 index 需要减 1
                val dataPosition = if (hasAd() && position > 2) position - 1 else position
                // Positions after the ad map one back, e.g. position 3 reads book 2; an
                // out-of-range index returns without binding rather than throwing.
                val book = bookList.getOrNull(dataPosition) ?: return
                holder.bind(book)
                // SharedElement 过渡动画名称
                ViewCompat.setTransitionName(holder.ivCover, "coverTransition")
                // Set again on every bind so the click carries this position's book; taps do
                // nothing when no listener was given.
                holder.itemView.setOnClickListener {
                    onItemClickListener?.invoke(holder.ivCover, book)
                }
            }
        }
    }

    inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val feedContainer: ViewGroup = itemView.findViewById(R.id.feed_container)
        fun bind() {
            // A recycled holder starts from an empty container before a new feed ad is requested
            // into it.
            feedContainer.removeAllViews()
            AdUtil.requestFeedsAd(activity, feedContainer)
        }
    }

    class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        private val tvLikeCount: TextView = itemView.findViewById(R.id.tv_like_count)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tv_view_count)
        private val tvStatusBadge: TextView = itemView.findViewById(R.id.tv_status_badge)

        fun bind(book: BookItemBean) {
            // Name falls back to title; the description tries description, then detailContent,
            // then a fixed placeholder.
            tvTitle.text = book.name.ifEmpty { book.title }
            val desc = book.description.ifEmpty { book.detailContent }
            tvDesc.text = desc.ifEmpty { "精彩内容，不容错过" }

            tvLikeCount.text = formatCount(book.favCount)
            tvViewCount.text = formatViewCount(book.viewCount)

            // 状态徽章
            val status = book.status.ifEmpty { "连载中" }
            // An empty status is shown as the default serial label, so the badge text is never
            // empty here.
            tvStatusBadge.text = status
            tvStatusBadge.visibility = if (status.isNotEmpty()) View.VISIBLE else View.GONE

            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, book.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }

        /**
         * 格式化点赞数 favCount
         * 支持纯数字和 "4.8w" 等格式，无效则生成随机值
         */
        private fun formatCount(raw: String): String {
            // Blank input, "0", or anything parseToReadable rejects gets a random figure from
            // generateRandomCount instead.
            val trimmed = raw.trim()
            if (trimmed.isNotEmpty() && trimmed != "0") {
                val parsed = parseToReadable(trimmed)
                if (parsed != null) return parsed
            }
            return generateRandomCount()
        }

        /**
         * 格式化 viewCount
         * 支持纯数字和 "4.8w" 等格式，无效则生成随机值
         */
        private fun formatViewCount(raw: String): String {
            val trimmed = raw.trim()
            if (trimmed.isNotEmpty() && trimmed != "0") {
                val parsed = parseToReadable(trimmed)
                if (parsed != null) return parsed
            }
            return generateRandomViewCount()
        }

        /**
         * 将原始字符串转为可读格式（如 "4.8w"）
         * 已带单位（"4.8w"）直接返回；纯数字转 w 格式
         */
        private fun parseToReadable(raw: String): String? {
            // Lower-casing lets "4.8W" match and come back as "4.8w"; other text must parse whole
            // as a Long, so "1,200" or "abc" yield null.
            val lower = raw.lowercase()
            // 已经带单位（如 "4.8w"）
            if (lower.matches(Regex("\\d+(\\.\\d+)?w"))) {
                return lower
            }
            val num = raw.toLongOrNull() ?: return null
            // Values from 10000 up are shown in units of ten thousand with one decimal, e.g. 12345
            // becomes "1.2w"; smaller numbers print as they are, e.g. "850".
            return if (num >= 10000) String.format("%.1fw", num / 10000f) else num.toString()
        }

        private fun generateRandomCount(): String {
            // Picks 20..50 and divides by ten, giving "2.0w" to "5.0w" in 0.1 steps.
            val num = (20..50).random() / 10.0
            return String.format("%.1fw", num)
        }

        private fun generateRandomViewCount(): String {
            // Same scheme over 80..200, giving "8.0w" to "20.0w".
            val num = (80..200).random() / 10.0
            return String.format("%.1fw", num)
        }
    }
}
